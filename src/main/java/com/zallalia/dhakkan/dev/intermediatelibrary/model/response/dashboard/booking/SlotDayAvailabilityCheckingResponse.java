/*
 * Gson-mapped model of a JSON reply: an envelope of status and message text around a Data body
 * that holds one amenity's booking settings, totals and a list of time slots. Gson fills each
 * field from the key in its @SerializedName, so Java names may differ from the JSON; with a Gson
 * set to exclude fields lacking @Expose, a new field needs both annotations. The accessors read
 * and write fields with no checks or defaults. Any key missing from the JSON leaves its field
 * null, lists included.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope; its status is a String while TimeSlot.status is an Integer, so the two
 * cannot be compared directly.
 */
public class SlotDayAvailabilityCheckingResponse{

	/**
	 * Reply body; null when the key is absent or JSON null, so check it before calling
	 * getAmenitiesDetails or getTimeSlots on it.
	 */
	@Expose
	@SerializedName("data")
	private Data data;

	@Expose
	@SerializedName("msg")
	private String msg;

	@Expose
	@SerializedName("status")
	private String status;

	public Data getData(){
		return data;
	}

	public String getMsg(){
		return msg;
	}

	public String getStatus(){
		return status;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public void setStatus(String status){
		this.status = status;
	}

	/**
	 * Record sent under amenities_details; inner and non-static, so code outside needs reply.new
	 * AmenitiesDetails() to build one. Amounts, counts, flags and times are all Strings and need
	 * parsing before numeric or boolean use.
	 */
	public class AmenitiesDetails{

		@Expose
		@SerializedName("amenities_amount")
		private String amenitiesAmount;

		/**
		 * Typed Object, so Gson stores a string as String, a number as Double and an object as a
		 * map; check the runtime type before casting, as with every Object field here.
		 */
		@Expose
		@SerializedName("amenities_desg")
		private Object amenitiesDesg;

		@Expose
		@SerializedName("amenities_name")
		private String amenitiesName;

		@Expose
		@SerializedName("approval_needed")
		private String approvalNeeded;

		@Expose
		@SerializedName("booking_duration")
		private String bookingDuration;

		@Expose
		@SerializedName("booking_for")
		private String bookingFor;

		@Expose
		@SerializedName("booking_slots")
		private String bookingSlots;

		@Expose
		@SerializedName("booking_type")
		private String bookingType;

		@Expose
		@SerializedName("cat_key")
		private String catKey;

		@Expose
		@SerializedName("cat_name")
		private String catName;

		/**
		 * A JSON number such as 9 arrives here as Double 9.0, so casting the result of
		 * getCgstCharge to Integer or String throws ClassCastException.
		 */
		@Expose
		@SerializedName("cgst_charge")
		private Object cgstCharge;

		@Expose
		@SerializedName("contact_number")
		private String contactNumber;

		@Expose
		@SerializedName("contact_person")
		private String contactPerson;

		@Expose
		@SerializedName("createdby")
		private String createdby;

		@Expose
		@SerializedName("createdon")
		private String createdon;

		@Expose
		@SerializedName("custom_membership_days")
		private Object customMembershipDays;

		@Expose
		@SerializedName("end_time")
		private String endTime;

		@Expose
		@SerializedName("identifier")
		private String identifier;

		/**
		 * Flag kept as text, so tests compare strings rather than use a boolean; isChargeable,
		 * isDeleted and approvalNeeded follow the same pattern.
		 */
		@Expose
		@SerializedName("is_active")
		private String isActive;

		@Expose
		@SerializedName("is_chargeable")
		private String isChargeable;

		@Expose
		@SerializedName("is_deleted")
		private String isDeleted;

		@Expose
		@SerializedName("json_identifier")
		private Object jsonIdentifier;

		@Expose
		@SerializedName("link_acc_code")
		private String linkAccCode;

		@Expose
		@SerializedName("membership_type")
		private Object membershipType;

		@Expose
		@SerializedName("mode_of_payments")
		private String modeOfPayments;

		/**
		 * Count kept as text, unlike Data.bookingMade, which is an Integer; Integer.parseInt turns
		 * "3" into 3 but throws NumberFormatException on text such as "three".
		 */
		@Expose
		@SerializedName("no_of_booking")
		private String noOfBooking;

		@Expose
		@SerializedName("opening_days")
		private String openingDays;

		@Expose
		@SerializedName("payment_wating_time")
		private String paymentWatingTime;

		@Expose
		@SerializedName("sc_am_id")
		private String scAmId;

		@Expose
		@SerializedName("sc_sm_cat")
		private String scSmCat;

		@Expose
		@SerializedName("sc_sm_id")
		private String scSmId;

		@Expose
		@SerializedName("sgst_charge")
		private Object sgstCharge;

		@Expose
		@SerializedName("start_time")
		private String startTime;

		@Expose
		@SerializedName("updatedby")
		private String updatedby;

		@Expose
		@SerializedName("updatedon")
		private String updatedon;

		public String getAmenitiesAmount() {
			return amenitiesAmount;
		}

		public Object getAmenitiesDesg() {
			return amenitiesDesg;
		}

		public String getAmenitiesName() {
			return amenitiesName;
		}

		public String getApprovalNeeded() {
			return approvalNeeded;
		}

		public String getBookingDuration() {
			return bookingDuration;
		}

		public String getBookingFor() {
			return bookingFor;
		}

		public String getBookingSlots() {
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

		public String getPaymentWatingTime() {
			return paymentWatingTime;
		}

		public String getScAmId() {
			return scAmId;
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

		public String getUpdatedby() {
			return updatedby;
		}

		public String getUpdatedon() {
			return updatedon;
		}

		public void setAmenitiesAmount(String amenitiesAmount) {
			this.amenitiesAmount = amenitiesAmount;
		}

		public void setAmenitiesDesg(Object amenitiesDesg) {
			this.amenitiesDesg = amenitiesDesg;
		}

		public void setAmenitiesName(String amenitiesName) {
			this.amenitiesName = amenitiesName;
		}

		public void setApprovalNeeded(String approvalNeeded) {
			this.approvalNeeded = approvalNeeded;
		}

		public void setBookingDuration(String bookingDuration) {
			this.bookingDuration = bookingDuration;
		}

		public void setBookingFor(String bookingFor) {
			this.bookingFor = bookingFor;
		}

		public void setBookingSlots(String bookingSlots) {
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

		public void setPaymentWatingTime(String paymentWatingTime) {
			this.paymentWatingTime = paymentWatingTime;
		}

		public void setScAmId(String scAmId) {
			this.scAmId = scAmId;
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

		public void setUpdatedby(String updatedby) {
			this.updatedby = updatedby;
		}

		public void setUpdatedon(String updatedon) {
			this.updatedon = updatedon;
		}
	}

	/**
	 * Reply body; also inner, so one built with new keeps a reference to an outer response.
	 */
	public class Data{

		@Expose
		@SerializedName("amenities_details")
		private AmenitiesDetails amenitiesDetails;

		@Expose
		@SerializedName("amount")
		private String amount;

		/**
		 * Elements are Object, so each JSON object in the array arrives as a map rather than a
		 * typed record; stays null when the key is absent.
		 */
		@Expose
		@SerializedName("booking_details")
		private List<Object> bookingDetails = null;

		/**
		 * Boxed Integer, so it is null when the key is absent, and unboxing it, as in bookingMade
		 * > 0, would then throw NullPointerException.
		 */
		@Expose
		@SerializedName("booking_made")
		private Integer bookingMade;

		/**
		 * The underscore from the JSON key carries into the field and into the names getInc_amount
		 * and setInc_amount.
		 */
		@Expose
		@SerializedName("inc_amount")
		private String inc_amount;

		/**
		 * Typed list, so Gson builds one TimeSlot per array element; null when the key is absent,
		 * so null-check before iterating.
		 */
		@Expose
		@SerializedName("time_slots")
		private List<TimeSlot> timeSlots = null;

		public AmenitiesDetails getAmenitiesDetails() {
			return amenitiesDetails;
		}

		public String getAmount() {
			return amount;
		}

		public List<Object> getBookingDetails() {
			return bookingDetails;
		}

		public Integer getBookingMade() {
			return bookingMade;
		}

		public String getInc_amount() {
			return inc_amount;
		}

		public List<TimeSlot> getTimeSlots() {
			return timeSlots;
		}

		public void setAmenitiesDetails(AmenitiesDetails amenitiesDetails) {
			this.amenitiesDetails = amenitiesDetails;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public void setBookingDetails(List<Object> bookingDetails) {
			this.bookingDetails = bookingDetails;
		}

		public void setBookingMade(Integer bookingMade) {
			this.bookingMade = bookingMade;
		}

		public void setInc_amount(String inc_amount) {
			this.inc_amount = inc_amount;
		}

		public void setTimeSlots(List<TimeSlot> timeSlots) {
			this.timeSlots = timeSlots;
		}
	}

	/**
	 * One slot entry. Static, unlike Data and AmenitiesDetails, so new
	 * SlotDayAvailabilityCheckingResponse.TimeSlot(...) works without an outer instance, which
	 * lets the two-argument constructor be called from anywhere.
	 */
	public static class TimeSlot{
		@Expose
		@SerializedName("msg")
		private String msg;

		@Expose
		@SerializedName("slots")
		private String slots;

		/**
		 * Integer, while the envelope's status is a String; boxed, so it is null when the key is
		 * absent.
		 */
		@Expose
		@SerializedName("status")
		private Integer status;

		/**
		 * Declaring the two-argument constructor removes Java's implicit default one, so this
		 * empty constructor keeps a no-argument way to create a TimeSlot.
		 */
		public TimeSlot() {

		}

		public String getMsg() {
			return msg;
		}

		public String getSlots() {
			return slots;
		}

		public Integer getStatus() {
			return status;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public void setSlots(String slots) {
			this.slots = slots;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}

		/**
		 * Yields only the slots text, so concatenation or a toString-based display shows it alone:
		 * new TimeSlot("10:00-11:00", 1) prints 10:00-11:00; unset slots yields null.
		 */
		@Override
		public String toString() {
			return slots;
		}

		/**
		 * Builds a slot in code rather than from JSON; msg gets an empty string instead of staying
		 * null, so getMsg on such a slot needs no null check.
		 */
		public TimeSlot(String slots, Integer status) {
			this.slots = slots;
			this.status = status;
			this.msg = "";
		}
	}
}
