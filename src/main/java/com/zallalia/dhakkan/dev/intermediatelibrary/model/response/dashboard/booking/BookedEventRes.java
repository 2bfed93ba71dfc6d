/*
 * Holds a JSON reply that lists bookings. Gson fills a BookedEventRes from the top-level msg,
 * status and data keys, and each element of the data array becomes one Datum. @SerializedName
 * binds every field to its JSON key, so a Java name may differ from its wire name. @Expose marks
 * every field for inclusion when Gson is built to honour only exposed fields. No logic runs here:
 * getters return exactly what was parsed or last set, setters overwrite it, and nothing is
 * checked, converted or defaulted beyond what Gson itself does.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope of the reply. msg and status are kept as raw text, so whether a reply
 * succeeded is decided by the caller comparing the status string, not by anything in this class.
 */
public class BookedEventRes {

    /**
     * Filled only from the "msg" key. When the reply omits that key, the field stays null, so a
     * caller showing it to the user must handle null.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The explicit null equals Java's default. When the reply has no data key, or sends "data":
     * null, the field stays null rather than becoming an empty list, while "data": [] gives a list
     * of size zero, so callers must handle both cases before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Returns the stored list itself, not a copy. Adding or removing rows through the returned
     * list changes this response object too.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * Returns the "msg" text exactly as parsed, or null when that key was absent.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the status text unparsed. Callers compare it with equals; comparing Strings with ==
     * compares identities, and parsed strings are generally distinct objects.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference as is. Later changes the caller makes to that list show through
     * getData, and passing null makes getData return null.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Inner, non-static class, so code that builds a Datum by hand needs an enclosing instance, as
     * in res.new Datum(). Each instance holds one element of the data array, and any key missing
     * from that element leaves the matching field null.
     */
    public class Datum {

        /**
         * Fields typed Object take whatever JSON shape arrives: Gson turns a string into String, a
         * number into Double, true or false into Boolean, an object into a Map and an array into a
         * List. A value sent as 4501 therefore comes back as Double 4501.0, while "4501" comes
         * back as String "4501", so callers must test the type before casting.
         */
        @SerializedName("payment_reference_no")
        @Expose
        private Object paymentReferenceNo;
        @SerializedName("amenities_name")
        @Expose
        private String amenitiesName;
        @SerializedName("order_id")
        @Expose
        private Object orderId;
        @SerializedName("approved_by")
        @Expose
        private Object approvedBy;
        /**
         * Kept as text, so any arithmetic means parsing it first. A JSON number such as 1500 read
         * into a String field arrives as the text "1500", and a quoted "1500.00" keeps its
         * decimals exactly as sent.
         */
        @SerializedName("booking_amount")
        @Expose
        private String bookingAmount;
        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;
        @SerializedName("payment_date")
        @Expose
        private Object paymentDate;
        @SerializedName("payment_option_string")
        @Expose
        private String paymentOptionString;
        @SerializedName("payment_type_other")
        @Expose
        private Object paymentTypeOther;
        @SerializedName("payment_type_string")
        @Expose
        private Object paymentTypeString;
        /**
         * These two fields keep underscores in their Java names, and their getters and setters
         * copy that spelling, as in getBooking_start_date_app. The annotation fixes the JSON key,
         * so renaming the field alone leaves parsing unchanged, but callers use the accessor
         * names.
         */
        @SerializedName("booking_start_date_app")
        @Expose
        private String booking_start_date_app;
        @SerializedName("booking_end_date_app")
        @Expose
        private String booking_end_date_app;

        /**
         * Flags here and below, such as isApproved, isDeleted, isChargeable and approvalRequired,
         * are plain Strings with no boolean conversion. Any test of them is a text comparison made
         * by the caller.
         */
        @SerializedName("is_approved")
        @Expose
        private String isApproved;
        @SerializedName("booking_desg")
        @Expose
        private String bookingDesg;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("booking_renew_date")
        @Expose
        private Object bookingRenewDate;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        @SerializedName("created_is_staff")
        @Expose
        private String createdIsStaff;
        @SerializedName("updated_on")
        @Expose
        private Object updatedOn;
        @SerializedName("resiname")
        @Expose
        private String resiname;
        @SerializedName("resident_decline_request")
        @Expose
        private String residentDeclineRequest;
        /**
         * Read from a key separate from booking_start_date_app. The two are parsed independently,
         * and nothing here keeps them consistent with each other.
         */
        @SerializedName("booking_start_date")
        @Expose
        private String bookingStartDate;
        @SerializedName("payment_option")
        @Expose
        private String paymentOption;
        @SerializedName("updated_by")
        @Expose
        private Object updatedBy;
        @SerializedName("currency_type")
        @Expose
        private String currencyType;
        @SerializedName("cat_name")
        @Expose
        private String catName;
        @SerializedName("is_deleted")
        @Expose
        private String isDeleted;
        @SerializedName("label_status")
        @Expose
        private String labelStatus;
        @SerializedName("sc_sm_cat")
        @Expose
        private String scSmCat;
        @SerializedName("mode_of_payments")
        @Expose
        private String modeOfPayments;
        @SerializedName("resident_decline_request_by")
        @Expose
        private Object residentDeclineRequestBy;
        @SerializedName("other_booking_status")
        @Expose
        private String otherBookingStatus;
        @SerializedName("booking_end_date")
        @Expose
        private String bookingEndDate;
        @SerializedName("approval_required")
        @Expose
        private String approvalRequired;
        @SerializedName("is_chargeable")
        @Expose
        private String isChargeable;
        /**
         * Gson matches keys case-sensitively and letter for letter, so this annotation string must
         * stay exactly as the server spells the key. Changing it leaves the field null with no
         * error.
         */
        @SerializedName("payment_wating_time")
        @Expose
        private String paymentWatingTime;
        /**
         * Stored as text like the amount. No total is derived from these charges in this class, so
         * any sum is computed by callers after parsing each value.
         */
        @SerializedName("sgst_charge")
        @Expose
        private String sgst_charge;
        @SerializedName("membership_type")
        @Expose
        private Object membershipType;

        /**
         * Identifier values kept as Strings. Comparing two of them needs equals, and a value sent
         * as a JSON number still arrives as text.
         */
        @SerializedName("sc_bk_id")
        @Expose
        private String scBkId;
        @SerializedName("updated_is_staff")
        @Expose
        private Object updatedIsStaff;
        @SerializedName("cgst_charge")
        @Expose
        private String cgst_charge;
        @SerializedName("sc_am_id")
        @Expose
        private String scAmId;
        @SerializedName("tower_flat")
        @Expose
        private String towerFlat;
        @SerializedName("other_pay_status")
        @Expose
        private String otherPayStatus;
        @SerializedName("identifier")
        @Expose
        private String identifier;
        @SerializedName("created_on")
        @Expose
        private String createdOn;
        @SerializedName("other_cancel_booking_button")
        @Expose
        private String otherCancelBookingButton;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        @SerializedName("other_pay_wait_time")
        @Expose
        private String otherPayWaitTime;
        @SerializedName("other_pay_booking_button")
        @Expose
        private String otherPayBookingButton;
        @SerializedName("booking_no")
        @Expose
        private String bookingNo;
        @SerializedName("resident_decline_request_date")
        @Expose
        private Object residentDeclineRequestDate;
        @SerializedName("cat_key")
        @Expose
        private String catKey;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("payment_type")
        @Expose
        private Object paymentType;
        /**
         * Parsed from its own key independently of labelStatus. Either one may be null while the
         * other is set.
         */
        @SerializedName("label_status1")
        @Expose
        private String labelStatus1;

        @SerializedName("approved_on")
        @Expose
        private Object approvedOn;
        @SerializedName("booking_from")
        @Expose
        private String bookingFrom;
        @SerializedName("booking_title")
        @Expose
        private String bookingTitle;

        /**
         * Each getter returns its field directly. For Object-typed fields, the runtime type is
         * whatever Gson produced for that JSON value.
         */
        public String getAmenitiesName() {
            return amenitiesName;
        }

        public String getApprovalRequired() {
            return approvalRequired;
        }

        /**
         * May be a String, Double, Boolean, Map, List or null, depending on what the reply held
         * under "approved_by".
         */
        public Object getApprovedBy() {
            return approvedBy;
        }

        public Object getApprovedOn() {
            return approvedOn;
        }

        public String getBookingAmount() {
            return bookingAmount;
        }

        public String getBookingDesg() {
            return bookingDesg;
        }

        public String getBookingEndDate() {
            return bookingEndDate;
        }

        public String getBookingFrom() {
            return bookingFrom;
        }

        public String getBookingNo() {
            return bookingNo;
        }

        public Object getBookingRenewDate() {
            return bookingRenewDate;
        }

        public String getBookingStartDate() {
            return bookingStartDate;
        }

        public String getBookingTitle() {
            return bookingTitle;
        }

        /**
         * The underscore accessor names follow the field names, not JavaBean camel case. Code that
         * finds properties by reflected getter names sees "booking_end_date_app" here.
         */
        public String getBooking_end_date_app() {
            return booking_end_date_app;
        }

        public String getBooking_start_date_app() {
            return booking_start_date_app;
        }

        public String getCatKey() {
            return catKey;
        }

        public String getCatName() {
            return catName;
        }

        public String getCgst_charge() {
            return cgst_charge;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedIsStaff() {
            return createdIsStaff;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIdentifier() {
            return identifier;
        }

        /**
         * Returns the flag text as sent, or null when the key was missing, so a null check must
         * come before any equals call on the result.
         */
        public String getIsApproved() {
            return isApproved;
        }

        public String getIsChargeable() {
            return isChargeable;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getLabelStatus() {
            return labelStatus;
        }

        public String getLabelStatus1() {
            return labelStatus1;
        }

        public Object getMembershipType() {
            return membershipType;
        }

        public String getModeOfPayments() {
            return modeOfPayments;
        }

        public Object getOrderId() {
            return orderId;
        }

        public String getOtherBookingStatus() {
            return otherBookingStatus;
        }

        public String getOtherCancelBookingButton() {
            return otherCancelBookingButton;
        }

        public String getOtherPayBookingButton() {
            return otherPayBookingButton;
        }

        public String getOtherPayStatus() {
            return otherPayStatus;
        }

        public String getOtherPayWaitTime() {
            return otherPayWaitTime;
        }

        public Object getPaymentDate() {
            return paymentDate;
        }

        public String getPaymentOption() {
            return paymentOption;
        }

        public String getPaymentOptionString() {
            return paymentOptionString;
        }

        public Object getPaymentReferenceNo() {
            return paymentReferenceNo;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public Object getPaymentTypeOther() {
            return paymentTypeOther;
        }

        public Object getPaymentTypeString() {
            return paymentTypeString;
        }

        /**
         * The accessor name copies the field's spelling, so callers must use getPaymentWatingTime
         * exactly.
         */
        public String getPaymentWatingTime() {
            return paymentWatingTime;
        }

        public String getResidentDeclineRequest() {
            return residentDeclineRequest;
        }

        public Object getResidentDeclineRequestBy() {
            return residentDeclineRequestBy;
        }

        public Object getResidentDeclineRequestDate() {
            return residentDeclineRequestDate;
        }

        public String getResiname() {
            return resiname;
        }

        public String getScAmId() {
            return scAmId;
        }

        public String getScBkId() {
            return scBkId;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScSmCat() {
            return scSmCat;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getSgst_charge() {
            return sgst_charge;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTowerFlat() {
            return towerFlat;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public Object getUpdatedIsStaff() {
            return updatedIsStaff;
        }

        public Object getUpdatedOn() {
            return updatedOn;
        }

        /**
         * Setters are plain assignments with no validation and accept null. They let code build or
         * patch a row by hand, and serializing the object again writes each value under the same
         * JSON key.
         */
        public void setAmenitiesName(String amenitiesName) {
            this.amenitiesName = amenitiesName;
        }

        public void setApprovalRequired(String approvalRequired) {
            this.approvalRequired = approvalRequired;
        }

        /**
         * Accepts any object. If the row is serialized again with Gson, the value is written
         * according to its runtime type, so a number first parsed as Double 4501.0 is written back
         * as 4501.0, not 4501.
         */
        public void setApprovedBy(Object approvedBy) {
            this.approvedBy = approvedBy;
        }

        public void setApprovedOn(Object approvedOn) {
            this.approvedOn = approvedOn;
        }

        public void setBookingAmount(String bookingAmount) {
            this.bookingAmount = bookingAmount;
        }

        public void setBookingDesg(String bookingDesg) {
            this.bookingDesg = bookingDesg;
        }

        public void setBookingEndDate(String bookingEndDate) {
            this.bookingEndDate = bookingEndDate;
        }

        public void setBookingFrom(String bookingFrom) {
            this.bookingFrom = bookingFrom;
        }

        public void setBookingNo(String bookingNo) {
            this.bookingNo = bookingNo;
        }

        public void setBookingRenewDate(Object bookingRenewDate) {
            this.bookingRenewDate = bookingRenewDate;
        }

        public void setBookingStartDate(String bookingStartDate) {
            this.bookingStartDate = bookingStartDate;
        }

        public void setBookingTitle(String bookingTitle) {
            this.bookingTitle = bookingTitle;
        }

        public void setBooking_end_date_app(String booking_end_date_app) {
            this.booking_end_date_app = booking_end_date_app;
        }

        public void setBooking_start_date_app(String booking_start_date_app) {
            this.booking_start_date_app = booking_start_date_app;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        /**
         * Stores the charge text unchanged. Nothing recomputes other fields from it, so setting
         * one charge leaves bookingAmount as it was.
         */
        public void setCgst_charge(String cgst_charge) {
            this.cgst_charge = cgst_charge;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedIsStaff(String createdIsStaff) {
            this.createdIsStaff = createdIsStaff;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setIsApproved(String isApproved) {
            this.isApproved = isApproved;
        }

        public void setIsChargeable(String isChargeable) {
            this.isChargeable = isChargeable;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setLabelStatus(String labelStatus) {
            this.labelStatus = labelStatus;
        }

        public void setLabelStatus1(String labelStatus1) {
            this.labelStatus1 = labelStatus1;
        }

        public void setMembershipType(Object membershipType) {
            this.membershipType = membershipType;
        }

        public void setModeOfPayments(String modeOfPayments) {
            this.modeOfPayments = modeOfPayments;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public void setOtherBookingStatus(String otherBookingStatus) {
            this.otherBookingStatus = otherBookingStatus;
        }

        public void setOtherCancelBookingButton(String otherCancelBookingButton) {
            this.otherCancelBookingButton = otherCancelBookingButton;
        }

        public void setOtherPayBookingButton(String otherPayBookingButton) {
            this.otherPayBookingButton = otherPayBookingButton;
        }

        public void setOtherPayStatus(String otherPayStatus) {
            this.otherPayStatus = otherPayStatus;
        }

        public void setOtherPayWaitTime(String otherPayWaitTime) {
            this.otherPayWaitTime = otherPayWaitTime;
        }

        public void setPaymentDate(Object paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setPaymentOption(String paymentOption) {
            this.paymentOption = paymentOption;
        }

        public void setPaymentOptionString(String paymentOptionString) {
            this.paymentOptionString = paymentOptionString;
        }

        public void setPaymentReferenceNo(Object paymentReferenceNo) {
            this.paymentReferenceNo = paymentReferenceNo;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public void setPaymentTypeOther(Object paymentTypeOther) {
            this.paymentTypeOther = paymentTypeOther;
        }

        public void setPaymentTypeString(Object paymentTypeString) {
            this.paymentTypeString = paymentTypeString;
        }

        /**
         * Named after the field's spelling, matching getPaymentWatingTime, so both accessors of
         * this pair must be kept in step if either is renamed.
         */
        public void setPaymentWatingTime(String paymentWatingTime) {
            this.paymentWatingTime = paymentWatingTime;
        }

        public void setResidentDeclineRequest(String residentDeclineRequest) {
            this.residentDeclineRequest = residentDeclineRequest;
        }

        public void setResidentDeclineRequestBy(Object residentDeclineRequestBy) {
            this.residentDeclineRequestBy = residentDeclineRequestBy;
        }

        public void setResidentDeclineRequestDate(Object residentDeclineRequestDate) {
            this.residentDeclineRequestDate = residentDeclineRequestDate;
        }

        public void setResiname(String resiname) {
            this.resiname = resiname;
        }

        public void setScAmId(String scAmId) {
            this.scAmId = scAmId;
        }

        public void setScBkId(String scBkId) {
            this.scBkId = scBkId;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScSmCat(String scSmCat) {
            this.scSmCat = scSmCat;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setSgst_charge(String sgst_charge) {
            this.sgst_charge = sgst_charge;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTowerFlat(String towerFlat) {
            this.towerFlat = towerFlat;
        }

        /**
         * Object-typed like the other updated and approval fields. Whatever type is passed here is
         * what getUpdatedBy hands back, with no conversion.
         */
        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedIsStaff(Object updatedIsStaff) {
            this.updatedIsStaff = updatedIsStaff;
        }

        /**
         * Last setter of the row. Like the rest, it only replaces the field and leaves the
         * enclosing BookedEventRes and its data list untouched.
         */
        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }
    }
}
