package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

/**
 * utilities needed for all types of numbers
 */
public class NumberUtils {
    /**
     * check if number is greater
     *
     * @param val1 first value
     * @param val2 compared with second value
     */
    public static boolean isGreater(int val1, int val2) {
        // Strict comparison, so equal values give false.
        return (val1 > val2) ? true : false;
    }

}
