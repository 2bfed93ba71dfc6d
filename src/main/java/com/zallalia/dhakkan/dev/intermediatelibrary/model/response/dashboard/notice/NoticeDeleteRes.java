/*
 * Models the reply to a notice delete request for Gson: an untyped data value, and a nested
 * MsgData object holding a status and its message text.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeDeleteRes {

    @SerializedName("data")
    @Expose
    private Object data;
    /**
     * Filled from the nested "msg_data" object. It stays null when that key is missing, so
     * getMsgData must be checked before its status is read.
     */
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;

    public Object getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing NoticeDeleteRes instance.
     */
    public class MsgData {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_msg")
        @Expose
        private String statusMsg;

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

}
