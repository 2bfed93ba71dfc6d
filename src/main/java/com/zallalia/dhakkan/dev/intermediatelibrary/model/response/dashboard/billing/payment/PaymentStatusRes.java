package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gateway result of one order, as looked up by its transaction id.
 */
public class PaymentStatusRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * status is "NO_DATA_FOUND" when the gateway has no record of the order.
     */
    public static class Data {

        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("txn_id")
        private String txnId;
        @Expose
        @SerializedName("payment_txn_id")
        private String payment_txnId;
        @Expose
        @SerializedName("amount")
        private String amount;

        public String getStatus() {
            return status;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getPayment_txnId() {
            return payment_txnId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
