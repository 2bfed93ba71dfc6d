/*
 * Maps a JSON reply of msg, status and a data array. Each entry carries an amenity's name, amount,
 * chargeable flag, id, start and end time, and an amenities_desg text. Gson fills the fields by
 * key and leaves absent ones null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingEventListRes {

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null, not empty, when the reply lacks a data array, so iterate only after a null check.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each entry built by hand needs an enclosing response, as in
     * res.new Datum().
     */
    public class Datum {
        @SerializedName("amenities_amount")
        @Expose
        private String amenitiesAmount;
        @SerializedName("amenities_name")
        @Expose
        private String amenitiesName;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("is_chargeable")
        @Expose
        private String isChargeable;
        @SerializedName("sc_am_id")
        @Expose
        private String scAmId;
        private String scResId;
        private String scSmId;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        /**
         * Filled from the amenities_desg key. The Java name differs from the key, so search for
         * the key string when tracing where this value comes from.
         */
        @SerializedName("amenities_desg")
        @Expose
        private String termsAndCond;

        public String getAmenitiesAmount() {
            return amenitiesAmount;
        }

        public String getAmenitiesName() {
            return amenitiesName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsChargeable() {
            return isChargeable;
        }

        public String getScAmId() {
            return scAmId;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTermsAndCond() {
            return termsAndCond;
        }

        public void setAmenitiesAmount(String amenitiesAmount) {
            this.amenitiesAmount = amenitiesAmount;
        }

        public void setAmenitiesName(String amenitiesName) {
            this.amenitiesName = amenitiesName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsChargeable(String isChargeable) {
            this.isChargeable = isChargeable;
        }

        public void setScAmId(String scAmId) {
            this.scAmId = scAmId;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTermsAndCond(String termsAndCond) {
            this.termsAndCond = termsAndCond;
        }

    }
}
