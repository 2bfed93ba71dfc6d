/*
 * Holds the fields of a full-day booking request as a Gson data object. Each field is written to
 * and read from the JSON key named in its @SerializedName, and @Expose marks it for inclusion when
 * Gson is built to require that annotation. The class has no explicit constructor and sets no
 * defaults, so a caller must fill every value through the setters before serializing, method
 * included. Unlike the slot-wise request in this package, it carries start_time and end_time
 * instead of booking_time, and it fixes neither currency_type nor booking_from.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullDayBookingPaymentRequest {

    /**
     * Starts null and no constructor or default assigns it. A request serialized without a call to
     * setMethod therefore carries no method key, because Gson skips null fields by default.
     */
    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("booking_title")
    @Expose
    private String bookingTitle;

    /**
     * An int, so it defaults to 0 and is always written as a number even when never set. A 0 in
     * the JSON cannot be told apart from an option that was never chosen.
     */
    @SerializedName("payment_option")
    @Expose
    private int paymentOption;

    /**
     * Same as paymentOption: a primitive that is sent as 0 unless setPaymentType is called.
     */
    @SerializedName("payment_type")
    @Expose
    private int paymentType;

    /**
     * Free text sent alongside paymentType; this class does not check that the two agree.
     */
    @SerializedName("payment_type_other")
    @Expose
    private String paymentTypeOther;

    @SerializedName("payment_reference_no")
    @Expose
    private String paymentReferenceNo;

    @SerializedName("booking_desg")
    @Expose
    private String bookingDesg;

    @SerializedName("booking_date")
    @Expose
    private String bookingDate;

    /**
     * Start and end times are plain strings with no format or ordering check here. Whatever the
     * caller passes to setStartTime and setEndTime is sent as is.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("is_approved")
    @Expose
    private String isApproved;

    @SerializedName("amenity_type")
    @Expose
    private String amenityType;

    @SerializedName("mode_of_payments")
    @Expose
    private String modeOfPayments;

    @SerializedName("is_chargeable")
    @Expose
    private String isChargeable;

    /**
     * The amount is kept as text, not a number, so Gson writes it as a JSON string and no parsing
     * or rounding happens in this class.
     */
    @SerializedName("booking_amount")
    @Expose
    private String bookingAmount;

    @SerializedName("currency_type")
    @Expose
    private String currencyType;

    /**
     * Boxed, unlike the two payment ints. It stays null until setCreatedIsStaff is called and is
     * left out of default Gson output until then, while the ints are always present.
     */
    @SerializedName("created_is_staff")
    @Expose
    private Integer createdIsStaff;

    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;

    @SerializedName("sc_res_id")
    @Expose
    private String scResId;

    @SerializedName("sc_am_id")
    @Expose
    private String scAmId;

    @SerializedName("booking_from")
    @Expose
    private String bookingFrom;

    /**
     * Accessors only return or store the field. Gson reads and writes the fields directly by
     * reflection, so these getters and setters play no part in serialization.
     */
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

    public String getEndTime() {
        return endTime;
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

    /**
     * Any int is accepted; no range is enforced before the value reaches the JSON.
     */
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
