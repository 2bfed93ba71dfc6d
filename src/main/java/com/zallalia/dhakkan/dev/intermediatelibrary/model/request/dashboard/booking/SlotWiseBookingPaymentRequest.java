/*
 * Holds a create-booking request as a Gson data object, with two constructors that fill the whole
 * booking in one call. The first takes a single booking_time slot; the second takes start_time and
 * end_time and sends booking_time as an empty string. Both fix method to "create-booking",
 * currency_type to "INR", created_is_staff to 0 and booking_from to "SC_APP", so callers pass only
 * the booking-specific values. The no-argument constructor and setters let a caller build the same
 * object field by field, but then none of those fixed values is applied.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlotWiseBookingPaymentRequest {

    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("booking_title")
    @Expose
    private String bookingTitle;

    /**
     * The int fields default to 0 and are always written. The String fields, by contrast, are left
     * out of default Gson output while null.
     */
    @SerializedName("payment_option")
    @Expose
    private int paymentOption;

    @SerializedName("payment_type")
    @Expose
    private int paymentType;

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
     * Filled by the first constructor or by setBookingTime. The second constructor sets it to an
     * empty string, which Gson still writes as "booking_time": "" instead of omitting it.
     */
    @SerializedName("booking_time")
    @Expose
    private String bookingTime;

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

    @SerializedName("booking_amount")
    @Expose
    private String bookingAmount;

    @SerializedName("currency_type")
    @Expose
    private String currencyType;

    /**
     * Boxed Integer. Both full constructors set it to 0, while the no-argument constructor leaves
     * it null, so the key is dropped.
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
    private String bookingFrom; // SC_APP

    /**
     * Only the second constructor writes startTime and endTime. A request built by the first
     * constructor or through setters leaves them null, so Gson omits start_time and end_time.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Sets nothing. method, currencyType, bookingFrom and createdIsStaff stay null until their
     * setters are called.
     */
    public SlotWiseBookingPaymentRequest() {
    }


    /**
     * Accessors only read and write the fields; Gson serializes the fields themselves, not these
     * methods.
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

    public String getBookingTime() {
        return bookingTime;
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

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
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
     * Any int is stored; no range is checked.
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

    /**
     * Slot form with 17 arguments. Most neighbouring parameters are Strings, so arguments passed
     * in the wrong order still compile and are sent under the wrong keys. For example, swapping
     * bookingDate and bookingTime sends the time as booking_date. The two int arguments sit fourth
     * and fifth in both constructors.
     */
    public SlotWiseBookingPaymentRequest(String scAmId, String scResId, String bookingTitle, int paymentOption,
                                         int paymentType, String paymentTypeOther, String paymentReferenceNo,
                                         String bookingDesg, String bookingDate,
                                         String bookingTime, String isApproved, String amenityType,
                                         String modeOfPayments, String isChargeable, String bookingAmount,
                                         String createdBy, String scSmId) {
        this.scAmId = scAmId;
        this.scResId = scResId;
        this.bookingTitle = bookingTitle;
        this.paymentOption = paymentOption;
        this.paymentType = paymentType;
        this.paymentTypeOther = paymentTypeOther;
        this.paymentReferenceNo = paymentReferenceNo;
        this.bookingDesg = bookingDesg;
        this.bookingDate = bookingDate;
        this.bookingTime = bookingTime;
        this.isApproved = isApproved;
        this.amenityType = amenityType;
        this.modeOfPayments = modeOfPayments;
        this.isChargeable = isChargeable;
        this.bookingAmount = bookingAmount;
        // These four assignments are the fixed defaults shared with the second constructor;
        // changing one here without the other makes the two request forms differ.
        this.currencyType = "INR";
        this.createdIsStaff = 0;
        this.createdBy = createdBy;
        this.scSmId = scSmId;
        this.method = "create-booking";
        this.bookingFrom = "SC_APP";

    }



    /**
     * Time-range form with 18 arguments. Overload choice depends on argument count, so 18
     * arguments select this constructor and 17 select the slot form. bookingTime is not a
     * parameter here; startTime and endTime come last, after scSmId.
     */
    public SlotWiseBookingPaymentRequest(String scAmId, String scResId, String bookingTitle, int paymentOption,
                                         int paymentType, String paymentTypeOther, String paymentReferenceNo,
                                         String bookingDesg, String bookingDate, String isApproved, String amenityType
            , String modeOfPayments, String isChargeable, String bookingAmount,
                                         String createdBy, String scSmId, String startTime,
                                         String endTime) {

        this.scAmId = scAmId;
        this.scResId = scResId;
        this.bookingTitle = bookingTitle;
        this.paymentOption = paymentOption;
        this.paymentType = paymentType;
        this.paymentTypeOther = paymentTypeOther;
        this.paymentReferenceNo = paymentReferenceNo;
        this.bookingDesg = bookingDesg;
        this.bookingDate = bookingDate;
        // An empty string, not null, so booking_time is still present in the JSON for a time-range
        // booking.
        this.bookingTime = "";
        this.isApproved = isApproved;
        this.amenityType = amenityType;
        this.modeOfPayments = modeOfPayments;
        this.isChargeable = isChargeable;
        this.bookingAmount = bookingAmount;
        this.currencyType = "INR";
        this.createdIsStaff = 0;
        this.createdBy = createdBy;
        this.scSmId = scSmId;
        this.method = "create-booking";
        this.bookingFrom = "SC_APP";
        this.startTime = startTime;
        this.endTime = endTime;

    }



}
