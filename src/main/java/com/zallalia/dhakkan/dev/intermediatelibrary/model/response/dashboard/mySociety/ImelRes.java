/*
 * Gson model for a reply with status and status_msg at the top level beside a plain-string
 * msg_data, whose payload is a data object holding a single url string.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImelRes {

    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Here msg_data is text, not an object, so a reply that nests an object under that key does
     * not fit this type.
     */
    @SerializedName("msg_data")
    @Expose
    private String msgData;
    /**
     * Boxed Integer, so a missing status leaves null, not zero.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_msg")
    @Expose
    private String statusMsg;

    public Data getData() {
        return data;
    }

    public String getMsgData() {
        return msgData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public class Data {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
