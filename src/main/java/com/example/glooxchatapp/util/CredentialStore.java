/*
 * Saves one login as a Gson-serialized CredentialDto under the "credential" key of the "app"
 * shared preferences, replacing any earlier entry.
 */
package com.example.glooxchatapp.util;

import android.content.SharedPreferences;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.CredentialDto;
import com.google.gson.Gson;

public class CredentialStore {
    public static void saveCredential(String identifier, String password) {
        SharedPreferences prefs = BaseApplication.getAppContext().getApplicationContext().getSharedPreferences(
                "app", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("credential",
                new Gson().toJson(new CredentialDto(identifier, password)));
        // commit writes synchronously, so a read right after this call sees the new value.
        editor.commit();
    }
}
