package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * No constructor is declared, so method, scSmId and voucherId all stay null until their setters
 * are called.
 */
public class BillingDownlPayRecpReq {

    @c_2("method")
    @a    private String method;
    @c_2("sc_sm_id")
    @a    private String scSmId;
    @c_2("voucher_id")
    @a    private String voucherId;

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
