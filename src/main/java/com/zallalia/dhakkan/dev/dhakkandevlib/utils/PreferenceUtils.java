/*
 * Stores app-wide values in a single private SharedPreferences file named "pref_data", looked up
 * through BaseApplication.getAppContext() on each call. Every writer uses commit(), which writes
 * to disk on the calling thread and returns whether the write succeeded. Getters return false, 0
 * or null when a key is absent, and each value must be read back with the type it was stored as.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;

public class PreferenceUtils {

    /**
     * Removes every key in "pref_data" only; other preference files are untouched.
     */
    public static boolean clearPreferences(){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.clear();
        return sharedPreferencesEdit.commit();
    }

    public static boolean putFalse(String key){
        return putBoolean2(key, false);
    }

    public static boolean putTrue(String key){
        return putBoolean2(key, true);
    }

    //getters
    public static boolean getBoolean(String key){
        return getBooleanOrFalse(key);
    }

    public static boolean getBooleanOrFalse(String key){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        // The contains check only covers absent keys: a key stored as another type still makes
        // getBoolean throw ClassCastException.
        if(!sharedPreferences.contains(key))
           return false;
        return sharedPreferences.getBoolean(key, false);
    }

    public static int getInt(String key){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        // An absent key and a stored 0 both give 0.
        if(!sharedPreferences.contains(key))
            return 0;
        return sharedPreferences.getInt(key, 0);
    }

    public static long getLong(String key){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        if(!sharedPreferences.contains(key))
            return 0;
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Returns null for an absent key, so callers can tell it apart from a stored empty string.
     */
    public static String getString(String key){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        if(!sharedPreferences.contains(key))
            return null;
        return sharedPreferences.getString(key, "");
    }
    //getters ends

    //setters
    public static boolean putBoolean2(String key, boolean value){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putBoolean(key, value);
        // commit() reports success as the return value, which putTrue and putFalse pass straight
        // back to their callers.
        return sharedPreferencesEdit.commit();
    }

    public static boolean putInt2(String key, int value){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putInt(key, value);
        return sharedPreferencesEdit.commit();
    }

    public static boolean putLong2(String key, long value){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putLong(key, value);
        return sharedPreferencesEdit.commit();
    }

    /**
     * Passing a null value removes the key, after which getString returns null.
     */
    public static boolean putString2(String key, String value){
        SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString(key, value);
        return sharedPreferencesEdit.commit();
    }
    //setters ends
}
