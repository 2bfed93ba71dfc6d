/*
 * Carries the parameters for starting a booking payment as a Gson data object, mapping each String
 * field to the JSON key in its @SerializedName. No constructor sets defaults, so every value
 * starts null, method included. A value reaches the JSON only once its setter has been called,
 * because Gson drops null fields by default.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitForBooking {

    @SerializedName("sc_res_id")
    @Expose
    private String scResId;

    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;

    @SerializedName("meter_connection")
    @Expose
    private String meterConnection;

    @SerializedName("bill_method")
    @Expose
    private String billMethod;

    @SerializedName("bill_set")
    @Expose
    private String billSet;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("method")
    @Expose
    private String method;

    /**
     * Getters and setters only pass the field through, with no trimming or validation.
     */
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
