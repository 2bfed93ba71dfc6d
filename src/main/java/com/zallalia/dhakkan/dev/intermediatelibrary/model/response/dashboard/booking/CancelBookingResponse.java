package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a booking cancellation. Status "01" means cancelled; msg is the text to show.
 */
public class CancelBookingResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
