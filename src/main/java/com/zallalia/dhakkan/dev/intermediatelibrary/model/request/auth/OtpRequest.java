/*
 * Carries the fields of an OTP verification call: the login fields plus the code, device model,
 * app version and push token, each written to JSON under its @SerializedName key. The
 * nine-argument constructor fills everything and fixes device_type to ANDROID, while the empty
 * constructor leaves every field null for the setters. Keys mix styles: snake_case for
 * request_from, device_id and login_frm, camelCase for deviceModel and deviceToken. Renaming a
 * Java field does not change its key; only the annotation value does.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {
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
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * The Java name fcmToken differs from its JSON key: Gson writes and reads this value as
     * deviceToken, so code that reads the raw JSON must use that key.
     */
    @SerializedName("deviceToken")
    @Expose
    private String fcmToken;
    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * Unlike the other constructor, this one leaves deviceType null; call setDeviceType if the key
     * must be sent.
     */
    public OtpRequest() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFcmToken() {
        return fcmToken;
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

    public String getOtp() {
        return otp;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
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

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Argument order is method, mobile, requestFrom, deviceId, loginFrm, otp, deviceModel,
     * version, fcmToken, all Strings, so a swapped pair compiles silently; deviceType is not a
     * parameter.
     */
    public OtpRequest(String method, String mobile, String requestFrom, String deviceId, String loginFrm, String otp, String deviceModel, String version, String fcmToken) {
        this.method = method;
        this.mobile = mobile;
        this.requestFrom = requestFrom;
        this.deviceId = deviceId;
        this.loginFrm = loginFrm;
        this.otp = otp;
        this.deviceModel = deviceModel;
        this.version = version;
        this.fcmToken = fcmToken;
        this.deviceType = "ANDROID";
    }
}
