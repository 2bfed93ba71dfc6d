/*
 * Builds the JSON body for a panic request that Gson serializes. The method key is fixed by a
 * field initializer and is_silent is forced to "YES" by the only constructor. The caller supplies
 * the identifiers, mobile, flat number and user name. Setters can override any field afterwards,
 * including the fixed ones.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanicReq {

    @SerializedName("method")
    @Expose    private String method = "send-push-to-security-guard";
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("mobile")
    @Expose    private String mobile;
    @SerializedName("flatno")
    @Expose    private String flatno;
    @SerializedName("is_silent")
    @Expose    private String isSilent;
    @SerializedName("user_name")
    @Expose    private String userName;

    /**
     * No no-argument constructor is declared, so each new PanicReq passes through here and starts
     * with is_silent "YES". Only setIsSilent can change that.
     */
    public PanicReq(String scSmId, String scResId, String mobile, String flatno, String userName) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.mobile = mobile;
        this.flatno = flatno;
        this.isSilent = "YES";
        this.userName = userName;
    }

    public String getFlatno() {
        return flatno;
    }

    public String getIsSilent() {
        return isSilent;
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

    public String getUserName() {
        return userName;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    /**
     * Overrides the "YES" that the constructor set. Gson sends the string exactly as given.
     */
    public void setIsSilent(String isSilent) {
        this.isSilent = isSilent;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
