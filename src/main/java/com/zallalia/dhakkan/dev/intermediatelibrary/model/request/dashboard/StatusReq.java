/*
 * Carries a stats request for Gson to serialize. The method key defaults to "get-stats", and the
 * ids, device model, version and mobile are filled through setters. No constructor is declared, so
 * the implicit no-argument one leaves every field except method null until it is set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusReq {

    @SerializedName("method")
    @Expose    private String method = "get-stats";
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("deviceModel")
    @Expose    private String deviceModel;
    @SerializedName("version")
    @Expose    private String version;
    @SerializedName("mobile")
    @Expose    private String mobile;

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
}
