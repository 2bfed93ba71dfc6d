/*
 * Builds one short code per signing signature of the running app. getAppSignatures reads the
 * package's signatures through the wrapped Context's PackageManager. It hands each signature's
 * character form, together with the package name, to computeHash. computeHash digests the joined
 * string with SHA-256 and cuts the Base64 form down. A failed package lookup is logged and yields
 * an empty list rather than an exception.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/* Computes short hashes of the application's package name and signing signatures. */

public class AppSignatureHelper extends ContextWrapper {
    public static final String TAG = AppSignatureHelper.class.getSimpleName();

    public AppSignatureHelper(Context context) {
        super(context);
    }
    // get the hashes of all signatures of this application
    @SuppressWarnings("UnusedReturnValue")
    public ArrayList<String> getAppSignatures() {
        // Stays empty when the package lookup fails, so callers get an empty list, never null.
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            // Get all package signatures for the current package
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;
            // For each signature create a compatible hash

            for (Signature signature : signatures) {
                String hash = computeHash(packageName, signature.toCharsString());
                // computeHash returns null only when SHA-256 is unavailable, and such signatures
                // are left out of the list.
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appCodes;
    }
    // hash of "<package name> <signature>", truncated to 11 Base64 characters

    @Nullable
    private static String computeHash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            if (Build.VERSION.SDK_INT >= 19) {
                messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            }
            byte[] hashSignature = messageDigest.digest();
            // keep the first 9 bytes
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);
            // encode into Base64
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // Nine bytes are 72 bits, which Base64 encodes as exactly 12 characters with no
            // padding (9 / 3 × 4 = 12); the substring keeps the first 11.
            base64Hash = base64Hash.substring(0, 11);
            // Each computed hash is logged at error level together with the package name.
            Log.e(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }
        return null;
    }
}
