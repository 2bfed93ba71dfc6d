package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * Stands in for the SMS Retriever of the phone's Play services, a device service that this host
 * does not have (the library's client asks Play services and, finding none, covers the screen
 * with its error dialog). Only the members the app calls: the broadcast's action and extras, and
 * the client. No SMS is retrieved here; the resident types the code.
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
