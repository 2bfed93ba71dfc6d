/*
 * Gathers the fields of a payment processing request: method, two ids, bill set, bill method,
 * meter type and an id. It declares no constructor and no defaults, so all seven values come from
 * setters. Any field that is never set stays null and is omitted under Gson's default settings.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingPaymentProcessReq {
    @SerializedName("method")
    @Expose    private String method;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("bill_set")
    @Expose    private String billSet;
    @SerializedName("bill_method")
    @Expose    private String billMethod;
    @SerializedName("meter_type")
    @Expose    private String meterType;
    /**
     * Serialized under the plain key "id", which is separate from the sc_sm_id and sc_res_id keys
     * above.
     */
    @SerializedName("id")
    @Expose    private String id;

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
