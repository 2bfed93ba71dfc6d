/*
 * Supplies Gson setup shared by the JSON code: a builder with the custom MeterConnBillTypeRes
 * deserializer registered, and a string lookup on a JsonObject that returns null instead of
 * failing.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.json;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterConnBillTypeRes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GsonHelper {
    /**
     * Returns the builder rather than a built Gson, so callers can add settings before calling
     * create().
     */
    public static GsonBuilder buildGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(MeterConnBillTypeRes.class,
                new MeterConnBillTypeRes.DataStateDeserializer());
        return gsonBuilder;
    }

    /**
     * For example, a key mapped to JSON null gives a JsonNull, whose getAsString throws, so the
     * method returns null. A missing key also returns null.
     */
    public static String getString(JsonObject json, String key) {
        String ret = null;
        try {
            JsonElement element = json.get(key);
            if (element != null) {
                ret = element.getAsString();
            }
        } catch (Exception e) {
            // a value that cannot be read as a string yields null
        }
        return ret;
    }
}
