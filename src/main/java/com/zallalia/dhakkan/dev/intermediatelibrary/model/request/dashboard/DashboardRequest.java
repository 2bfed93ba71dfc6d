/*
 * Holds the six string fields of a dashboard request, each mapped to a JSON key through Gson's
 * @SerializedName. Callers either fill them one by one through setters after the no-argument
 * constructor, or pass all six at once to the full constructor. No field has a default, so the
 * method key carries whatever the caller supplies.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardRequest {
    @SerializedName("method")
    @Expose    private String method;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("deviceModel")
    @Expose    private String deviceModel;
    @SerializedName("version")
    @Expose    private String version;
    @SerializedName("mobile")
    @Expose    private String mobile;

    /**
     * Leaves every field null. Gson skips null fields unless serializeNulls is turned on, so keys
     * that are never set are left out of the JSON.
     */
    public DashboardRequest() {}

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getMethod() {
        return method;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * All six parameters are Strings, so swapping two arguments still compiles and silently sends
     * the values under the wrong keys. The order here is method, scResId, scSmId, deviceModel,
     * version, mobile.
     */
    public DashboardRequest(String method, String scResId, String scSmId, String deviceModel, String version, String mobile) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.deviceModel = deviceModel;
        this.version = version;
        this.mobile = mobile;
    }
}
