/*
 * Request with a method, a resident id and a society id, filled only through setters; method has
 * no default, so a caller must set it, or the key is left out of default Gson output.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.parking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyVehicleListRequest {
    @Expose
    @SerializedName( "method")
    private String method;
    @Expose
    @SerializedName( "sc_res_id")
    private String scResId;
    @Expose
    @SerializedName( "sc_sm_id")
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
