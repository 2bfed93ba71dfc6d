/*
 * Builds the parameter maps attached to requests. buildRequestParams adds the device id as ucid, a
 * version tag as cversion, and, when secured, an audata value. The audata value combines the user
 * id with the password encrypted by encryptPayload, which repeats the XTEA-then-Base64 steps of
 * CryptoHelper.encrypt. getApiKeyParams returns a separate map holding just the apikey entry, and
 * each call returns a new HashMap.
 */
package com.example.glooxchatapp.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.example.glooxchatapp.ChatInterface;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    private static String keyMaterial = "YOUR_XTEA_KEY_MATERIAL";

    /**
     * XteaCipher is built outside the try, so its constructor exceptions reach the caller, while
     * failures during encryption or encoding yield an empty string.
     */
    public static String encryptPayload(String data) {
        StringBuffer encryptedData = new StringBuffer();
        XteaCipher xtea = new XteaCipher(keyMaterial.getBytes(StandardCharsets.UTF_8));
        try {
            String str = Base64Encoder.encode(xtea.encrypt(data.getBytes(StandardCharsets.UTF_8)));
            encryptedData.append(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData.toString().trim();
    }

    public static Map<String, String> buildRequestParams(boolean secured) {
        Map<String, String> params = new HashMap<>();
        // ucid is left out, not stored as null, when no device id is available.
        String ucid = AppUtils.getDeviceId();
        if (ucid != null) {
            params.put("ucid", ucid);
        }

        // The version lookup and audata share one try. If the package lookup fails, neither
        // cversion nor audata is added, even when secured is true.
        try {
            PackageInfo pInfo = BaseApplication.getAppContext().getPackageManager().getPackageInfo(
                    BaseApplication.getAppContext().getPackageName(), 0);
            String versionName = pInfo.versionName;
            if (versionName != null && versionName.contains(".")) {
                versionName = versionName.replace(".", "_");
            }
            if (versionName == null) {
                versionName = "";
            }
            // For example, versionName "3.4" becomes cversion "superchat_android_3_4".
            String appVersion = "superchat_android_" + versionName;

            if (appVersion != null) {
                params.put("cversion", appVersion);
            }

            if (secured) {
                // Uses the same quoted userId:encrypted-password form as
                // CryptoHelper.buildAuthData.
                String authData = "'" + ChatInterface.userId + ":" + encryptPayload(ChatInterface.password) + "'";
                String logValue = "auData - " + authData;
                params.put("audata", authData);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static Map<String, String> getApiKeyParams() {
        Map<String, String> params = new HashMap<>();
        params.put("apikey", "YOUR_API_KEY");
        return params;
    }
}
