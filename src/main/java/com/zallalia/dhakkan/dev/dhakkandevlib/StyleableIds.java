/*
 * Declares index constants and two arrays of attribute ids, all assigned in one static
 * initializer.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

public final class StyleableIds {
  public static final int ratingNone;
  public static final int ratingZero;
  public static final int ratingOne;
  public static final int ratingTwo;
  public static final int ratingThree;
  public static final int[] toolbarAttrs;
  public static final int[] ratingAttrs;
  static {
    // ratingNone and ratingZero both hold 0, so they select the same slot.
    ratingNone = 0;

    ratingZero = 0;

    ratingOne = 1;

    ratingTwo = 2;

    ratingThree = 3;

    toolbarAttrs = new int[] {
      2130969179
    };

    // Five entries, while the named indices reach only 0 through 3.
    ratingAttrs = new int[] {
      2130968900, 2130968902, 2130968903, 2130968908, 2130969470
    };
  }
}
