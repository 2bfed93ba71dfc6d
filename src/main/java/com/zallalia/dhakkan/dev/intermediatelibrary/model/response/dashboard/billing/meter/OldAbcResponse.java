/*
 * Gson model for a response with status, msg and a data block. The data block carries two parallel
 * sets of result fields: stat, msg and stat_msg, and misc_stat, misc_status and misc_msg. All
 * values stay as the strings received, and the class has only getters and setters. Absent keys
 * remain null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldAbcResponse {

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
     * misc_stat and misc_status are different keys held in separate fields, as are msg and
     * stat_msg. The outer "msg" is a separate field again.
     */
    public class Data {

        @SerializedName("misc_stat")
        @Expose
        private String miscStat;
        @SerializedName("misc_status")
        @Expose
        private String miscStatus;
        @SerializedName("stat")
        @Expose
        private String stat;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("misc_msg")
        @Expose
        private String miscMsg;
        @SerializedName("stat_msg")
        @Expose
        private String statMsg;

        public String getMiscMsg() {
            return miscMsg;
        }

        public String getMiscStat() {
            return miscStat;
        }

        public String getMiscStatus() {
            return miscStatus;
        }

        public String getMsg() {
            return msg;
        }

        public String getStat() {
            return stat;
        }

        public String getStatMsg() {
            return statMsg;
        }

        public void setMiscMsg(String miscMsg) {
            this.miscMsg = miscMsg;
        }

        public void setMiscStat(String miscStat) {
            this.miscStat = miscStat;
        }

        public void setMiscStatus(String miscStatus) {
            this.miscStatus = miscStatus;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }

        public void setStatMsg(String statMsg) {
            this.statMsg = statMsg;
        }
    }
}
