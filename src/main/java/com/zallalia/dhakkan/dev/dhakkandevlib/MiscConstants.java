/*
 * Three compile-time int constants, which Java inlines into every caller.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

public class MiscConstants {
    public static final int OFFSET = 0;
    public static final int SIZE_DP = 25;
    public static final int LIMIT = 68;
}
