package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands an e-mail or a phone number to the apps that deal with them.
 */
public class IntentUtils {

    /**
     * Opens a mail app with the address, subject and body filled in.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent, "No mail app found");
    }

    /**
     * Opens the dialer with the number typed in; the user still places the call.
     */
    public static void dialNumber(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)), "No phone app found");
    }

    private static void start(Context context, Intent intent, String failure) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, failure, Toast.LENGTH_SHORT).show();
        }
    }
}
