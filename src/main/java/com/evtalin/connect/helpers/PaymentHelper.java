package com.evtalin.connect.helpers;

import android.util.Log;

/**
 * Logs the outcome of a payment and the merchant id of a CCAvenue request that could not be sent.
 */
public class PaymentHelper {

    public static void recordPayment(String scSmId, String scResId, String amount, boolean success,
                                     boolean paid, String meterType) {
        Log.e("payment", "sm " + scSmId + " res " + scResId + " amount " + amount + " success " + success
                + " paid " + paid + " meter " + meterType);
    }

    public static void recordMerchantId(String merchantId) {
        Log.e("payment", "merchant " + merchantId);
    }
}
