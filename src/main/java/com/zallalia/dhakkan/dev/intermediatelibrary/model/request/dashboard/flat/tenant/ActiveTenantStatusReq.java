/*
 * Holds the three strings Gson writes as the JSON keys method, sc_sm_id and sc_res_id, built
 * either by the full constructor or empty and then filled through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveTenantStatusReq {
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;

    /**
     * No args constructor for use in serialization
     */
    public ActiveTenantStatusReq() {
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
     * @param method
     * @param scSmId
     * @param scResId
     */
    public ActiveTenantStatusReq(String method, String scSmId, String scResId) {
        // Arguments follow JSON key order, not getter order: method, then the sc_sm_id value, then
        // sc_res_id; swapping the last two strings sends each id under the other's key.
        super();
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
    }

}
