/*
 * Holds one color resource id, assigned once in a static initializer.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

public final class ColorRes {
  public static final int colorPrimary;
  static {
    colorPrimary = 2131099726;
  }
}
