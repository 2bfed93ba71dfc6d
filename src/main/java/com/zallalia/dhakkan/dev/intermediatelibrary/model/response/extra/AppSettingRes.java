/*
 * Holds a parsed app-settings reply: a status code, a message block and a set of on/off flags,
 * each bound to a JSON key by its @SerializedName. Some of Data's getters fill in a default when
 * the key was absent, so callers can read those flags as strings without null checks. The other
 * flags may still return null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingRes {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;
    /**
     * Boxed, so a reply without "status" leaves null here, and unboxing getStatus() to an int
     * would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public Integer getStatus() {
        return status;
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

    public class Data {

        @SerializedName("is_email_active")
        @Expose
        private String isEmailActive;
        @SerializedName("is_familypush_active")
        @Expose
        private String isFamPushActive;
        @SerializedName("is_push_active")
        @Expose
        private String isPushActive;
        @SerializedName("is_sms_active")
        @Expose
        private String isSmsActive;


        /**
         * A missing flag reads as "1": a reply with no is_email_active key yields "1", while a
         * present "0" is returned unchanged.
         */
        public String getIsEmailActive() {
            return isEmailActive == null ? "1" : isEmailActive;
        }

        public String getIsFamPushActive() {
            return isFamPushActive;
        }

        /**
         * Unlike the email flag, a missing push flag reads as "0".
         */
        public String getIsPushActive() {
            return isPushActive == null ? "0" : isPushActive;
        }

        public String getIsSmsActive() {
            return isSmsActive;
        }

        public void setIsEmailActive(String isEmailActive) {
            this.isEmailActive = isEmailActive;
        }

        public void setIsFamPushActive(String isFamPushActive) {
            this.isFamPushActive = isFamPushActive;
        }

        public void setIsPushActive(String isPushActive) {
            this.isPushActive = isPushActive;
        }

        /**
         * The "1" default is applied when the value is stored, not when it is read. Gson fills
         * fields directly, so a parsed reply lacking is_sms_active still yields null from
         * getIsSmsActive.
         */
        public void setIsSmsActive(String isSmsActive) {
            this.isSmsActive = isSmsActive == null ? "1" : isSmsActive;
        }
    }

    public class MsgData {

        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("status_msg")
        @Expose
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
