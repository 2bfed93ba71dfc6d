/*
 * Converts lists of strings or KeyVal objects to and from JSON array text with Gson, and creates a
 * new Gson instance on every call.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.converters;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonListHelper {

    public static String toStringListJson(List<String> someObjects) {
        return new Gson().toJson(someObjects);
    }

    public static String toKeyValListJson(List<KeyVal> someObjects) {
        return new Gson().toJson(someObjects);
    }

    public static List<String> fromStringListJson(String json) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson builds String elements. A null input returns null.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static List<KeyVal> fromKeyValListJson(String json) {
        Type type = new TypeToken<List<KeyVal>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

}
