/*
 * Models a nested JSON reply that Gson reads in three levels. The top object adds a data key to
 * what SuperMarketRes maps, and that key becomes a Data; Data's response key becomes a Response,
 * and Response's data key becomes a Data_. Status fields differ by level: Data and Data_ use a
 * String status and lowercase statuscode, while Response uses a Boolean status and camelCase
 * statusCode, and Gson matches keys case-sensitively. Any level absent from the JSON is null, so a
 * chain such as getData().getResponse().getData() needs a null check at each step.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.SuperMarketRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketCreateOrderRes extends SuperMarketRes {

    /**
     * Null when the reply has no data key or when that key is JSON null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in res.new
     * Data(). The same holds for Data_ and Response.
     */
    public class Data {

        @SerializedName("checkexistinguser")
        @Expose
        private String checkexistinguser;
        @SerializedName("checksum")
        @Expose
        private String checksum;
        @SerializedName("messagecode")
        @Expose
        private String messagecode;
        @SerializedName("orderid")
        @Expose
        private String orderid;
        /**
         * Holds the nested response object; Data_ is reached only through this field and then
         * Response.data.
         */
        @SerializedName("response")
        @Expose
        private Response response;
        @SerializedName("sc_error")
        @Expose
        private String scError;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Lowercase key statuscode, kept as text. A JSON number such as 200 is still stored as
         * "200" by Gson's String adapter.
         */
        @SerializedName("statuscode")
        @Expose
        private String statuscode;
        @SerializedName("statusdescription")
        @Expose
        private String statusdescription;
        @SerializedName("url")
        @Expose
        private String url;

        public String getCheckexistinguser() {
            return checkexistinguser;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getMessagecode() {
            return messagecode;
        }

        public String getOrderid() {
            return orderid;
        }

        public Response getResponse() {
            return response;
        }

        public String getScError() {
            return scError;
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

        public void setCheckexistinguser(String checkexistinguser) {
            this.checkexistinguser = checkexistinguser;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setMessagecode(String messagecode) {
            this.messagecode = messagecode;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setResponse(Response response) {
            this.response = response;
        }

        public void setScError(String scError) {
            this.scError = scError;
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
     * Not used by the outer class's own data field; it appears only as Response.data. All its
     * amounts are Strings, so a balance such as "150.00" must be parsed before any arithmetic.
     */
    public class Data_ {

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
         * The key is camelCase refId, unlike the lowercase keys around it; a JSON key spelled
         * refid would leave this null.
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

    /**
     * Here status is a Boolean wrapper. It is null when absent, and using it directly, as in if
     * (response.getStatus()), then throws NullPointerException on unboxing.
     */
    public class Response {

        @SerializedName("data")
        @Expose
        private Data_ data;
        @SerializedName("status")
        @Expose
        private Boolean status;
        /**
         * camelCase statusCode, distinct from statuscode in Data and Data_. A reply using the
         * lowercase spelling at this level leaves this field null.
         */
        @SerializedName("statusCode")
        @Expose
        private String statusCode;
        @SerializedName("statusDescription")
        @Expose
        private String statusDescription;

        public Data_ getData() {
            return data;
        }

        /**
         * May return null, true or false. Boolean.TRUE.equals(getStatus()) treats null as false
         * without unboxing.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setData(Data_ data) {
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
}
