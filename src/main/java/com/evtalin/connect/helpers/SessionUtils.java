/*
 * Stores and reads session data in private SharedPreferences. Credentials and user detail are
 * saved as Gson JSON in the "pref_data" file, and an IMEI string is saved in the "app" file. Each
 * reader returns null when nothing has been saved under its key. Every preference method takes its
 * context from BaseApplication, so callers pass none. The class also opens a store listing for a
 * fixed package, checks whether that package can be launched, and opens a WhatsApp chat prefilled
 * with flat details.
 */
package com.evtalin.connect.helpers;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.CredentialDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.google.gson.Gson;

import java.net.URLEncoder;

public class SessionUtils {
    /**
     * Returns null when no credential was saved; otherwise it parses the JSON written by
     * saveCredential back into a CredentialDto.
     */
    public static CredentialDto getCredential() {

        Context context = BaseApplication.getInstance().getApplicationContext();
        // read from sharedPreference
        SharedPreferences pref = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        String jsonObj = pref.getString("credential", null);
        if (jsonObj != null) {
            return new Gson().fromJson(jsonObj, CredentialDto.class);
        }
        return null;
    }
    /**
     * Pairs with saveUserDetail under the "STUserDetail" key and returns null when that key is
     * absent.
     */
    public static STUserDetail getUserDetail() {

        Context context = BaseApplication.getInstance().getApplicationContext();
        // read from sharedPreference
        SharedPreferences pref = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        String jsonObj = pref.getString("STUserDetail", null);
        if (jsonObj != null) {
            return new Gson().fromJson(jsonObj, STUserDetail.class);
        }
        return null;
    }

    /**
     * Tries the market: scheme first, which needs a store app to handle it. If no activity accepts
     * it, the method falls back to the web URL for the same package id.
     */
    public static void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.app.nobrokerhood")));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.app.nobrokerhood")));
        }
    }

    /**
     * getLaunchIntentForPackage gives null when the package is absent or has no launcher activity.
     * The resulting exception from resolveActivity is caught, and the method returns false.
     */
    public static boolean isAppInstalled(Context context) {

        PackageManager pm = context.getPackageManager();
        Intent appStartIntent = pm.getLaunchIntentForPackage("com.app.nobrokerhood");
        ComponentName comp;
        try {
            comp = appStartIntent.resolveActivity(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (null != comp) {
            return true;
        }

        return false;

    }

    /**
     * Returns the raw string stored by saveImei, or null. No JSON is involved, and it reads the
     * "app" file, not "pref_data".
     */
    public static String getImei() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        // read from sharedPreference
        SharedPreferences pref = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        String jsonObj = pref.getString("imei", null);

        return jsonObj;
    }

    /**
     * Overwrites any earlier credential. apply() writes to disk asynchronously, but an immediate
     * getCredential already sees the new value in memory.
     */
    public static void saveCredential(String user, String pass) {

        Log.e("credential save", "" + user);
        Context context = BaseApplication.getInstance().getApplicationContext();
        // Save to sharedPreference
        SharedPreferences pref = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("credential", new Gson().toJson(new CredentialDto(user, pass)));
        editor.apply();

    }

    public static void saveImei(String imei) {
        Context context = BaseApplication.getInstance().getApplicationContext();
        // Save to sharedPreference
        SharedPreferences pref = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("imei", imei);
        editor.apply();

    }

    /**
     * Replaces the stored user detail with the Gson JSON of the given object.
     */
    public static void saveUserDetail(STUserDetail user) {

        Context context = BaseApplication.getInstance().getApplicationContext();
        // Save to sharedPreference
        SharedPreferences pref = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("STUserDetail", new Gson().toJson(user));
        editor.apply();

    }

    /**
     * Sends the prefilled flat details with an empty final line.
     */
    public static String sendWhatsappToSupport(Context context, FlatTable flatTable) {
        return sendWhatsappMessage(context, flatTable, "");
    }

    /**
     * Returns "" when WhatsApp was started, otherwise a short error text for the caller. Without a
     * flatTable the text is a fixed help line and message is dropped. With one, for example name
     * A, society s1, flat 101, tower B and message "", the text becomes "\nName A\nSociety :
     * s1\nFlat : 101\nTower : B\n".
     */
    public static String sendWhatsappMessage(Context context, FlatTable flatTable, String message) {

        PackageManager pm = context.getPackageManager();
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
        String text = "Help App Login";
        if (null != flatTable) {
            text                    = "\nName " + flatTable.getFullName() + "" +
                    "\nSociety : " + flatTable.getStSgDomainName() +
                    "\nFlat : " + flatTable.getScResFlat() +
                    "\nTower : " + flatTable.getScResBlock() +
                    "\n" + message;
        }

        String toNumber = "910000000000";
        try {
            // UTF-8 URL encoding keeps newlines and spaces intact in the query: a newline becomes
            // %0A and a space becomes +.
            String url = "https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + URLEncoder.encode(text, "UTF-8");
            // Restricting the intent to the WhatsApp package stops a browser from taking the https
            // link.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setData(Uri.parse(url));

            // Null means no activity in that package handles the link, so nothing is started.
            if (whatsappIntent.resolveActivity(pm) != null) {
                context.startActivity(whatsappIntent);

            } else {
                return "Whatsapp not installed";
            }
        } catch (Exception e) {
            // Reached when the encoding is unsupported or startActivity throws.
            e.printStackTrace();
            return "Whatsapp not found";
        }
        return "";

    }


}
