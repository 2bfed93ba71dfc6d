/*
 * Gson model for a booking payment's gateway result. It carries two status strings: one at the
 * reply level and one inside data, next to the transaction id.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gateway result of a booking payment.
 */
public class PgResponseStatusResponse {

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
     * getData returns null when the reply leaves out data, so check it before reading the inner
     * status.
     */
    public static class Data {

        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("txn_id")
        private String txnId;

        public String getStatus() {
            return status;
        }

        public String getTxnId() {
            return txnId;
        }
    }
}
