/*
 * Holds the decoded reply of a booking availability check: status and message strings plus a Data
 * object carrying an outcome code, its message and a total amount. Gson fills every field from the
 * SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckBookingAvailabilityResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * An inner class, not a static one, so new Data() outside this class needs an enclosing
     * response instance.
     */
    public class Data {
        /**
         * Nothing here defines what each code value means.
         */
        @Expose
        @SerializedName("containsSearch")
        private Integer containsSearch;
        @Expose
        @SerializedName("containsSearchMessage")
        private String containsSearchMessage;
        /**
         * Integer, not int: a missing or null key leaves it null, and unboxing that null into an
         * int throws NullPointerException.
         */
        @Expose
        @SerializedName("total_amount")
        private Integer totalAmount;

        public Integer getContainsSearch() {
            return containsSearch;
        }

        public String getContainsSearchMessage() {
            return containsSearchMessage;
        }

        public Integer getTotalAmount() {
            return totalAmount;
        }

        public void setContainsSearch(Integer containsSearch) {
            this.containsSearch = containsSearch;
        }

        public void setContainsSearchMessage(String containsSearchMessage) {
            this.containsSearchMessage = containsSearchMessage;
        }

        public void setTotalAmount(Integer totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
