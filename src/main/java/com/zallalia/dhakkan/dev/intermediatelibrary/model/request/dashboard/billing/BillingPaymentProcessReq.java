package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * No constructor is declared. All seven fields, method included, start null and must be filled
 * through setters. billSet, billMethod, meterType and id have no defaults anywhere in this class.
 */
public class BillingPaymentProcessReq {
    @c_2("method")
    @a    private String method;
    @c_2("sc_sm_id")
    @a    private String scSmId;
    @c_2("sc_res_id")
    @a    private String scResId;
    @c_2("bill_set")
    @a    private String billSet;
    @c_2("bill_method")
    @a    private String billMethod;
    @c_2("meter_type")
    @a    private String meterType;
    @c_2("id")
    @a    private String id;

    public String getBillMethod() {
        return billMethod;
    }

    public String getBillSet() {
        return billSet;
    }

    public String getId() {
        return id;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getMethod() {
        return method;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setBillMethod(String billMethod) {
        this.billMethod = billMethod;
    }

    public void setBillSet(String billSet) {
        this.billSet = billSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }
}
