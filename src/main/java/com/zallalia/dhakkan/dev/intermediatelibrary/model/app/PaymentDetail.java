/*
 * Carries the details of one payment as plain strings, including the amount, with no validation or
 * formatting. Its two filled constructors cover different field sets, so which fields are null
 * depends on the constructor used. Any remaining fields must be set through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.app;

public class PaymentDetail {
    private String sc_sm_id;
    private String sc_res_id;
    private String txnid;
    private String firstname;
    private String email;
    private String phone;
    /**
     * The amount is held as text, so any numeric check or arithmetic on it happens outside this
     * class.
     */
    private String amount;
    private String referenceNo;
    private String orderId;
    private String meterType;
    private String paymentMode;

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPhone() {
        return phone;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getSc_res_id() {
        return sc_res_id;
    }

    public String getSc_sm_id() {
        return sc_sm_id;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setSc_res_id(String sc_res_id) {
        this.sc_res_id = sc_res_id;
    }

    public void setSc_sm_id(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    /**
     * Leaves all eleven fields null.
     */
    public PaymentDetail() {
    }

    /**
     * Fills sc_sm_id and sc_res_id along with the buyer and order fields, but leaves referenceNo,
     * meterType and paymentMode null. Here txnid is the first parameter.
     */
    public PaymentDetail(String txnid, String firstname, String email, String phone, String amount, String orderId, String sc_sm_id, String sc_res_id) {
        this.txnid = txnid;
        this.firstname = firstname;
        this.email = email;
        this.phone = phone;
        this.amount = amount;
        this.orderId = orderId;
        this.sc_sm_id = sc_sm_id;
        this.sc_res_id = sc_res_id;
    }

    /**
     * Fills paymentMode, referenceNo and meterType but leaves sc_sm_id and sc_res_id null.
     * paymentMode comes first and shifts txnid to second place. All nine parameters are strings,
     * so arguments meant for the other constructor compile without complaint.
     */
    public PaymentDetail(String paymentMode, String txnid, String firstname, String email, String phone, String amount, String referenceNo, String orderId, String meterType) {
        this.paymentMode = paymentMode;
        this.txnid = txnid;
        this.firstname = firstname;
        this.email = email;
        this.phone = phone;
        this.amount = amount;
        this.referenceNo = referenceNo;
        this.orderId = orderId;
        this.meterType = meterType;
    }
}
