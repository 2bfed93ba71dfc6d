/*
 * Holds the body of a payment-detail request that Gson writes as JSON: seven string fields and a
 * list of resident records, each under a fixed key. Callers fill it through the eight-argument
 * constructor or the setters. Each resident comes from createResident, which ties the inner
 * ResidentDatum to this request. The records reach the JSON only through the list given to the
 * constructor or setResidentData. No value is checked or computed here; every field is sent as the
 * caller set it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentDetailReq {

    @SerializedName("method")
    @Expose
    private String method;
    /**
     * The amount travels as a string, so no numeric parsing, rounding or validation happens here;
     * the caller's text is sent unchanged.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("payPg")
    @Expose
    private String payPg;
    @SerializedName("payMethod")
    @Expose
    private String payMethod;
    @SerializedName("payBrand")
    @Expose
    private String payBrand;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * Starts null, and Gson by default leaves null fields out, so the residentData key appears
     * only after a list is set; an empty list is written as [].
     */
    @SerializedName("residentData")
    @Expose
    private List<ResidentDatum> residentData = null;

    public PaymentDetailReq() {
    }

    /**
     * Stores every argument without checks, and a null argument drops that key from the default
     * JSON; the list is kept by reference, so later edits to the caller's list change what this
     * request serializes.
     */
    public PaymentDetailReq(String method, String amount, String payPg, String payMethod, String payBrand, String orderId, String device, List<ResidentDatum> residentData) {
        this.method = method;
        this.amount = amount;
        this.payPg = payPg;
        this.payMethod = payMethod;
        this.payBrand = payBrand;
        this.orderId = orderId;
        this.device = device;
        this.residentData = residentData;
    }

    public String getAmount() {
        return amount;
    }

    public String getDevice() {
        return device;
    }

    public String getMethod() {
        return method;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayBrand() {
        return payBrand;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayPg() {
        return payPg;
    }

    public List<ResidentDatum> getResidentData() {
        return residentData;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayBrand(String payBrand) {
        this.payBrand = payBrand;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPg(String payPg) {
        this.payPg = payPg;
    }

    public void setResidentData(List<ResidentDatum> residentData) {
        this.residentData = residentData;
    }

    /**
     * ResidentDatum is a non-static inner class, so outside code cannot create one without an
     * enclosing PaymentDetailReq; this factory uses this request as that enclosing instance and
     * passes the nine strings straight through in the same order.
     */
    public ResidentDatum createResident(String scResId, String scSmId,String scResFname,
                                        String scResMname,String scResLname,String scResEmail,
                                        String scResMobile,String scResFlat,String scResBlock){
        return new ResidentDatum(scResId, scSmId, scResFname, scResMname, scResLname, scResEmail, scResMobile, scResFlat, scResBlock);

    }
/**
 * One entry of residentData; its keys are snake_case with an sc_ prefix, unlike the camelCase keys
 * of the outer request, so one JSON body mixes both styles.
 */
public class ResidentDatum {

    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_mname")
    @Expose
    private String scResMname;
    @SerializedName("sc_res_lname")
    @Expose
    private String scResLname;
    @SerializedName("sc_res_email")
    @Expose
    private String scResEmail;
    @SerializedName("sc_res_mobile")
    @Expose
    private String scResMobile;
    @SerializedName("sc_res_flat")
    @Expose
    private String scResFlat;
    @SerializedName("sc_res_block")
    @Expose
    private String scResBlock;

    public ResidentDatum() {
    }

    /**
     * All nine parameters are strings, so swapping two compiles silently and sends each value
     * under the other's key.
     */
    public ResidentDatum(String scResId, String scSmId, String scResFname, String scResMname, String scResLname, String scResEmail, String scResMobile, String scResFlat, String scResBlock) {
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.scResFname = scResFname;
        this.scResMname = scResMname;
        this.scResLname = scResLname;
        this.scResEmail = scResEmail;
        this.scResMobile = scResMobile;
        this.scResFlat = scResFlat;
        this.scResBlock = scResBlock;
    }

    public String getScResBlock() {
        return scResBlock;
    }

    public String getScResEmail() {
        return scResEmail;
    }

    public String getScResFlat() {
        return scResFlat;
    }

    public String getScResFname() {
        return scResFname;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScResLname() {
        return scResLname;
    }

    public String getScResMname() {
        return scResMname;
    }

    public String getScResMobile() {
        return scResMobile;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setScResBlock(String scResBlock) {
        this.scResBlock = scResBlock;
    }

    public void setScResEmail(String scResEmail) {
        this.scResEmail = scResEmail;
    }

    public void setScResFlat(String scResFlat) {
        this.scResFlat = scResFlat;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScResLname(String scResLname) {
        this.scResLname = scResLname;
    }

    public void setScResMname(String scResMname) {
        this.scResMname = scResMname;
    }

    public void setScResMobile(String scResMobile) {
        this.scResMobile = scResMobile;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }
}
}
