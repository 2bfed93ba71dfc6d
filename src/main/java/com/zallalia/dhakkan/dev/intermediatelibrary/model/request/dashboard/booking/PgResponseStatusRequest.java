package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the gateway result of one order. Both fields stay null until set.
 */
public class PgResponseStatusRequest {

    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("order_id")
    private String orderId;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
