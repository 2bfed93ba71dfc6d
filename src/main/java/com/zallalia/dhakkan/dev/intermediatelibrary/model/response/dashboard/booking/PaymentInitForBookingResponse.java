/*
 * Holds the reply of a booking payment-initialisation call as a tree of objects mapped by Gson
 * annotations. The outer object carries a status string and a data object, and data carries bill
 * identifiers plus a nested billInfos object holding the booking's full record. When read with
 * Gson, each field is matched to the JSON key named in its @SerializedName, and a key that is
 * missing or null leaves the field null. The setters let code build or adjust the same tree by
 * hand. No method validates, converts or copies anything: each getter returns the stored reference
 * and each setter replaces it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitForBookingResponse {

    /**
     * Stays null when the reply has no data key. Callers should null-check getData() before
     * reaching bill details.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Kept as the raw text of the status key with no mapping to constants. Any test of success or
     * failure is a string comparison done by callers.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the same Data instance that Gson or setData stored, so changes made through it show
     * up in this response.
     */
    public Data getData() {
        return data;
    }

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
     * Non-static inner class. Code that creates one with new needs an enclosing response, written
     * as outer.new Data(). It holds the bill-level identifiers and the nested billInfos record.
     */
    public class Data {
        /**
         * Identifier fields at this level are all plain text. A JSON number under one of these
         * keys is stored as its text, for example 42 becomes "42".
         */
        @Expose
        @SerializedName("billId")
        private String billId;
        @Expose
        @SerializedName("billIdType")
        private String billIdType;
        /**
         * Mapped from a nested JSON object. A null or missing billInfos key leaves this null, so
         * the booking record may be absent even when data is present.
         */
        @Expose
        @SerializedName("billInfos")
        private BillInfos billInfos;
        @Expose
        @SerializedName("billType")
        private String billType;
        @Expose
        @SerializedName("meterConnection")
        private String meterConnection;
        /**
         * Read from the camelCase key orderId. BillInfos has its own order_id key typed as Object,
         * and the two are separate fields that nothing here keeps in step.
         */
        @Expose
        @SerializedName("orderId")
        private String orderId;
        /**
         * Free text as sent. No set of allowed values is enforced here.
         */
        @Expose
        @SerializedName("payFor")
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

        /**
         * Returns null when billInfos was absent, so chained calls such as
         * getBillInfos().getBookingNo() need a null check first.
         */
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


    public class BillInfos {

        @Expose
        @SerializedName("amenities_name")
        private String amenitiesName;
        /**
         * Flags such as this are typed String, so Gson stores a JSON number or boolean as its
         * text, for example 1 becomes "1" and true becomes "true". Compare them with equals
         * against the expected text.
         */
        @Expose
        @SerializedName("approval_required")
        private String approvalRequired;
        /**
         * Typed Object, so the runtime type follows the JSON value. A number becomes Double, text
         * becomes String, an object becomes a map, an array becomes a list, and null stays null.
         * Check with instanceof before casting.
         */
        @Expose
        @SerializedName("approved_by")
        private Object approvedBy;
        @Expose
        @SerializedName("approved_on")
        private Object approvedOn;
        /**
         * Kept as text, not as a number. Arithmetic needs it parsed first, and parsing throws on
         * empty or non-numeric text.
         */
        @Expose
        @SerializedName("booking_amount")
        private String bookingAmount;
        @Expose
        @SerializedName("booking_desg")
        private String bookingDesg;
        /**
         * Dates and times in this class are raw strings. No parsing, format check or time zone
         * handling happens here.
         */
        @Expose
        @SerializedName("booking_end_date")
        private String bookingEndDate;
        @Expose
        @SerializedName("booking_from")
        private String bookingFrom;
        @Expose
        @SerializedName("booking_no")
        private String bookingNo;
        /**
         * Object-typed like approvedBy, so a renew date sent as text arrives as String while a
         * numeric one arrives as Double.
         */
        @Expose
        @SerializedName("booking_renew_date")
        private Object bookingRenewDate;
        @Expose
        @SerializedName("booking_start_date")
        private String bookingStartDate;
        @Expose
        @SerializedName("booking_title")
        private String bookingTitle;
        /**
         * Stored as text. Category keys and names are not checked against each other.
         */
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
         * The created flag is typed String while updatedIsStaff is typed Object. The same kind of
         * value may come back as different Java types from these two getters.
         */
        @Expose
        @SerializedName("created_is_staff")
        private String createdIsStaff;
        @Expose
        @SerializedName("created_on")
        private String createdOn;
        /**
         * Text as sent. No currency parsing or lookup is done here.
         */
        @Expose
        @SerializedName("currency_type")
        private String currencyType;
        @Expose
        @SerializedName("end_time")
        private String endTime;
        @Expose
        @SerializedName("identifier")
        private String identifier;
        @Expose
        @SerializedName("is_approved")
        private String isApproved;
        /**
         * String flag like approvalRequired. A JSON false becomes "false" rather than a Boolean,
         * so an if on it needs a string comparison.
         */
        @Expose
        @SerializedName("is_chargeable")
        private String isChargeable;
        @Expose
        @SerializedName("is_deleted")
        private String isDeleted;
        @Expose
        @SerializedName("link_acc_code")
        private String linkAccCode;
        /**
         * Object-typed, so its Java type depends on the JSON value in each reply.
         */
        @Expose
        @SerializedName("membership_type")
        private Object membershipType;
        @Expose
        @SerializedName("mode_of_payments")
        private String modeOfPayments;
        /**
         * Object-typed, unlike the String orderId in Data. A numeric order_id such as 501 arrives
         * as the Double 501.0.
         */
        @Expose
        @SerializedName("order_id")
        private Object orderId;
        /**
         * Object-typed. A textual date arrives as String, and JSON null stays null.
         */
        @Expose
        @SerializedName("payment_date")
        private Object paymentDate;
        /**
         * The option and its display string are separate keys. Nothing here keeps the two
         * consistent.
         */
        @Expose
        @SerializedName("payment_option")
        private String paymentOption;
        @Expose
        @SerializedName("payment_option_string")
        private String paymentOptionString;
        /**
         * Object-typed. A numeric reference such as 12345 arrives as a Double and prints as
         * "12345.0" through toString, so turn it to text deliberately before showing or comparing
         * it.
         */
        @Expose
        @SerializedName("payment_reference_no")
        private Object paymentReferenceNo;
        /**
         * Payment status kept as raw text, separate from the top-level status of the reply.
         */
        @Expose
        @SerializedName("payment_status")
        private String paymentStatus;
        /**
         * The payment type and its two companions are all Object-typed. Each can come back as a
         * different Java type or as null in the same reply.
         */
        @Expose
        @SerializedName("payment_type")
        private Object paymentType;
        @Expose
        @SerializedName("payment_type_other")
        private Object paymentTypeOther;
        @Expose
        @SerializedName("payment_type_string")
        private Object paymentTypeString;
        /**
         * Waiting time kept as text. No unit or numeric parsing is applied here.
         */
        @Expose
        @SerializedName("payment_wating_time")
        private String paymentWatingTime;
        /**
         * String flag. Its by and date companions below are Object-typed and may be null even when
         * this is set.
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
        /**
         * Stored as one text value, separate from the first, middle and last name fields further
         * down.
         */
        @Expose
        @SerializedName("resiname")
        private String resiname;
        /**
         * These identifiers are typed String, so a numeric id arrives as text. Compare with
         * equals, not ==.
         */
        @Expose
        @SerializedName("sc_am_id")
        private String scAmId;
        @Expose
        @SerializedName("sc_bk_id")
        private String scBkId;
        @Expose
        @SerializedName("sc_res_block")
        private String scResBlock;
        @Expose
        @SerializedName("sc_res_email")
        private String scResEmail;
        /**
         * Block and flat are separate keys from tower_flat. Nothing here derives one from the
         * others.
         */
        @Expose
        @SerializedName("sc_res_flat")
        private String scResFlat;
        @Expose
        @SerializedName("sc_res_fname")
        private String scResFname;
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        @Expose
        @SerializedName("sc_res_lname")
        private String scResLname;
        @Expose
        @SerializedName("sc_res_mname")
        private String scResMname;
        /**
         * Stored as text exactly as sent, with no format check.
         */
        @Expose
        @SerializedName("sc_res_mobile")
        private String scResMobile;
        @Expose
        @SerializedName("sc_sm_cat")
        private String scSmCat;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        /**
         * Start and end times are independent strings. Nothing checks that the start comes before
         * the end.
         */
        @Expose
        @SerializedName("start_time")
        private String startTime;
        @Expose
        @SerializedName("tower_flat")
        private String towerFlat;
        /**
         * Update metadata fields are all Object-typed and stay null for a record that has never
         * been updated, or when the keys are missing.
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

        /**
         * Returns Object. Callers must test the runtime type, for example instanceof String or
         * instanceof Double, before casting.
         */
        public Object getApprovedBy() {
            return approvedBy;
        }

        public void setApprovedBy(Object approvedBy) {
            this.approvedBy = approvedBy;
        }

        public Object getApprovedOn() {
            return approvedOn;
        }

        public void setApprovedOn(Object approvedOn) {
            this.approvedOn = approvedOn;
        }

        /**
         * Returns the amount as text. Double.parseDouble("250.00") gives 250.0, while an empty
         * string throws NumberFormatException.
         */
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

        /**
         * Returns Object, not the String returned by Data.getOrderId(). Code reading both must
         * handle the two types.
         */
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

        /**
         * May return a Double for a numeric reference. See the field note about the trailing ".0".
         */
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

        /**
         * Last of the Object getters. As with the others, null here may mean either a JSON null or
         * a missing key.
         */
        public Object getUpdatedOn() {
            return updatedOn;
        }

        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }

    }

}
