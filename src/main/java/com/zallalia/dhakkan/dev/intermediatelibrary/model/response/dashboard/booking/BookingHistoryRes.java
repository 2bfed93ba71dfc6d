/*
 * Holds the decoded reply of a booking history request: a status string, a message string and a
 * list of Datum records, one per booking, each flattening booking, payment, approval and audit
 * details into plain properties. Gson fills the fields by reflection using the SerializedName
 * keys, so the key strings, not the Java names, decide what gets populated. The getters and
 * setters only read or overwrite those fields and do no checking or conversion. Nearly every
 * value, including amounts, dates and flag-like fields, stays as the raw text the server sent. The
 * fields typed Object keep whatever JSON shape arrives, which leaves all parsing to callers.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. Any key absent from the JSON leaves its field null, so a reply without data
 * gives a null list rather than an empty one.
 */
public class BookingHistoryRes {

        /**
         * The explicit null matches the Java default. The field stays null when the reply has no
         * data key or sends JSON null, while an empty JSON array yields an empty list, so callers
         * iterating it need a null check first.
         */
        @Expose
        @SerializedName("data")
        private List<Datum> data = null;
        /**
         * Kept exactly as sent; nothing in this class reads or interprets msg or status.
         */
        @Expose
        @SerializedName("msg")
        private String msg;
        @Expose
        @SerializedName("status")
        private String status;

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this response.
         */
        public List<Datum> getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Plain text, so any success check is a string comparison using equals, since == on
         * strings compares references.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Stores the reference as given, with no copy and no null check; passing null clears the
         * bookings.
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
     * One booking row. Because it is an inner class rather than a static nested one, creating it
     * with new outside this class needs an enclosing instance, as in response.new Datum().
     */
    public class Datum {

        /**
         * Every property in this class maps one JSON key through SerializedName. The Java name may
         * change freely, but the key string must stay exactly equal to the server's or the field
         * silently stays null.
         */
        @Expose
        @SerializedName("amenities_name")
        private String amenitiesName;
        @Expose
        @SerializedName("approval_required")
        private String approvalRequired;
        @Expose
        @SerializedName("approved_by")
        private String approvedBy;
        @Expose
        @SerializedName("approved_on")
        private String approvedOn;
        /**
         * Arrives as text, so any arithmetic first parses it, and standard parsing such as
         * Double.parseDouble throws NumberFormatException on blank or non-numeric text.
         */
        @Expose
        @SerializedName("booking_amount")
        private String bookingAmount;
        @Expose
        @SerializedName("booking_desg")
        private String bookingDesg;
        /**
         * Filled from a different key than bookingEndDateApp below. The two are stored
         * independently and nothing here keeps them in step; the start date pair works the same
         * way.
         */
        @Expose
        @SerializedName("booking_end_date")
        private String bookingEndDate;
        @Expose
        @SerializedName("booking_end_date_app")
        private String bookingEndDateApp;
        @Expose
        @SerializedName("booking_from")
        private String bookingFrom;
        @Expose
        @SerializedName("booking_no")
        private String bookingNo;
        /**
         * Typed Object, so Gson keeps the JSON's own shape: a string stays a String, a number
         * becomes a Double, an object becomes a map, an array becomes a list and null stays null.
         * Callers must check the runtime type before casting, and the same holds for every other
         * Object field here.
         */
        @Expose
        @SerializedName("booking_renew_date")
        private Object bookingRenewDate;
        @Expose
        @SerializedName("booking_start_date")
        private String bookingStartDate;
        @Expose
        @SerializedName("booking_start_date_app")
        private String bookingStartDateApp;
        @Expose
        @SerializedName("booking_title")
        private String bookingTitle;
        @Expose
        @SerializedName("cat_key")
        private String catKey;
        @Expose
        @SerializedName("cat_name")
        private String catName;
        @Expose
        @SerializedName("created_by")
        private String createdBy;
        /**
         * Flag kept as text rather than boolean, so it is tested by comparing strings.
         */
        @Expose
        @SerializedName("created_is_staff")
        private String createdIsStaff;
        @Expose
        @SerializedName("created_on")
        private String createdOn;
        @Expose
        @SerializedName("currency_type")
        private String currencyType;
        @Expose
        @SerializedName("end_time")
        private String endTime;
        @Expose
        @SerializedName("identifier")
        private String identifier;
        /**
         * Approval, chargeable and deleted states all arrive as strings, not booleans, so each
         * check is a string equality test and a missing key gives null rather than false.
         */
        @Expose
        @SerializedName("is_approved")
        private String isApproved;
        @Expose
        @SerializedName("is_chargeable")
        private String isChargeable;
        @Expose
        @SerializedName("is_deleted")
        private String isDeleted;
        /**
         * Object-typed like bookingRenewDate, with the same runtime-type rules.
         */
        @Expose
        @SerializedName("membership_type")
        private Object membershipType;
        @Expose
        @SerializedName("mode_of_payments")
        private String modeOfPayments;
        @Expose
        @SerializedName("order_id")
        private String orderId;
        /**
         * Dates and times in this class are unparsed strings; ordering or comparing them needs an
         * explicit parse with whatever format the server uses.
         */
        @Expose
        @SerializedName("payment_date")
        private String paymentDate;
        @Expose
        @SerializedName("payment_option")
        private String paymentOption;
        @Expose
        @SerializedName("payment_reference_no")
        private Object paymentReferenceNo;
        @Expose
        @SerializedName("payment_status")
        private String paymentStatus;
        @Expose
        @SerializedName("payment_type")
        private Object paymentType;
        @Expose
        @SerializedName("payment_type_other")
        private Object paymentTypeOther;
        /**
         * The key is spelled payment_wating_time and must stay so to match the server; only the
         * Java side could be renamed safely.
         */
        @Expose
        @SerializedName("payment_wating_time")
        private String paymentWatingTime;
        /**
         * The decline flag is a string, while the matching by and date fields below are Object, so
         * reading the three together needs two kinds of handling.
         */
        @Expose
        @SerializedName("resident_decline_request")
        private String residentDeclineRequest;
        @Expose
        @SerializedName("resident_decline_request_by")
        private Object residentDeclineRequestBy;
        @Expose
        @SerializedName("resident_decline_request_date")
        private Object residentDeclineRequestDate;
        @Expose
        @SerializedName("resiname")
        private String resiname;
        /**
         * These identifiers stay strings, so leading zeros and non-numeric values survive intact;
         * compare them with equals rather than by parsing to numbers.
         */
        @Expose
        @SerializedName("sc_am_id")
        private String scAmId;
        @Expose
        @SerializedName("sc_bk_id")
        private String scBkId;
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        @Expose
        @SerializedName("sc_sm_cat")
        private String scSmCat;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        @Expose
        @SerializedName("start_time")
        private String startTime;
        @Expose
        @SerializedName("tower_flat")
        private String towerFlat;
        /**
         * Unlike createdBy and createdOn, which are strings, the updated audit fields are Object,
         * so code that reads both pairs treats them differently.
         */
        @Expose
        @SerializedName("updated_by")
        private Object updatedBy;
        @Expose
        @SerializedName("updated_is_staff")
        private Object updatedIsStaff;
        @Expose
        @SerializedName("updated_on")
        private Object updatedOn;

        /**
         * Every getter returns its field directly, so a key missing from the reply comes back as
         * null and callers dereferencing the result need to guard for it.
         */
        public String getAmenitiesName() {
            return amenitiesName;
        }

        public String getApprovalRequired() {
            return approvalRequired;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public String getApprovedOn() {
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

        public String getBookingEndDateApp() {
            return bookingEndDateApp;
        }

        public String getBookingFrom() {
            return bookingFrom;
        }

        public String getBookingNo() {
            return bookingNo;
        }

        /**
         * Declared as Object; see the field for the runtime types it can hold.
         */
        public Object getBookingRenewDate() {
            return bookingRenewDate;
        }

        public String getBookingStartDate() {
            return bookingStartDate;
        }

        public String getBookingStartDateApp() {
            return bookingStartDateApp;
        }

        public String getBookingTitle() {
            return bookingTitle;
        }

        public String getCatKey() {
            return catKey;
        }

        public String getCatName() {
            return catName;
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

        public String getIsApproved() {
            return isApproved;
        }

        public String getIsChargeable() {
            return isChargeable;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public Object getMembershipType() {
            return membershipType;
        }

        public String getModeOfPayments() {
            return modeOfPayments;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getPaymentOption() {
            return paymentOption;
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
         * Every setter assigns without validation or conversion, so a row built by hand can hold
         * text that the server would never send.
         */
        public void setAmenitiesName(String amenitiesName) {
            this.amenitiesName = amenitiesName;
        }

        public void setApprovalRequired(String approvalRequired) {
            this.approvalRequired = approvalRequired;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public void setApprovedOn(String approvedOn) {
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

        public void setBookingEndDateApp(String bookingEndDateApp) {
            this.bookingEndDateApp = bookingEndDateApp;
        }

        public void setBookingFrom(String bookingFrom) {
            this.bookingFrom = bookingFrom;
        }

        public void setBookingNo(String bookingNo) {
            this.bookingNo = bookingNo;
        }

        /**
         * Accepts any Object, so nothing stops a value of a type that JSON decoding would never
         * produce.
         */
        public void setBookingRenewDate(Object bookingRenewDate) {
            this.bookingRenewDate = bookingRenewDate;
        }

        public void setBookingStartDate(String bookingStartDate) {
            this.bookingStartDate = bookingStartDate;
        }

        public void setBookingStartDateApp(String bookingStartDateApp) {
            this.bookingStartDateApp = bookingStartDateApp;
        }

        public void setBookingTitle(String bookingTitle) {
            this.bookingTitle = bookingTitle;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public void setCatName(String catName) {
            this.catName = catName;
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

        public void setMembershipType(Object membershipType) {
            this.membershipType = membershipType;
        }

        public void setModeOfPayments(String modeOfPayments) {
            this.modeOfPayments = modeOfPayments;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public void setPaymentOption(String paymentOption) {
            this.paymentOption = paymentOption;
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

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTowerFlat(String towerFlat) {
            this.towerFlat = towerFlat;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedIsStaff(Object updatedIsStaff) {
            this.updatedIsStaff = updatedIsStaff;
        }

        /**
         * Like the other setters it only overwrites the field. Serializing this object with Gson
         * writes the value under updated_on, or omits the key when it is null under Gson's default
         * settings.
         */
        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }

    }

    }
