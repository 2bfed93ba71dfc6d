/*
 * Wraps a caller-supplied method with resident and sc_sm_id identifiers as a three-key Gson-mapped
 * body.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffLIstRequest {
    /**
     * Nothing defaults method; the no-argument constructor leaves all three fields null until the
     * setters run.
     */
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    public StaffLIstRequest() {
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
     * Takes method first, then scResId, then scSmId. All are Strings, so swapping the two
     * identifiers still compiles.
     */
    public StaffLIstRequest(String method, String scResId, String scSmId) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
