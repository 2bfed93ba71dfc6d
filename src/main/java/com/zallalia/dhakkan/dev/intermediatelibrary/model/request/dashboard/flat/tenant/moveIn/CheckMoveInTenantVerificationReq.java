/*
 * Holds the four values sent as a JSON request body under the keys "method", "email", "mobile" and
 * "sc_res_id". Gson takes the key from each @SerializedName annotation, so renaming a Java field
 * leaves the wire format unchanged. Build it empty and fill it through the setters, or in one step
 * through the four-argument constructor; no value is validated, so nulls are stored as given.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckMoveInTenantVerificationReq {

    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    public CheckMoveInTenantVerificationReq() {
    }

    public String getEmail() {
        return email;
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

    public void setEmail(String email) {
        this.email = email;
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

    /**
     * Arguments run method, email, mobile, scResId. The email and mobile Strings sit next to each
     * other, so swapping them still compiles.
     */
    public CheckMoveInTenantVerificationReq(String method, String email, String mobile, String scResId) {
        this.method = method;
        this.email = email;
        this.mobile = mobile;
        this.scResId = scResId;
    }
}
