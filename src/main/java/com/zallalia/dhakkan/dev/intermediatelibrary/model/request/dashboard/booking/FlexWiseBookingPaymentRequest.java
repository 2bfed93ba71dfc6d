/*
 * Holds the JSON body for a booking-with-payment request, written by Gson under twenty-two fixed
 * keys. It has no explicit constructor, so callers start from the implicit no-argument one and
 * fill every field through setters, method included. Most fields are reference types, so any left
 * unset are null and omitted under default Gson settings. The two int fields are always written.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlexWiseBookingPaymentRequest {

    /**
     * Nothing here sets method, unlike the other booking requests whose constructors fix it, so a
     * caller that skips setMethod sends no method key.
     */
    @SerializedName("method")
    @Expose
    private String method;
    /**
     * Integer, not int, so an unset value stays null and the created_is_staff key is dropped; once
     * set, Gson writes it as a JSON number, unlike the string flags such as is_approved.
     */
    @SerializedName("created_is_staff")
    @Expose
    private Integer createdIsStaff;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_am_id")
    @Expose
    private String scAmId;
    /**
     * Date and times are free-form strings; no format, range or start-before-end check happens
     * here.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("booking_title")
    @Expose
    private String bookingTitle;
    @SerializedName("booking_from")
    @Expose
    private String bookingFrom;
    @SerializedName("booking_desg")
    @Expose
    private String bookingDesg;
    @SerializedName("amenity_type")
    @Expose
    private String amenityType;
    /**
     * is_approved and is_chargeable are strings, so whatever flag text the caller gives is sent
     * quoted.
     */
    @SerializedName("is_approved")
    @Expose
    private String isApproved;
    @SerializedName("is_chargeable")
    @Expose
    private String isChargeable;
    /**
     * A primitive int defaults to 0 and can never be null, so payment_option is always present in
     * the JSON. It is written as 0 when setPaymentOption is never called, and that looks the same
     * as an explicit 0.
     */
    @SerializedName("payment_option")
    @Expose
    private int paymentOption;
    @SerializedName("currency_type")
    @Expose
    private String currencyType;
    /**
     * The amount is sent as text, so no rounding or numeric validation occurs; currency_type
     * travels alongside it as a separate string.
     */
    @SerializedName("booking_amount")
    @Expose
    private String bookingAmount;
    /**
     * Same int default as payment_option: 0 is written when unset.
     */
    @SerializedName("payment_type")
    @Expose
    private int paymentType;
    /**
     * payment_type_other, the reference number and mode_of_payments are optional strings; each is
     * omitted when left null.
     */
    @SerializedName("payment_type_other")
    @Expose
    private String paymentTypeOther;
    @SerializedName("payment_reference_no")
    @Expose
    private String paymentReferenceNo;
    @SerializedName("mode_of_payments")
    @Expose
    private String modeOfPayments;

    public String getAmenityType() {
        return amenityType;
    }

    public String getBookingAmount() {
        return bookingAmount;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingDesg() {
        return bookingDesg;
    }

    public String getBookingFrom() {
        return bookingFrom;
    }

    public String getBookingTitle() {
        return bookingTitle;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Integer getCreatedIsStaff() {
        return createdIsStaff;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsChargeable() {
        return isChargeable;
    }

    public String getMethod() {
        return method;
    }

    public String getModeOfPayments() {
        return modeOfPayments;
    }

    public int getPaymentOption() {
        return paymentOption;
    }

    public String getPaymentReferenceNo() {
        return paymentReferenceNo;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeOther() {
        return paymentTypeOther;
    }

    public String getScAmId() {
        return scAmId;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAmenityType(String amenityType) {
        this.amenityType = amenityType;
    }

    public void setBookingAmount(String bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingDesg(String bookingDesg) {
        this.bookingDesg = bookingDesg;
    }

    public void setBookingFrom(String bookingFrom) {
        this.bookingFrom = bookingFrom;
    }

    public void setBookingTitle(String bookingTitle) {
        this.bookingTitle = bookingTitle;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedIsStaff(Integer createdIsStaff) {
        this.createdIsStaff = createdIsStaff;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsChargeable(String isChargeable) {
        this.isChargeable = isChargeable;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setModeOfPayments(String modeOfPayments) {
        this.modeOfPayments = modeOfPayments;
    }

    public void setPaymentOption(int paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setPaymentReferenceNo(String paymentReferenceNo) {
        this.paymentReferenceNo = paymentReferenceNo;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeOther(String paymentTypeOther) {
        this.paymentTypeOther = paymentTypeOther;
    }

    public void setScAmId(String scAmId) {
        this.scAmId = scAmId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
