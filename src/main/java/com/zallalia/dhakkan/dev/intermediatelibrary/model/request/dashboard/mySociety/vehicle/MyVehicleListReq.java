/*
 * Uses the same three JSON keys as MyVehicleListRequest, but can be built either empty or all at
 * once through the three-argument constructor.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyVehicleListReq {
    @Expose
    @SerializedName( "method")
    private String method;
    @Expose
    @SerializedName( "sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName( "sc_res_id")
    private String scResId;

    /**
     * Leaves every field null, so fill them with the setters before use.
     */
    public MyVehicleListReq(){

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
     * Arguments go in the order method, society id, resident id, which differs from the getter
     * order.
     */
    public MyVehicleListReq(String method, String scSmId, String scResId) {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
    }
}
