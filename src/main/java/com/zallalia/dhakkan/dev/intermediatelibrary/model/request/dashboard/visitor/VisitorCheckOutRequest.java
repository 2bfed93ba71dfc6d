/*
 * Builds one of two Gson-mapped requests over the same sc_sm_id / sc_res_id pair, and the chosen
 * constructor decides which method name is sent. The two-argument form asks for the check-out log,
 * and the three-argument form asks for the pre-alert history.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorCheckOutRequest {

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;


    /**
     * method stays null with this constructor, so neither operation is selected until setMethod
     * runs.
     */
    public VisitorCheckOutRequest() {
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

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * As in both other constructors here, scResId comes before scSmId, opposite to the field
     * order.
     */
    public VisitorCheckOutRequest(String scResId, String scSmId) {
        this.method = "my-visitor-log-check-out";
        this.scResId = scResId;
        this.scSmId = scSmId;
    }

    // The first argument is unused; it only selects the pre-alert history request.
    public VisitorCheckOutRequest(String dummy,String scResId, String scSmId) {
        this.method = "get-pre-alert-history";
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
