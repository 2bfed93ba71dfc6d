package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.content.Context;

/**
 * Phone helpers for the staff and store screens.
 */
public class PhoneUtils {

    /**
     * Opens the dialer with the number typed in.
     */
    public static void dial(Context context, String number) {
        IntentUtils.dialNumber(context, number);
    }
}
