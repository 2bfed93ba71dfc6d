package com.evtalin.connect.helpers;

/**
 * Process-wide flags that screens set when their data has changed.
 */
public class SessionFlags {
    public static boolean staffChanged;
    public static boolean loaded;
    public static boolean helpDeskUpdated;
}
