/*
 * Holds one drawable resource id, assigned once in a static initializer.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

public final class DrawableRes {
  public static final int iconBack;
  static {
    iconBack = 2131165349;
  }
}
