/*
 * Request body with method, sc_sm_id and voucher_id keys. It has no declared constructor and no
 * defaults, so every value, including method, must be set through setters before Gson serializes
 * it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingDownlPayRecpReq {

    @SerializedName("method")
    @Expose    private String method;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("voucher_id")
    @Expose    private String voucherId;

    public String getMethod() {
        return method;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
