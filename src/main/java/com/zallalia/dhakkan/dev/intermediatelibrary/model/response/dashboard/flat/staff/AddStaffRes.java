/*
 * Holds a JSON reply that Gson maps onto four top-level fields: a Data object, a MsgData object, a
 * numeric status and a status_type string. Each field carries @SerializedName, so the JSON key
 * rather than the Java name decides the match. Each also carries @Expose, so every field stays
 * mapped even when Gson is built to skip unexposed fields. A key missing from the JSON leaves its
 * field null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddStaffRes {
        @Expose
        @SerializedName("data")
        private Data data;
        @Expose
        @SerializedName("msg_data")
        private MsgData msgData;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_type")
        private String statusType;

        public Data getData() {
            return data;
        }

        public MsgData getMsgData() {
            return msgData;
        }

        /**
         * Returns a boxed Integer that stays null when the key is missing, so comparing it
         * directly to an int unboxes it and throws NullPointerException.
         */
        public Integer getStatus() {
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

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * reply.new Data().
     */
    public class Data {
        /**
         * Kept as a String, so a JSON number such as 42 is read into it as the text "42".
         */
        @Expose
        @SerializedName("lastid")
        private String lastid;
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_msg")
        private String statusMsg;

        public String getLastid() {
            return lastid;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

    public class MsgData {
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_msg")
        private String statusMsg;

        public Integer getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }
}
