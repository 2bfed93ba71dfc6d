/*
 * Models a JSON reply with the same four top-level keys as the other replies in this package,
 * mapped by Gson through @SerializedName. Its data key is typed Object, so the payload shape is
 * not fixed by this class.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditStaffRes {
    /**
     * Gson fills an Object field with its generic types: a JSON object becomes a Map, an array a
     * List, a number a Double and a string a String. Callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("data")
    private Object data;
    @Expose
    @SerializedName("msg_data")
    private MsgData msgData;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("status_type")
    private String statusType;

    public Object getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setData(Object data) {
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
