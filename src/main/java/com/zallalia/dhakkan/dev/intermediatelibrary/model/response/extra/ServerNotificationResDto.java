/*
 * Carries a reply listing server notifications: a string status, a status message and a list of
 * Datum entries, each bound by @SerializedName to a JSON key. Each Datum describes one push
 * notification with its identifiers, timing fields, success and failure values, read state and a
 * free-form notificationData map. Only getIsRead substitutes a default; every other getter returns
 * the parsed value, which is null when its key is absent.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ServerNotificationResDto {

    /**
     * Null when the reply has no "data" key, so callers must check before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * A string here, unlike the numeric status of the other replies, so compare it as text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_msg")
    @Expose
    private String statusMsg;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public class Datum {

        @SerializedName("created_on")
        @Expose
        private String createdOn;
        @SerializedName("current_status")
        @Expose
        private String currentStatus;
        @SerializedName("failure")
        @Expose
        private String failure;
        @SerializedName("identifier")
        @Expose
        private String identifier;
        @SerializedName("is_read")
        @Expose
        private String isRead;
        /**
         * Typed Object, so Gson stores whatever JSON shape arrives: a string, a Double, a map, or
         * null for JSON null or an absent key.
         */
        @SerializedName("is_read_time")
        @Expose
        private Object isReadTime;
        /**
         * Keys follow the inner JSON object; with Gson's default settings, numbers inside come
         * back as Double (5 becomes 5.0) and nested objects as maps.
         */
        @SerializedName("notificationData")
        @Expose
        private HashMap<String,Object> notificationData;
        @SerializedName("push_delivery_time")
        @Expose
        private String pushDeliveryTime;
        @SerializedName("pushId")
        @Expose
        private String pushId;
        /**
         * Object like isReadTime, so a caller must check its runtime type before casting.
         */
        @SerializedName("push_received_time")
        @Expose
        private Object pushReceivedTime;
        @SerializedName("sc_user_email")
        @Expose
        private String scUserEmail;
        @SerializedName("status_msg")
        @Expose
        private String statusMsg;
        @SerializedName("success")
        @Expose
        private String success;
        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getCreatedOn() {
            return createdOn;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public String getFailure() {
            return failure;
        }

        public String getIdentifier() {
            return identifier;
        }

        /**
         * An absent is_read reads as "0", so a notification sent without that key looks unread;
         * any present value is returned as is.
         */
        public String getIsRead() {
            return isRead == null ? "0" : isRead;
        }

        public Object getIsReadTime() {
            return isReadTime;
        }

        public HashMap<String, Object> getNotificationData() {
            return notificationData;
        }

        public String getPushDeliveryTime() {
            return pushDeliveryTime;
        }

        public String getPushId() {
            return pushId;
        }

        public Object getPushReceivedTime() {
            return pushReceivedTime;
        }

        public String getScUserEmail() {
            return scUserEmail;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getSuccess() {
            return success;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public void setFailure(String failure) {
            this.failure = failure;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Stores null as given; getIsRead still maps it to "0" on read.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setIsReadTime(Object isReadTime) {
            this.isReadTime = isReadTime;
        }

        public void setNotificationData(HashMap<String, Object> notificationData) {
            this.notificationData = notificationData;
        }

        public void setPushDeliveryTime(String pushDeliveryTime) {
            this.pushDeliveryTime = pushDeliveryTime;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public void setPushReceivedTime(Object pushReceivedTime) {
            this.pushReceivedTime = pushReceivedTime;
        }

        public void setScUserEmail(String scUserEmail) {
            this.scUserEmail = scUserEmail;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
