/*
 * Builds values sent with requests from the user's session and the installed package. encrypt runs
 * a UTF-8 string through XteaCipher with a fixed key and Base64-encodes the result. buildAuthData
 * wraps the ChatInterface user id and encrypted password in single quotes. getAppVersionName
 * builds a version tag from the package's version name.
 */
package com.example.glooxchatapp.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.example.glooxchatapp.ChatInterface;

import java.io.UnsupportedEncodingException;

public class CryptoHelper {

    private static String keyMaterial = "YOUR_XTEA_KEY_MATERIAL";

    /**
     * Any exception in the second try, including one caused by a cipher that failed to construct,
     * leaves the buffer empty, so the result is an empty string.
     */
    public static String encrypt(String data) {
        StringBuffer encryptedData = new StringBuffer();
        XteaCipher xtea = null;
        try {
            xtea = new XteaCipher(keyMaterial.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            String str = Base64Encoder.encode(xtea.encrypt(data.getBytes("utf-8")));
            encryptedData.append(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData.toString().trim();
    }

    public static String buildAuthData(boolean enable) {
        // For example, userId "u1" gives 'u1:<base64>' with the quotes included, and false gives
        // an empty string.
        return enable ? "'" + ChatInterface.userId + ":" + encrypt(ChatInterface.password) + "'" : "";
    }

    /**
     * Dots become underscores and a missing version becomes empty. For example, "2.1.0" with
     * isSuperchat true gives "superchat_android_2_1_0", while false uses the other prefix.
     */
    public static String getAppVersionName(boolean isSuperchat) {
        String versionName = null;
        try {
            PackageInfo pInfo = BaseApplication.getAppContext().getPackageManager().getPackageInfo(
                    BaseApplication.getAppContext().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (versionName != null && versionName.contains(".")) {
            versionName = versionName.replace(".", "_");
        }
        if (versionName == null) {
            versionName = "";
        }
        String appVersion = isSuperchat ? "superchat_android_" + versionName : "societyconnect_android_" + versionName;
        if (appVersion == null) {
            appVersion = "";
        }
        return appVersion;
    }
}
