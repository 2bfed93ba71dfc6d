/*
 * Holds one string resource ID, assigned in a static block rather than declared as a constant.
 */
package com.example.glooxchatapp;

public final class StringIds {
	public static final int stringResourceId;

	static {
		stringResourceId = 0x7f0e000b;
	}
}
