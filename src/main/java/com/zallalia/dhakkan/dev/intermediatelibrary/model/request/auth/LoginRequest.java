/*
 * Holds the fields of a login call by mobile number, and Gson turns them into a JSON object whose
 * keys come from the @SerializedName values, such as requestFrom sent as request_from. The
 * all-arguments constructor fills every field and fixes device_type to ANDROID. The empty
 * constructor leaves all fields null for the setters to fill.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("request_from")
    @Expose
    private String requestFrom;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("login_frm")
    @Expose
    private String loginFrm;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    @SerializedName("apphash")
    @Expose
    private String appHash ;

    /**
     * Fields stay null here, and by default Gson omits null fields, so a request built this way
     * that never calls setDeviceType sends no device_type key.
     */
    public LoginRequest() {
    }

    public String getAppHash() {
        return appHash;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLoginFrm() {
        return loginFrm;
    }

    public String getMethod() {
        return method;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public void setAppHash(String appHash) {
        this.appHash = appHash;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLoginFrm(String loginFrm) {
        this.loginFrm = loginFrm;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public LoginRequest(String method, String mobile, String requestFrom, String deviceId, String loginFrm, String appHash) {
        this.method = method;
        this.mobile = mobile;
        this.requestFrom = requestFrom;
        this.deviceId = deviceId;
        this.loginFrm = loginFrm;
        this.deviceType = "ANDROID";
        this.appHash = appHash;
    }
}
