/*
 * Gson target for the offline payment history reply. The top-level "data" array becomes a list of
 * Datum, one per payment, and each entry holds the pay and recharge fields as plain strings. There
 * are no setters or constructors, so values arrive only through reflective deserialization and
 * stay fixed afterwards.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offline payment history with the recharge state of each payment.
 */
public class BillingOfflineHistoryRes {

    /**
     * Null when the reply has no "data" key, while an empty JSON array gives an empty list, so
     * callers need to check for both.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Every field is a String, including the amount and the dates, so the caller does any parsing;
     * a key left out of the JSON leaves its field null.
     */
    public static class Datum {

        @Expose
        @SerializedName("trans_id")
        private String transID;
        @Expose
        @SerializedName("pay_date")
        private String payDate;
        @Expose
        @SerializedName("pay_status")
        private String payStatus;
        @Expose
        @SerializedName("charged_amount")
        private String chargedAmount;
        @Expose
        @SerializedName("payment_type_string")
        private String paymentTypeString;
        @Expose
        @SerializedName("recharge_date")
        private String rechargeDate;
        @Expose
        @SerializedName("recharge_status")
        private String rechargeStatus;
        @Expose
        @SerializedName("recharge_voucher")
        private String rechargeVoucher;

        public String getTransID() {
            return transID;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPayStatus() {
            return payStatus;
        }

        /**
         * Returns the text as sent, for example "250.00"; any number conversion or formatting
         * happens in the caller.
         */
        public String getChargedAmount() {
            return chargedAmount;
        }

        public String getPaymentTypeString() {
            return paymentTypeString;
        }

        public String getRechargeDate() {
            return rechargeDate;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public String getRechargeVoucher() {
            return rechargeVoucher;
        }
    }
}
