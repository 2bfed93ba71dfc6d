package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a full-day booking. Status "01" means booked, with the new booking id in
 * data.lastid; "00" means refused, with msg saying why.
 */
public class FullDayBookingPaymentResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("lastid")
        private String lastid;

        public String getLastid() {
            return lastid;
        }
    }
}
