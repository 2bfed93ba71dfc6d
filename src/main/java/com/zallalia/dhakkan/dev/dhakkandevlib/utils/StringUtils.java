/*
 * String checks used by the form validation: first-letter capitalization, blank tests and matching
 * against the Android Patterns email and phone regexes. Only isNotBlank accepts null; the other
 * methods throw on it.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.util.Patterns;

public class StringUtils {

    /**
     * Upper-cases only the first character, so "  ab" comes back unchanged.
     */
    public static String capitalizeFirst(String s){
        String str = s;
        if (s.trim().length() == 0)
            return str;
        else if (s.trim().length() == 1)
            str = s.substring(0, 1).toUpperCase() + s.substring(1);
        else
            str = s.substring(0, 1).toUpperCase() + s.substring(1);
        return str;
    }

    public static boolean isNotBlank(String value) {
        if (value == null)
            return false;
        return !value.trim().equals("");
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneValid(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }
}
