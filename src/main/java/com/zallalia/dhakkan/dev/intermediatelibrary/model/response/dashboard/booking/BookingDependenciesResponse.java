/*
 * Holds a JSON reply read with Gson: a msg and status string beside a data object, which in turn
 * carries an amenities_details object, an amount, booking_details entries, a booking_made flag,
 * and disable_dates and enable_week_day lists. Gson fills every field by reflection using the key
 * named in its @SerializedName, so a key missing from the reply leaves that field null, and lists
 * are null rather than empty. The classes only store values and check nothing; many numbers and
 * flags arrive as text and are left for callers to parse.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level type to pass to Gson. Data and AmenitiesDetails are non-static inner classes, so code
 * that builds them by hand needs an enclosing instance, as in response.new Data().
 */
public class BookingDependenciesResponse {

    /**
     * Stays null when the reply has no data key or sends it as JSON null, so check getData() for
     * null before reading its fields.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Kept as the raw text the server sends; nothing here turns it into a success or failure
     * value.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters replace the reference outright and do no validation, so passing null clears the
     * nested object.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Payload of the reply. Gson maps only the keys named below and drops any other key in the
     * data object.
     */
    public class Data {

        /**
         * This nested object is decoded into AmenitiesDetails, which is an inner class of the
         * response rather than of Data.
         */
        @SerializedName("amenities_details")
        @Expose
        private AmenitiesDetails amenitiesDetails;
        /**
         * Held as a String. Gson also accepts a JSON number here and stores its text, so a reply
         * of 150 gives "150", and callers must parse it before doing arithmetic.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * Elements are typed Object, so Gson decodes each by its JSON shape: an object becomes a
         * map, an array a list, a string a String, a number a Double, and true or false a Boolean.
         */
        @SerializedName("booking_details")
        @Expose
        private List<Object> bookingDetails = null;
        /**
         * Boxed Boolean, null when the key is absent, so unboxing it straight into a boolean, as
         * in if (data.getBookingMade()), throws a NullPointerException.
         */
        @SerializedName("booking_made")
        @Expose
        private Boolean bookingMade;
        /**
         * Dates arrive as strings in whatever text form the server uses; no date parsing is done
         * here.
         */
        @SerializedName("disable_dates")
        @Expose
        private List<String> disableDates = null;
        /**
         * Each element must be a whole JSON number within int range. A value such as 1.5 or a
         * non-numeric string makes Gson fail the whole parse with a JsonSyntaxException.
         */
        @SerializedName("enable_week_day")
        @Expose
        private List<Integer> enableWeekDay = null;

        public AmenitiesDetails getAmenitiesDetails() {
            return amenitiesDetails;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Getters return the stored list itself, not a copy, so adding or removing elements
         * through it changes this object.
         */
        public List<Object> getBookingDetails() {
            return bookingDetails;
        }

        public Boolean getBookingMade() {
            return bookingMade;
        }

        public List<String> getDisableDates() {
            return disableDates;
        }

        public List<Integer> getEnableWeekDay() {
            return enableWeekDay;
        }

        public void setAmenitiesDetails(AmenitiesDetails amenitiesDetails) {
            this.amenitiesDetails = amenitiesDetails;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setBookingDetails(List<Object> bookingDetails) {
            this.bookingDetails = bookingDetails;
        }

        public void setBookingMade(Boolean bookingMade) {
            this.bookingMade = bookingMade;
        }

        public void setDisableDates(List<String> disableDates) {
            this.disableDates = disableDates;
        }

        public void setEnableWeekDay(List<Integer> enableWeekDay) {
            this.enableWeekDay = enableWeekDay;
        }

    }

    /**
     * Settings of one amenity as sent in amenities_details. Every value is stored exactly as
     * decoded, with no defaults, so any key the server omits reads back as null.
     */
    public class AmenitiesDetails {

        @SerializedName("amenities_amount")
        @Expose
        private String amenitiesAmount;
        @SerializedName("amenities_name")
        @Expose
        private String amenitiesName;
        @SerializedName("approval_needed")
        @Expose
        private String approvalNeeded;
        /**
         * Typed Object, so its runtime type follows the JSON: a number arrives as a Double (2
         * becomes 2.0), text as a String, and an object as a map. Callers must check with
         * instanceof before casting.
         */
        @SerializedName("booking_duration")
        @Expose
        private Object bookingDuration;
        @SerializedName("booking_for")
        @Expose
        private String bookingFor;
        @SerializedName("booking_slots")
        @Expose
        private Object bookingSlots;
        @SerializedName("booking_type")
        @Expose
        private String bookingType;
        @SerializedName("cat_key")
        @Expose
        private String catKey;
        @SerializedName("cat_name")
        @Expose
        private String catName;
        /**
         * Like sgst_charge, this is decoded as a generic Object. A JSON number becomes a Double
         * while a quoted number stays a String, so code reading it has to handle both.
         */
        @SerializedName("cgst_charge")
        @Expose
        private Object cgstCharge;
        @SerializedName("contact_number")
        @Expose
        private String contactNumber;
        @SerializedName("contact_person")
        @Expose
        private String contactPerson;
        @SerializedName("createdby")
        @Expose
        private String createdby;
        @SerializedName("createdon")
        @Expose
        private String createdon;
        @SerializedName("custom_membership_days")
        @Expose
        private Object customMembershipDays;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("identifier")
        @Expose
        private String identifier;
        /**
         * The flags is_active, is_chargeable and is_deleted are Strings, not booleans, so callers
         * compare the text themselves.
         */
        @SerializedName("is_active")
        @Expose
        private String isActive;
        @SerializedName("is_chargeable")
        @Expose
        private String isChargeable;
        @SerializedName("is_deleted")
        @Expose
        private String isDeleted;
        @SerializedName("json_identifier")
        @Expose
        private Object jsonIdentifier;
        @SerializedName("link_acc_code")
        @Expose
        private String linkAccCode;
        @SerializedName("membership_type")
        @Expose
        private Object membershipType;
        @SerializedName("mode_of_payments")
        @Expose
        private String modeOfPayments;
        @SerializedName("no_of_booking")
        @Expose
        private String noOfBooking;
        @SerializedName("opening_days")
        @Expose
        private String openingDays;
        @SerializedName("opening_days_string")
        @Expose
        private String openingDaysString;
        @SerializedName("payment_wating_time")
        @Expose
        private String paymentWatingTime;
        @SerializedName("sc_am_id")
        @Expose
        private String scAmId;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_sm_cat")
        @Expose
        private String scSmCat;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("sgst_charge")
        @Expose
        private Object sgstCharge;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        /**
         * Can hold null even when the key is present, since a JSON null leaves an Object field
         * null.
         */
        @SerializedName("updatedby")
        @Expose
        private Object updatedby;
        @SerializedName("updatedon")
        @Expose
        private Object updatedon;

        public String getAmenitiesAmount() {
            return amenitiesAmount;
        }

        public String getAmenitiesName() {
            return amenitiesName;
        }

        public String getApprovalNeeded() {
            return approvalNeeded;
        }

        /**
         * Returns the decoded value unchanged; with a Double inside, the cast (String)
         * getBookingDuration() throws ClassCastException.
         */
        public Object getBookingDuration() {
            return bookingDuration;
        }

        public String getBookingFor() {
            return bookingFor;
        }

        public Object getBookingSlots() {
            return bookingSlots;
        }

        public String getBookingType() {
            return bookingType;
        }

        public String getCatKey() {
            return catKey;
        }

        public String getCatName() {
            return catName;
        }

        public Object getCgstCharge() {
            return cgstCharge;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getCreatedby() {
            return createdby;
        }

        public String getCreatedon() {
            return createdon;
        }

        public Object getCustomMembershipDays() {
            return customMembershipDays;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getIsChargeable() {
            return isChargeable;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public Object getJsonIdentifier() {
            return jsonIdentifier;
        }

        public String getLinkAccCode() {
            return linkAccCode;
        }

        public Object getMembershipType() {
            return membershipType;
        }

        public String getModeOfPayments() {
            return modeOfPayments;
        }

        public String getNoOfBooking() {
            return noOfBooking;
        }

        public String getOpeningDays() {
            return openingDays;
        }

        public String getOpeningDaysString() {
            return openingDaysString;
        }

        public String getPaymentWatingTime() {
            return paymentWatingTime;
        }

        public String getScAmId() {
            return scAmId;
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

        public Object getSgstCharge() {
            return sgstCharge;
        }

        public String getStartTime() {
            return startTime;
        }

        public Object getUpdatedby() {
            return updatedby;
        }

        public Object getUpdatedon() {
            return updatedon;
        }

        public void setAmenitiesAmount(String amenitiesAmount) {
            this.amenitiesAmount = amenitiesAmount;
        }

        public void setAmenitiesName(String amenitiesName) {
            this.amenitiesName = amenitiesName;
        }

        public void setApprovalNeeded(String approvalNeeded) {
            this.approvalNeeded = approvalNeeded;
        }

        /**
         * Accepts any object. When Gson writes this model back to JSON it serializes the value by
         * its runtime class, so a map goes out as a JSON object.
         */
        public void setBookingDuration(Object bookingDuration) {
            this.bookingDuration = bookingDuration;
        }

        public void setBookingFor(String bookingFor) {
            this.bookingFor = bookingFor;
        }

        public void setBookingSlots(Object bookingSlots) {
            this.bookingSlots = bookingSlots;
        }

        public void setBookingType(String bookingType) {
            this.bookingType = bookingType;
        }

        public void setCatKey(String catKey) {
            this.catKey = catKey;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setCgstCharge(Object cgstCharge) {
            this.cgstCharge = cgstCharge;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setCreatedby(String createdby) {
            this.createdby = createdby;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        public void setCustomMembershipDays(Object customMembershipDays) {
            this.customMembershipDays = customMembershipDays;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setIsChargeable(String isChargeable) {
            this.isChargeable = isChargeable;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setJsonIdentifier(Object jsonIdentifier) {
            this.jsonIdentifier = jsonIdentifier;
        }

        public void setLinkAccCode(String linkAccCode) {
            this.linkAccCode = linkAccCode;
        }

        public void setMembershipType(Object membershipType) {
            this.membershipType = membershipType;
        }

        public void setModeOfPayments(String modeOfPayments) {
            this.modeOfPayments = modeOfPayments;
        }

        public void setNoOfBooking(String noOfBooking) {
            this.noOfBooking = noOfBooking;
        }

        public void setOpeningDays(String openingDays) {
            this.openingDays = openingDays;
        }

        public void setOpeningDaysString(String openingDaysString) {
            this.openingDaysString = openingDaysString;
        }

        public void setPaymentWatingTime(String paymentWatingTime) {
            this.paymentWatingTime = paymentWatingTime;
        }

        public void setScAmId(String scAmId) {
            this.scAmId = scAmId;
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

        public void setSgstCharge(Object sgstCharge) {
            this.sgstCharge = sgstCharge;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUpdatedby(Object updatedby) {
            this.updatedby = updatedby;
        }

        /**
         * Like every setter here it only assigns, so these models are mutable and have no
         * synchronization if shared across threads.
         */
        public void setUpdatedon(Object updatedon) {
            this.updatedon = updatedon;
        }

    }
}
