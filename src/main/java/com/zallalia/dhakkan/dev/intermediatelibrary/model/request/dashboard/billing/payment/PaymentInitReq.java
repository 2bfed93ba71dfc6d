/*
 * Carries the body of a payment-initiation request as seven string fields that Gson writes under
 * fixed keys such as bill_method and meter_connection. It is filled either by the seven-argument
 * constructor or by setters after the no-argument constructor. Nothing is defaulted, so every key
 * the server needs must be set by the caller.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitReq {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("bill_method")
    @Expose
    private String billMethod;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bill_set")
    @Expose
    private String billSet;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("meter_connection")
    @Expose
    private String meterConnection;

    public PaymentInitReq() {
    }

    /**
     * All seven parameters are strings, so the compiler cannot catch swapped arguments; the order
     * here decides which value lands under which key. Null arguments are omitted from the JSON
     * under default Gson settings.
     */
    public PaymentInitReq(String method, String billMethod, String id, String billSet, String scSmId, String scResId, String meterConnection) {
        this.method = method;
        this.billMethod = billMethod;
        this.id = id;
        this.billSet = billSet;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.meterConnection = meterConnection;
    }

    public String getBillMethod() {
        return billMethod;
    }

    public String getBillSet() {
        return billSet;
    }

    public String getId() {
        return id;
    }

    public String getMeterConnection() {
        return meterConnection;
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

    public void setMeterConnection(String meterConnection) {
        this.meterConnection = meterConnection;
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
