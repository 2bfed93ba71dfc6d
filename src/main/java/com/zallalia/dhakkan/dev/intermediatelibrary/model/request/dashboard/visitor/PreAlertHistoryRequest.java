/*
 * Holds the three strings of a pre-alert history request, method, sc_res_id and sc_sm_id, which
 * Gson writes as top-level keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-args constructor, so every field, method included, starts
 * null and must be filled through setters.
 */
public class PreAlertHistoryRequest {
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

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

}
