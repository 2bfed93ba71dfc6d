package com.zallalia.dhakkan.dev.dhakkandevlib.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the whole message text to the listener, which
 * picks the OTP out of it. The listener is static, so one receiver registered on the application
 * context serves whichever screen set it last.
 */
public class SmsReceiver extends BroadcastReceiver {

    private static OtpListener listener;

    /**
     * Null stops delivery; messages that arrive meanwhile are dropped.
     */
    public static void setListener(OtpListener otpListener) {
        listener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
            return;
        Bundle extras = intent.getExtras();
        if (extras == null)
            return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A timeout or any other status carries no message.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS)
            return;
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (listener != null && message != null)
            listener.onOtpReceived(message);
    }

    public interface OtpListener {
        void onOtpReceived(String message);
    }
}
