/*
 * Gson model for a bill download result: a top-level status and msg, plus a data block with
 * bill_stat, bill_id, stat and message. Fields hold the raw JSON strings, and there is no logic
 * beyond getters and setters. Keys that are absent stay null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadAbcRes {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested result. bill_id and bill_stat are kept as strings, and "message" here is a different
     * key from the outer "msg".
     */
    public class Data {

        @SerializedName("bill_stat")
        @Expose
        private String billStat;
        @SerializedName("bill_id")
        @Expose
        private String billId;
        @SerializedName("stat")
        @Expose
        private String stat;
        @SerializedName("message")
        @Expose
        private String message;

        public String getBillId() {
            return billId;
        }

        public String getBillStat() {
            return billStat;
        }

        public String getMessage() {
            return message;
        }

        public String getStat() {
            return stat;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setBillStat(String billStat) {
            this.billStat = billStat;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }
    }
}
