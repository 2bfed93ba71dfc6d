/*
 * Maps a JSON reply with a top-level Integer status and msg text, plus a data object that Gson
 * reads into Data. Data's response key becomes a Response, whose data key becomes a ResponseData.
 * These nested classes share key names with the ones in MarketCreateOrderRes but are separate
 * types, so changing one shape does not change the other. Status is typed per level: Integer at
 * the top, String in Data and ResponseData, and Boolean in Response.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketOtpRes {

    /**
     * Null when the reply has no data key, so check it before walking down to response.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Integer wrapper, so assigning it to an int, as in int s = res.getStatus(), throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Non-static inner class: building one by hand needs an enclosing instance, as in res.new
     * Data(). Response and ResponseData work the same way.
     */
    public class Data {

        @SerializedName("checksum")
        @Expose
        private String checksum;
        @SerializedName("messagecode")
        @Expose
        private String messagecode;
        @SerializedName("response")
        @Expose
        private Response response;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("statuscode")
        @Expose
        private String statuscode;
        @SerializedName("statusdescription")
        @Expose
        private String statusdescription;
        /**
         * Kept as raw text; nothing in this class parses or checks it.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getChecksum() {
            return checksum;
        }

        public String getMessagecode() {
            return messagecode;
        }

        public Response getResponse() {
            return response;
        }

        public String getStatus() {
            return status;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public String getStatusdescription() {
            return statusdescription;
        }

        public String getUrl() {
            return url;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setMessagecode(String messagecode) {
            this.messagecode = messagecode;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public void setStatusdescription(String statusdescription) {
            this.statusdescription = statusdescription;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Status here is a Boolean wrapper that is null when absent. Boolean.TRUE.equals(getStatus())
     * reads null as false without unboxing.
     */
    public class Response {

        @SerializedName("data")
        @Expose
        private ResponseData data;
        @SerializedName("status")
        @Expose
        private Boolean status;
        /**
         * camelCase key statusCode, unlike statuscode one level up in Data. Gson matches keys
         * case-sensitively, so the other spelling leaves this null.
         */
        @SerializedName("statusCode")
        @Expose
        private String statusCode;
        @SerializedName("statusDescription")
        @Expose
        private String statusDescription;

        /**
         * Null whenever the response object has no data key.
         */
        public ResponseData getData() {
            return data;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setData(ResponseData data) {
            this.data = data;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }

    }

    /**
     * Reached only through Response.data. Its amounts are Strings, so a value such as "150.00"
     * must be parsed before comparing or adding.
     */
    public class ResponseData {

        @SerializedName("balanceamount")
        @Expose
        private String balanceamount;
        @SerializedName("debitedamount")
        @Expose
        private String debitedamount;
        @SerializedName("orderid")
        @Expose
        private String orderid;
        /**
         * camelCase refId among lowercase keys; a reply spelling it refid leaves this null.
         */
        @SerializedName("refId")
        @Expose
        private String refId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("statuscode")
        @Expose
        private String statuscode;
        @SerializedName("statusdescription")
        @Expose
        private String statusdescription;

        /**
         * Returns the raw text exactly as Gson read it; a JSON number such as 150 comes back as
         * "150".
         */
        public String getBalanceamount() {
            return balanceamount;
        }

        public String getDebitedamount() {
            return debitedamount;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getRefId() {
            return refId;
        }

        public String getStatus() {
            return status;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public String getStatusdescription() {
            return statusdescription;
        }

        public void setBalanceamount(String balanceamount) {
            this.balanceamount = balanceamount;
        }

        public void setDebitedamount(String debitedamount) {
            this.debitedamount = debitedamount;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public void setStatusdescription(String statusdescription) {
            this.statusdescription = statusdescription;
        }

    }
}
