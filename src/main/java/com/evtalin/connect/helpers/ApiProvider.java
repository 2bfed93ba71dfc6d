/*
 * Builds a fresh mutable map on each call holding one apikey header, so callers can add entries
 * without affecting later calls.
 */
package com.evtalin.connect.helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Header map sent with every ApiService call.
 */
public class ApiProvider {

    private static final String API_KEY = "YOUR_API_KEY";

    public static Map<String, String> getAuthToken() {
        Map<String, String> headers = new HashMap<>();
        headers.put("apikey", API_KEY);
        return headers;
    }
}
