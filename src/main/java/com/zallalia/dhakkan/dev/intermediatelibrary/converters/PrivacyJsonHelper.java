/*
 * Converts a UserHubSet.PrivacyStatusMap to JSON text and back, using a fresh default Gson
 * instance per call with no custom adapters registered.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.converters;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;
import com.google.gson.Gson;

public class PrivacyJsonHelper {

    public static String toJson(UserHubSet.PrivacyStatusMap someObjects) {
        return new Gson().toJson(someObjects);
    }

    public static UserHubSet.PrivacyStatusMap fromJson(String json) {
        return new Gson().fromJson(json, UserHubSet.PrivacyStatusMap.class);
    }

}
