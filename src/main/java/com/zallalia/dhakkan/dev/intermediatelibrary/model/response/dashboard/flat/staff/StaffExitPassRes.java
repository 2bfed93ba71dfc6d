/*
 * Gson model for an exit-pass reply. It holds a top-level numeric status and status_type text, a
 * MsgData with its own status code and message, and a Data with a visitor id and status. Gson
 * fills the fields directly from matching keys, and each nested object stays null when its key is
 * absent.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffExitPassRes {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg_data")
    private MsgData msgData;
    /**
     * Primitive int: a missing key or JSON null leaves it at 0. A quoted number such as "1" still
     * parses to 1, while non-numeric text fails the parse.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("status_type")
    private String statusType;

    public Data getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public class MsgData {

        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("status_msg")
        private String statusMsg;

        public int getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

    public class Data {

        @Expose
        @SerializedName("sc_visitor_id")
        private String scVisitorId;
        /**
         * Integer rather than int, so unlike the outer status a missing value stays null. Unboxing
         * that null into an int throws NullPointerException.
         */
        @Expose
        @SerializedName("status")
        private Integer status;

        public String getScVisitorId() {
            return scVisitorId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setScVisitorId(String scVisitorId) {
            this.scVisitorId = scVisitorId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
