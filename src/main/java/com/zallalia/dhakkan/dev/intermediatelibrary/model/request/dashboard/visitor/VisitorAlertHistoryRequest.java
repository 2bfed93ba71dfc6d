/*
 * Asks for the visitor log of one sc_sm_id / sc_res_id pair, with each field mapped to its JSON
 * key through Gson's SerializedName and Expose.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorAlertHistoryRequest {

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
     * Leaves method null, so only the two-argument constructor yields the log operation without a
     * setMethod call.
     */
    public VisitorAlertHistoryRequest() {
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
     * Takes scResId first and scSmId second, the reverse of the field order. Both are Strings, so
     * swapped arguments compile but land under the wrong keys.
     */
    public VisitorAlertHistoryRequest(String scResId, String scSmId) {
        this.method = "prebooked-visitor-log";
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
