package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * Plain mutable holder with no constructor logic and no validation. Every field, including data,
 * stays null until it is set, so callers must null-check before reaching into it.
 */
public class PaymentInitForBookingResponse {

    @a
    @c_2("data")
    private Data data;
    /**
     * status is kept as raw text. Any check on it is a String comparison, with no enum or parsing
     * applied here.
     */
    @a
    @c_2("status")
    private String status;

    public Data getData() {
        return data;
    }

    /**
     * Stores the reference as given and accepts null. After a null is set, getData() returns null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Non-static inner class, so every Data instance is tied to an enclosing
     * PaymentInitForBookingResponse. Code outside this class has to create one through an outer
     * instance, as in response.new Data().
     */
    public class Data {
        @a
        @c_2("billId")
        private String billId;
        @a
        @c_2("billIdType")
        private String billIdType;
        /**
         * BillInfos is a member of the outer response, not of Data. Its enclosing instance is
         * therefore the outer object, even though Data holds the reference.
         */
        @a
        @c_2("billInfos")
        private BillInfos billInfos;
        @a
        @c_2("billType")
        private String billType;
        @a
        @c_2("meterConnection")
        private String meterConnection;
        /**
         * This orderId is a String, while BillInfos has a separate orderId typed Object. Nothing
         * here keeps the two in step, so read the one that is meant.
         */
        @a
        @c_2("orderId")
        private String orderId;
        @a
        @c_2("payFor")
        private String payFor;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillIdType() {
            return billIdType;
        }

        public void setBillIdType(String billIdType) {
            this.billIdType = billIdType;
        }

        public BillInfos getBillInfos() {
            return billInfos;
        }

        public void setBillInfos(BillInfos billInfos) {
            this.billInfos = billInfos;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getMeterConnection() {
            return meterConnection;
        }

        public void setMeterConnection(String meterConnection) {
            this.meterConnection = meterConnection;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayFor() {
            return payFor;
        }

        public void setPayFor(String payFor) {
            this.payFor = payFor;
        }

    }


    /**
     * Non-static inner class of the outer response, so it needs an outer instance to be created.
     * The flag-like fields (approval_required, is_approved, is_chargeable, is_deleted,
     * created_is_staff, resident_decline_request) are all Strings. Java does not coerce them to
     * boolean, so a non-null check says nothing about their value and each test has to compare
     * text.
     */
    public class BillInfos {

        @a
        @c_2("amenities_name")
        private String amenitiesName;
        @a
        @c_2("approval_required")
        private String approvalRequired;
        /**
         * Fields typed Object have no static type to rely on: approvedBy, approvedOn,
         * bookingRenewDate, membershipType, orderId, paymentDate, the paymentType fields, the
         * decline-by and decline-date fields, and the updated fields. Callers need an instanceof
         * check before casting, because a wrong cast throws ClassCastException.
         */
        @a
        @c_2("approved_by")
        private Object approvedBy;
        @a
        @c_2("approved_on")
        private Object approvedOn;
        /**
         * The amount is text, so it must be parsed before any arithmetic. For example, new
         * BigDecimal(bookingAmount) throws NumberFormatException on a blank or non-numeric value
         * and NullPointerException on null.
         */
        @a
        @c_2("booking_amount")
        private String bookingAmount;
        @a
        @c_2("booking_desg")
        private String bookingDesg;
        /**
         * Dates and times are held as separate Strings (start/end date and start/end time). No
         * format is enforced here, so combining or ordering them needs an explicit parse.
         */
        @a
        @c_2("booking_end_date")
        private String bookingEndDate;
        @a
        @c_2("booking_from")
        private String bookingFrom;
        @a
        @c_2("booking_no")
        private String bookingNo;
        @a
        @c_2("booking_renew_date")
        private Object bookingRenewDate;
        @a
        @c_2("booking_start_date")
        private String bookingStartDate;
        @a
        @c_2("booking_title")
        private String bookingTitle;
        @a
        @c_2("cat_key")
        private String catKey;
        @a
        @c_2("cat_name")
        private String catName;
        @a
        @c_2("created_by")
        private String createdBy;
        @a
        @c_2("created_is_staff")
        private String createdIsStaff;
        @a
        @c_2("created_on")
        private String createdOn;
        /**
         * currencyType is separate from bookingAmount, and nothing here links the two. Formatting
         * an amount needs both read together.
         */
        @a
        @c_2("currency_type")
        private String currencyType;
        @a
        @c_2("end_time")
        private String endTime;
        @a
        @c_2("identifier")
        private String identifier;
        @a
        @c_2("is_approved")
        private String isApproved;
        @a
        @c_2("is_chargeable")
        private String isChargeable;
        @a
        @c_2("is_deleted")
        private String isDeleted;
        @a
        @c_2("link_acc_code")
        private String linkAccCode;
        @a
        @c_2("membership_type")
        private Object membershipType;
        @a
        @c_2("mode_of_payments")
        private String modeOfPayments;
        /**
         * Typed Object, unlike the String orderId on Data. The two fields are independent.
         */
        @a
        @c_2("order_id")
        private Object orderId;
        @a
        @c_2("payment_date")
        private Object paymentDate;
        @a
        @c_2("payment_option")
        private String paymentOption;
        @a
        @c_2("payment_option_string")
        private String paymentOptionString;
        @a
        @c_2("payment_reference_no")
        private Object paymentReferenceNo;
        @a
        @c_2("payment_status")
        private String paymentStatus;
        @a
        @c_2("payment_type")
        private Object paymentType;
        @a
        @c_2("payment_type_other")
        private Object paymentTypeOther;
        @a
        @c_2("payment_type_string")
        private Object paymentTypeString;
        /**
         * paymentWatingTime is a String with no unit fixed by this class. Parse it before treating
         * it as a number.
         */
        @a
        @c_2("payment_wating_time")
        private String paymentWatingTime;
        @a
        @c_2("resident_decline_request")
        private String residentDeclineRequest;
        @a
        @c_2("resident_decline_request_by")
        private Object residentDeclineRequestBy;
        @a
        @c_2("resident_decline_request_date")
        private Object residentDeclineRequestDate;
        @a
        @c_2("resiname")
        private String resiname;
        @a
        @c_2("sc_am_id")
        private String scAmId;
        @a
        @c_2("sc_bk_id")
        private String scBkId;
        @a
        @c_2("sc_res_block")
        private String scResBlock;
        @a
        @c_2("sc_res_email")
        private String scResEmail;
        @a
        @c_2("sc_res_flat")
        private String scResFlat;
        @a
        @c_2("sc_res_fname")
        private String scResFname;
        @a
        @c_2("sc_res_id")
        private String scResId;
        @a
        @c_2("sc_res_lname")
        private String scResLname;
        @a
        @c_2("sc_res_mname")
        private String scResMname;
        @a
        @c_2("sc_res_mobile")
        private String scResMobile;
        @a
        @c_2("sc_sm_cat")
        private String scSmCat;
        @a
        @c_2("sc_sm_id")
        private String scSmId;
        @a
        @c_2("start_time")
        private String startTime;
        @a
        @c_2("tower_flat")
        private String towerFlat;
        @a
        @c_2("updated_by")
        private Object updatedBy;
        @a
        @c_2("updated_is_staff")
        private Object updatedIsStaff;
        @a
        @c_2("updated_on")
        private Object updatedOn;

        public String getAmenitiesName() {
            return amenitiesName;
        }

        public void setAmenitiesName(String amenitiesName) {
            this.amenitiesName = amenitiesName;
        }

        public String getApprovalRequired() {
            return approvalRequired;
        }

        public void setApprovalRequired(String approvalRequired) {
            this.approvalRequired = approvalRequired;
        }

        public Object getApprovedBy() {
            return approvedBy;
        }

        /**
         * Setters store the reference as passed. For Object fields, a mutable value is shared with
         * the caller rather than copied.
         */
        public void setApprovedBy(Object approvedBy) {
            this.approvedBy = approvedBy;
        }

        public Object getApprovedOn() {
            return approvedOn;
        }

        public void setApprovedOn(Object approvedOn) {
            this.approvedOn = approvedOn;
        }

        public String getBookingAmount() {
            return bookingAmount;
        }

        public void setBookingAmount(String bookingAmount) {
            this.bookingAmount = bookingAmount;
        }

        public String getBookingDesg() {
            return bookingDesg;
        }

        public void setBookingDesg(String bookingDesg) {
            this.bookingDesg = bookingDesg;
        }

        public String getBookingEndDate() {
            return bookingEndDate;
        }

        public void setBookingEndDate(String bookingEndDate) {
            this.bookingEndDate = bookingEndDate;
        }

        public String getBookingFrom() {
            return bookingFrom;
        }

        public void setBookingFrom(String bookingFrom) {
            this.bookingFrom = bookingFrom;
        }

        public String getBookingNo() {
            return bookingNo;
        }

        public void setBookingNo(String bookingNo) {
            this.bookingNo = bookingNo;
        }

        public Object getBookingRenewDate() {
            return bookingRenewDate;
        }

        public void setBookingRenewDate(Object bookingRenewDate) {
            this.bookingRenewDate = bookingRenewDate;
        }

        public String getBookingStartDate() {
            return bookingStartDate;
        }

        public void setBookingStartDate(String bookingStartDate) {
            this.bookingStartDate = bookingStartDate;
        }

        public String getBookingTitle() {
            return bookingTitle;
        }

        public void setBookingTitle(String bookingTitle) {
            this.bookingTitle = bookingTitle;
        }

        public String getCatKey() {
            return catKey;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedIsStaff() {
            return createdIsStaff;
        }

        public void setCreatedIsStaff(String createdIsStaff) {
            this.createdIsStaff = createdIsStaff;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getIsApproved() {
            return isApproved;
        }

        public void setIsApproved(String isApproved) {
            this.isApproved = isApproved;
        }

        public String getIsChargeable() {
            return isChargeable;
        }

        public void setIsChargeable(String isChargeable) {
            this.isChargeable = isChargeable;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getLinkAccCode() {
            return linkAccCode;
        }

        public void setLinkAccCode(String linkAccCode) {
            this.linkAccCode = linkAccCode;
        }

        public Object getMembershipType() {
            return membershipType;
        }

        public void setMembershipType(Object membershipType) {
            this.membershipType = membershipType;
        }

        public String getModeOfPayments() {
            return modeOfPayments;
        }

        public void setModeOfPayments(String modeOfPayments) {
            this.modeOfPayments = modeOfPayments;
        }

        public Object getOrderId() {
            return orderId;
        }

        public void setOrderId(Object orderId) {
            this.orderId = orderId;
        }

        public Object getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(Object paymentDate) {
            this.paymentDate = paymentDate;
        }

        public String getPaymentOption() {
            return paymentOption;
        }

        public void setPaymentOption(String paymentOption) {
            this.paymentOption = paymentOption;
        }

        public String getPaymentOptionString() {
            return paymentOptionString;
        }

        public void setPaymentOptionString(String paymentOptionString) {
            this.paymentOptionString = paymentOptionString;
        }

        public Object getPaymentReferenceNo() {
            return paymentReferenceNo;
        }

        public void setPaymentReferenceNo(Object paymentReferenceNo) {
            this.paymentReferenceNo = paymentReferenceNo;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public Object getPaymentTypeOther() {
            return paymentTypeOther;
        }

        public void setPaymentTypeOther(Object paymentTypeOther) {
            this.paymentTypeOther = paymentTypeOther;
        }

        public Object getPaymentTypeString() {
            return paymentTypeString;
        }

        public void setPaymentTypeString(Object paymentTypeString) {
            this.paymentTypeString = paymentTypeString;
        }

        public String getPaymentWatingTime() {
            return paymentWatingTime;
        }

        public void setPaymentWatingTime(String paymentWatingTime) {
            this.paymentWatingTime = paymentWatingTime;
        }

        public String getResidentDeclineRequest() {
            return residentDeclineRequest;
        }

        public void setResidentDeclineRequest(String residentDeclineRequest) {
            this.residentDeclineRequest = residentDeclineRequest;
        }

        public Object getResidentDeclineRequestBy() {
            return residentDeclineRequestBy;
        }

        public void setResidentDeclineRequestBy(Object residentDeclineRequestBy) {
            this.residentDeclineRequestBy = residentDeclineRequestBy;
        }

        public Object getResidentDeclineRequestDate() {
            return residentDeclineRequestDate;
        }

        public void setResidentDeclineRequestDate(Object residentDeclineRequestDate) {
            this.residentDeclineRequestDate = residentDeclineRequestDate;
        }

        public String getResiname() {
            return resiname;
        }

        public void setResiname(String resiname) {
            this.resiname = resiname;
        }

        public String getScAmId() {
            return scAmId;
        }

        public void setScAmId(String scAmId) {
            this.scAmId = scAmId;
        }

        public String getScBkId() {
            return scBkId;
        }

        public void setScBkId(String scBkId) {
            this.scBkId = scBkId;
        }

        public String getScResBlock() {
            return scResBlock;
        }

        public void setScResBlock(String scResBlock) {
            this.scResBlock = scResBlock;
        }

        public String getScResEmail() {
            return scResEmail;
        }

        public void setScResEmail(String scResEmail) {
            this.scResEmail = scResEmail;
        }

        public String getScResFlat() {
            return scResFlat;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public String getScResFname() {
            return scResFname;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public String getScResId() {
            return scResId;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public String getScResLname() {
            return scResLname;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public String getScResMname() {
            return scResMname;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public String getScResMobile() {
            return scResMobile;
        }

        public void setScResMobile(String scResMobile) {
            this.scResMobile = scResMobile;
        }

        public String getScSmCat() {
            return scSmCat;
        }

        public void setScSmCat(String scSmCat) {
            this.scSmCat = scSmCat;
        }

        public String getScSmId() {
            return scSmId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTowerFlat() {
            return towerFlat;
        }

        public void setTowerFlat(String towerFlat) {
            this.towerFlat = towerFlat;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        public Object getUpdatedIsStaff() {
            return updatedIsStaff;
        }

        public void setUpdatedIsStaff(Object updatedIsStaff) {
            this.updatedIsStaff = updatedIsStaff;
        }

        public Object getUpdatedOn() {
            return updatedOn;
        }

        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }

    }

}
