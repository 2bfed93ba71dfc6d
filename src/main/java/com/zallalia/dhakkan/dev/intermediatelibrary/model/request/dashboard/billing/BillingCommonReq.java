/*
 * A general billing request with three string keys: method, sc_sm_id and bill_id. The method has
 * no default, so the caller chooses it either in the three-argument constructor or through
 * setMethod after the empty constructor.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingCommonReq {

    @SerializedName("method")
    @Expose

    private  String method;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("bill_id")
    @Expose    private String billId;

    /**
     * Gives null for all three fields. Keys left null are dropped from the JSON under Gson's
     * default settings.
     */
    public BillingCommonReq() {}

    public String getBillId() {
        return billId;
    }

    public String getMethod() {
        return method;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Parameter order is method, scSmId, billId. All three are Strings, so the compiler will not
     * catch a misordered call.
     */
    public BillingCommonReq(String method, String scSmId, String billId) {
        this.method = method;
        this.scSmId = scSmId;
        this.billId = billId;
    }
}
