/*
 * Models a nested JSON reply that carries a status pair, an echoed push request and the outcome of
 * sending it, bound by Gson through the SerializedName keys. The top level holds a status and
 * message and, under data, a DataParent. That DataParent repeats its own status pair, echoes the
 * Request that was sent, and holds a Data block with send figures and a list of per-message Result
 * entries. The Request nests a PushMsg, whose own data key holds two texts in PushData. Every type
 * is a plain holder whose accessors only read or write their field.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PanicRes {

    /**
     * Bound from the outer data key; null when the reply has none, so reading the status or
     * results below requires checking this first.
     */
    @Expose
    @SerializedName("data")
    private DataParent dataParent;
    /**
     * Top-level status, separate from DataParent's status pair of the same keys; which one a
     * caller reads decides which layer's outcome it sees.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("status_msg")
    private String statusMsg;

    public DataParent getDataParent() {
        return dataParent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setDataParent(DataParent dataParent) {
        this.dataParent = dataParent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * One entry of Data.results, holding only the message_id string; an entry with no message_id
     * key yields null here.
     */
    public class Result {

        @Expose
        @SerializedName("message_id")
        private String messageId;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }



    /**
     * Echo of the outgoing push call under DataParent's request key: an authorization value, a
     * target url, the tokens as one string and the PushMsg payload.
     */
    public class Request {


        /**
         * The field is named aUTHORIZATIONKEY and its accessors getAUTHORIZATIONKEY and
         * setAUTHORIZATIONKEY, all tied to the JSON key AUTHORIZATION_KEY.
         */
        @Expose
        @SerializedName("AUTHORIZATION_KEY")
        private String aUTHORIZATIONKEY;
        @SerializedName("push_msg")
        @Expose
        private PushMsg pushMsg;
        /**
         * Held as one String rather than a list, so any splitting into separate tokens is left to
         * the caller.
         */
        @SerializedName("push_tokens")
        @Expose
        private String pushTokens;
        @SerializedName("URL")
        @Expose
        private String url;


        public String getAUTHORIZATIONKEY() {
            return aUTHORIZATIONKEY;
        }

        public PushMsg getPushMsg() {
            return pushMsg;
        }

        public String getPushTokens() {
            return pushTokens;
        }

        /**
         * The getter is getURL while the field is url, following the JSON key URL rather than the
         * field name.
         */
        public String getURL() {
            return url;
        }

        public void setAUTHORIZATIONKEY(String aUTHORIZATIONKEY) {
            this.aUTHORIZATIONKEY = aUTHORIZATIONKEY;
        }

        public void setPushMsg(PushMsg pushMsg) {
            this.pushMsg = pushMsg;
        }

        public void setPushTokens(String pushTokens) {
            this.pushTokens = pushTokens;
        }

        public void setURL(String uRL) {
            this.url = uRL;
        }
    }


    /**
     * Payload under PushMsg's data key, carrying the two texts sos_info_msg and sos_panic_msg.
     */
    public class PushData {

        @Expose
        @SerializedName("sos_info_msg")
        private String sosInfoMsg;

        @Expose
        @SerializedName("sos_panic_msg")
        private String sosPanicMsg;

        public String getSosInfoMsg() {
            return sosInfoMsg;
        }

        public String getSosPanicMsg() {
            return sosPanicMsg;
        }

        public void setSosInfoMsg(String sosInfoMsg) {
            this.sosInfoMsg = sosInfoMsg;
        }

        public void setSosPanicMsg(String sosPanicMsg) {
            this.sosPanicMsg = sosPanicMsg;
        }
    }

    /**
     * Message body of the echoed Request: sender details (flatno, mobile, user_name), a display
     * title and message, type and subType, an sc_res_id, a silent flag and the nested PushData.
     */
    public class PushMsg {

        @Expose
        @SerializedName("data")
        private PushData data;
        @Expose
        @SerializedName("flatno")
        private String flatno;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        /**
         * silent is a String, so callers compare its text rather than read a boolean.
         */
        @Expose
        @SerializedName("silent")
        private String silent;
        @Expose
        @SerializedName("subType")
        private String subType;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("user_name")
        private String userName;

        public PushData getData() {
            return data;
        }

        public String getFlatno() {
            return flatno;
        }

        public String getMessage() {
            return message;
        }

        public String getMobile() {
            return mobile;
        }

        public String getScResId() {
            return scResId;
        }

        public String getSilent() {
            return silent;
        }

        public String getSubType() {
            return subType;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setData(PushData data) {
            this.data = data;
        }

        public void setFlatno(String flatno) {
            this.flatno = flatno;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setSilent(String silent) {
            this.silent = silent;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Middle layer under the outer data key. Its own data key holds the send outcome, and its
     * status and status_msg are separate fields that can differ from the outer pair.
     */
    public class DataParent {

        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("request")
        @Expose
        private Request request;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_msg")
        @Expose
        private String statusMsg;

        public Data getData() {
            return data;
        }

        public Request getRequest() {
            return request;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setRequest(Request request) {
            this.request = request;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }

    /**
     * Send outcome: success, failure, canonical_ids and multicast_id, all kept as Strings, plus
     * results with one Result per array element.
     */
    public class Data {

        @Expose
        @SerializedName("canonical_ids")
        private String canonicalIds;

        @Expose
        @SerializedName("failure")
        private String failure;

        @Expose
        @SerializedName("multicast_id")
        private String multicastId;

        /**
         * The explicit null matches the default; when the reply omits results the getter returns
         * null, not an empty list, so iterate only after a null check.
         */
        @Expose
        @SerializedName("results")
        private List<Result> results = null;

        /**
         * Held as a String like failure, so comparing success and failure numerically needs
         * parsing first.
         */
        @Expose
        @SerializedName("success")
        private String success;

        public String getCanonicalIds() {
            return canonicalIds;
        }

        public String getFailure() {
            return failure;
        }

        public String getMulticastId() {
            return multicastId;
        }

        /**
         * Returns the list Gson built, or one passed to setResults, with no copy, so changes made
         * through it alter this object.
         */
        public List<Result> getResults() {
            return results;
        }

        public String getSuccess() {
            return success;
        }

        public void setCanonicalIds(String canonicalIds) {
            this.canonicalIds = canonicalIds;
        }

        public void setFailure(String failure) {
            this.failure = failure;
        }

        public void setMulticastId(String multicastId) {
            this.multicastId = multicastId;
        }

        public void setResults(List<Result> results) {
            this.results = results;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
