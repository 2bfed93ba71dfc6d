/*
 * Exposes four drawable resource IDs as static final ints. They are assigned in a static block, so
 * callers read them at runtime instead of inlining them.
 */
package com.example.glooxchatapp;

public final class DrawableIds {
	public static final int drawableOne;
	public static final int drawableTwo;
	public static final int drawableThree;
	public static final int drawableFour;

	static {
		drawableOne = 0x7f08067b;
		drawableTwo = 0x7f08069d;
		drawableThree = 0x7f080767;
		drawableFour = 0x7f08076a;
	}
}
