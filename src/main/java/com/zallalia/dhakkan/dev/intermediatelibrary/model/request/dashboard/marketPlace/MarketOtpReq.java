/*
 * Builds the body of an OTP step for a marketplace order: the constructor fills every field except
 * method, which stays process-otp unless setMethod replaces it, and Gson writes each field under
 * its @SerializedName key.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketOtpReq {
    /**
     * Default action name; since the constructor leaves it alone, it is the only field not set
     * there.
     */
    @Expose
    @SerializedName("method")
    private String method = "process-otp";
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_res_mobile")
    private String scResMobile;
    /**
     * The amount is kept as text, and no numeric check is made here.
     */
    @Expose
    @SerializedName("sc_amount")
    private String scAmount;
    /**
     * orderid and existingusercheck keep lowercase Java names that match their JSON keys, so their
     * accessors read getOrderid and getExistingusercheck.
     */
    @Expose
    @SerializedName("orderid")
    private String orderid;
    @Expose
    @SerializedName("existingusercheck")
    private String existingusercheck;
    @Expose
    @SerializedName("otp")
    private String otp;

    /**
     * Values are stored as given, in the parameter order shown; passing null for any of them makes
     * Gson skip that key under its default settings rather than send an empty value.
     */
    public MarketOtpReq(String scSmId, String scResId, String scResMobile, String scAmount, String orderid, String existingusercheck, String otp) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.scResMobile = scResMobile;
        this.scAmount = scAmount;
        this.orderid = orderid;
        this.existingusercheck = existingusercheck;
        this.otp = otp;
    }

    public String getExistingusercheck() {
        return existingusercheck;
    }

    public String getMethod() {
        return method;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOtp() {
        return otp;
    }

    public String getScAmount() {
        return scAmount;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScResMobile() {
        return scResMobile;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setExistingusercheck(String existingusercheck) {
        this.existingusercheck = existingusercheck;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setScAmount(String scAmount) {
        this.scAmount = scAmount;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScResMobile(String scResMobile) {
        this.scResMobile = scResMobile;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }
}
