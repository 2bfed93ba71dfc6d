/*
 * Holds four attribute ids; SuperActivity passes them to setCustomAnimations as enter, exit,
 * pop-enter and pop-exit resources.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

public final class StyleAttrs {
  public static final int attrMinWidth;
  public static final int attrMaxWidth;
  public static final int attrTextColor;
  public static final int attrBackground;
  static {
    attrMinWidth = 2130772015;

    attrMaxWidth = 2130772016;

    attrTextColor = 2130772019;

    attrBackground = 2130772020;
  }
}
