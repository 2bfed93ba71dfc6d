/*
 * Bundles the three keys method, sc_res_id and sc_sm_id into a Gson-serializable JSON body, built
 * either with the three-argument constructor or with the no-argument constructor and setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyDetailReq {


    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;

    public FamilyDetailReq() {
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getScResId() {
        return scResId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Arguments are assigned in order method, sc_res_id, sc_sm_id; since all three are Strings,
     * swapping the last two compiles but sends each id under the other's key.
     */
    public FamilyDetailReq(String method, String scResId, String scSmId) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
