/*
 * Holds a status string and a list of visitor records that Gson fills from a JSON reply through
 * the @SerializedName key on each field. The outer object keeps the payload twice over: a typed
 * list of Datum records and an untyped Object. Each Datum stores every value as the string sent,
 * and a few of its getters build display text from those values: a meeting count, a verifier label
 * and a temperature with its unit. Nothing here checks or converts values, so callers read them
 * after Gson has filled them or after setting them by hand.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorCheckOutResponse {

    /**
     * Filled only from a JSON key spelled exactly "dataa". A reply that sends its records under
     * "data" leaves this list null, because that key is bound to dataTemp below. The = null
     * initializer also gives null when the key is absent. Gson builds each element of the JSON
     * array as a Datum from that element's keys.
     */
    @SerializedName("dataa")
    @Expose
    private List<Datum> data = null;

    /**
     * Receives the JSON "data" value. It is declared as Object, so Gson does not map it to Datum.
     * Gson fills it with its generic structures instead: lists for arrays, maps for objects,
     * strings, doubles for numbers, and booleans. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("data")
    @Expose
    private Object dataTemp = null;

    /**
     * Kept as the raw string from the reply; no value is checked or mapped to a code here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the list reference itself, not a copy, so changes made through it show in this
     * response. Returns null when "dataa" was absent.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * Returns whatever Gson built for "data", or null when the key was missing or held JSON null.
     */
    public Object getDataTemp() {
        return dataTemp;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given list as it is; a later getData call returns this same reference.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Accepts any object, and getDataTemp hands it back unchanged, so its type is whatever was set
     * last.
     */
    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One visitor record. It is a non-static inner class, so creating one by hand needs an
     * enclosing response, as in response.new Datum(). Every field is a String holding the JSON
     * value unchanged, so counts, flags and dates such as no_of_visitor, is_active or created_on
     * must be parsed by the caller. A key missing from the JSON leaves its field null.
     */
    public class Datum {

        @SerializedName("checkin_type")
        @Expose
        private String checkinType;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        @SerializedName("created_on")
        @Expose
        private String createdOn;
        @SerializedName("date_time")
        @Expose
        private String dateTime;
        @SerializedName("delete_status")
        @Expose
        private String deleteStatus;
        @SerializedName("device_code")
        @Expose
        private String deviceCode;
        @SerializedName("employee_id")
        @Expose
        private String employeeId;
        @SerializedName("exported_on")
        @Expose
        private String exportedOn;
        @SerializedName("flag_exported")
        @Expose
        private String flagExported;
        @SerializedName("gov_id")
        @Expose
        private String govId;
        @SerializedName("is_active")
        @Expose
        private String isActive;
        @SerializedName("is_deleted")
        @Expose
        private String isDeleted;
        @SerializedName("is_govproof")
        @Expose
        private String isGovproof;
        @SerializedName("is_vehicle")
        @Expose
        private String isVehicle;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Separate from sc_no_of_visitor below. Nothing here links the two, so each holds only its
         * own key's value.
         */
        @SerializedName("no_of_visitor")
        @Expose
        private String noOfVisitor;
        @SerializedName("parking_token")
        @Expose
        private String parkingToken;
        @SerializedName("purpose")
        @Expose
        private String purpose;
        /**
         * Unlike its neighbours, this key is written in camelCase, so the JSON must use that exact
         * spelling rather than snake_case.
         */
        @SerializedName("purposeCategoryPrntName")
        @Expose
        private String purposeCategoryPrntName;
        @SerializedName("request_from")
        @Expose
        private String requestFrom;
        @SerializedName("sc_is_vehicle")
        @Expose
        private String scIsVehicle;
        @SerializedName("sc_no_of_visitor")
        @Expose
        private String scNoOfVisitor;
        @SerializedName("sc_res_block_no")
        @Expose
        private String scResBlockNo;
        @SerializedName("sc_res_contact")
        @Expose
        private String scResContact;
        @SerializedName("sc_res_flat_no")
        @Expose
        private String scResFlatNo;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        /**
         * Read by getMeetingCount, which treats this value as a comma-separated list of names.
         */
        @SerializedName("sc_res_name")
        @Expose
        private String scResName;
        @SerializedName("sc_ser_staff_id")
        @Expose
        private String scSerStaffId;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        /**
         * Independent of vehicle_number further down; both may be filled, one may be filled, or
         * neither, and no getter chooses between them.
         */
        @SerializedName("sc_vehicle_no")
        @Expose
        private String scVehicleNo;
        @SerializedName("sc_vehicle_type")
        @Expose
        private String scVehicleType;
        @SerializedName("sc_visitor_email")
        @Expose
        private String scVisitorEmail;
        @SerializedName("sc_visitor_id")
        @Expose
        private String scVisitorId;
        @SerializedName("sc_visitor_img")
        @Expose
        private String scVisitorImg;
        @SerializedName("sc_visitor_in_date")
        @Expose
        private String scVisitorInDate;
        @SerializedName("sc_visitor_in_time")
        @Expose
        private String scVisitorInTime;
        @SerializedName("sc_visitor_mobile")
        @Expose
        private String scVisitorMobile;
        @SerializedName("sc_visitor_name")
        @Expose
        private String scVisitorName;
        @SerializedName("sc_visitor_option")
        @Expose
        private String scVisitorOption;
        @SerializedName("sc_visitor_other_add")
        @Expose
        private String scVisitorOtherAdd;
        @SerializedName("sc_visitor_otp")
        @Expose
        private String scVisitorOtp;
        @SerializedName("sc_visitor_out_date")
        @Expose
        private String scVisitorOutDate;
        @SerializedName("sc_visitor_out_time")
        @Expose
        private String scVisitorOutTime;
        @SerializedName("sc_visitor_purpose")
        @Expose
        private String scVisitorPurpose;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("token_no")
        @Expose
        private String tokenNo;
        @SerializedName("updated_on")
        @Expose
        private String updatedOn;
        @SerializedName("usr_image")
        @Expose
        private String usrImage;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicleType;
        /**
         * Bound to the key "verifier_by". getVerifier places this value in parentheses after
         * verifierName.
         */
        @SerializedName("verifier_by")
        @Expose
        private String verifiedBy;
        @SerializedName("verifier_name")
        @Expose
        private String verifierName;
        @SerializedName("visiting_count")
        @Expose
        private String visitingCount;
        @SerializedName("visiting_time")
        @Expose
        private String visitingTime;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;
        @SerializedName("visitor_img")
        @Expose
        private String visitorImg;
        @SerializedName("visitor_mask")
        @Expose
        private String visitorMask;
        /**
         * Source of getVisitorTempDis, which appends a unit without parsing this value.
         */
        @SerializedName("visitor_temp")
        @Expose
        private String visitorTemp;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;

        public String getCheckinType() {
            return checkinType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getExportedOn() {
            return exportedOn;
        }

        public String getFlagExported() {
            return flagExported;
        }

        public String getGovId() {
            return govId;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public String getIsGovproof() {
            return isGovproof;
        }

        public String getIsVehicle() {
            return isVehicle;
        }

        /**
         * Builds a label from the number of commas in scResName. String.split drops trailing empty
         * pieces but keeps leading ones. So "A,B,C" splits into 3 pieces and gives "You & 2 more",
         * ",A" gives "You & 1 more", and "A," splits into 1 piece and gives "You & 0 more". A null
         * name, or one without a comma, gives plain "You". Spaces around commas are not trimmed
         * and do not change the count.
         */
        public String getMeetingCount() {
            if (scResName != null && scResName.contains(",")) {
                return "You" + " & " + (scResName.split(",").length - 1) + " more";
            }
            return "You";
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNoOfVisitor() {
            return noOfVisitor;
        }

        public String getParkingToken() {
            return parkingToken;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPurposeCategoryPrntName() {
            return purposeCategoryPrntName;
        }

        public String getRequestFrom() {
            return requestFrom;
        }

        public String getScIsVehicle() {
            return scIsVehicle;
        }

        public String getScNoOfVisitor() {
            return scNoOfVisitor;
        }

        public String getScResBlockNo() {
            return scResBlockNo;
        }

        public String getScResContact() {
            return scResContact;
        }

        public String getScResFlatNo() {
            return scResFlatNo;
        }

        public String getScResId() {
            return scResId;
        }

        /**
         * Returns the whole comma-separated string; getMeetingCount is the only place here that
         * splits it.
         */
        public String getScResName() {
            return scResName;
        }

        public String getScSerStaffId() {
            return scSerStaffId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getScVehicleNo() {
            return scVehicleNo;
        }

        public String getScVehicleType() {
            return scVehicleType;
        }

        public String getScVisitorEmail() {
            return scVisitorEmail;
        }

        public String getScVisitorId() {
            return scVisitorId;
        }

        public String getScVisitorImg() {
            return scVisitorImg;
        }

        public String getScVisitorInDate() {
            return scVisitorInDate;
        }

        public String getScVisitorInTime() {
            return scVisitorInTime;
        }

        public String getScVisitorMobile() {
            return scVisitorMobile;
        }

        public String getScVisitorName() {
            return scVisitorName;
        }

        public String getScVisitorOption() {
            return scVisitorOption;
        }

        public String getScVisitorOtherAdd() {
            return scVisitorOtherAdd;
        }

        public String getScVisitorOtp() {
            return scVisitorOtp;
        }

        public String getScVisitorOutDate() {
            return scVisitorOutDate;
        }

        public String getScVisitorOutTime() {
            return scVisitorOutTime;
        }

        public String getScVisitorPurpose() {
            return scVisitorPurpose;
        }

        public String getStatus() {
            return status;
        }

        public String getTokenNo() {
            return tokenNo;
        }

        public String getUpdatedOn() {
            return updatedOn;
        }

        public String getUsrImage() {
            return usrImage;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        /**
         * Returns the raw "verifier_by" value; getVerifier gives the combined label.
         */
        public String getVerifiedBy() {
            return verifiedBy;
        }

        /**
         * Joins the two verifier fields as the name followed by the id in parentheses. For
         * example, verifierName "Guard" and verifiedBy "12" give "Guard (12)". If either field is
         * null the result is null, so callers must handle null. Empty strings are not treated as
         * missing: an empty name with "12" gives " (12)".
         */
        public String getVerifier() {
            if (verifiedBy != null && verifierName != null) {
                return verifierName + " (" + verifiedBy + ")";
            }
            return null;
        }

        public String getVerifierName() {
            return verifierName;
        }

        public String getVisitingCount() {
            return visitingCount;
        }

        public String getVisitingTime() {
            return visitingTime;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getVisitorImg() {
            return visitorImg;
        }

        public String getVisitorMask() {
            return visitorMask;
        }

        /**
         * Returns the raw value; getVisitorTempDis gives the same text followed by a unit.
         */
        public String getVisitorTemp() {
            return visitorTemp;
        }

        /**
         * Appends the Fahrenheit sign to visitorTemp as text. No number is parsed or converted, so
         * "98.6" gives "98.6°F". String concatenation turns a null temperature into "null°F"
         * rather than returning null or throwing.
         */
        public String getVisitorTempDis() {
            return visitorTemp + "°F";
        }

        public String getVisitorType() {
            return visitorType;
        }

        public void setCheckinType(String checkinType) {
            this.checkinType = checkinType;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setExportedOn(String exportedOn) {
            this.exportedOn = exportedOn;
        }

        public void setFlagExported(String flagExported) {
            this.flagExported = flagExported;
        }

        public void setGovId(String govId) {
            this.govId = govId;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsGovproof(String isGovproof) {
            this.isGovproof = isGovproof;
        }

        public void setIsVehicle(String isVehicle) {
            this.isVehicle = isVehicle;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoOfVisitor(String noOfVisitor) {
            this.noOfVisitor = noOfVisitor;
        }

        public void setParkingToken(String parkingToken) {
            this.parkingToken = parkingToken;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setPurposeCategoryPrntName(String purposeCategoryPrntName) {
            this.purposeCategoryPrntName = purposeCategoryPrntName;
        }

        public void setRequestFrom(String requestFrom) {
            this.requestFrom = requestFrom;
        }

        public void setScIsVehicle(String scIsVehicle) {
            this.scIsVehicle = scIsVehicle;
        }

        public void setScNoOfVisitor(String scNoOfVisitor) {
            this.scNoOfVisitor = scNoOfVisitor;
        }

        public void setScResBlockNo(String scResBlockNo) {
            this.scResBlockNo = scResBlockNo;
        }

        public void setScResContact(String scResContact) {
            this.scResContact = scResContact;
        }

        public void setScResFlatNo(String scResFlatNo) {
            this.scResFlatNo = scResFlatNo;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        /**
         * Changing this changes what getMeetingCount returns, because that method reads the field
         * again on each call instead of caching a result.
         */
        public void setScResName(String scResName) {
            this.scResName = scResName;
        }

        public void setScSerStaffId(String scSerStaffId) {
            this.scSerStaffId = scSerStaffId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setScVehicleNo(String scVehicleNo) {
            this.scVehicleNo = scVehicleNo;
        }

        public void setScVehicleType(String scVehicleType) {
            this.scVehicleType = scVehicleType;
        }

        public void setScVisitorEmail(String scVisitorEmail) {
            this.scVisitorEmail = scVisitorEmail;
        }

        public void setScVisitorId(String scVisitorId) {
            this.scVisitorId = scVisitorId;
        }

        public void setScVisitorImg(String scVisitorImg) {
            this.scVisitorImg = scVisitorImg;
        }

        public void setScVisitorInDate(String scVisitorInDate) {
            this.scVisitorInDate = scVisitorInDate;
        }

        public void setScVisitorInTime(String scVisitorInTime) {
            this.scVisitorInTime = scVisitorInTime;
        }

        public void setScVisitorMobile(String scVisitorMobile) {
            this.scVisitorMobile = scVisitorMobile;
        }

        public void setScVisitorName(String scVisitorName) {
            this.scVisitorName = scVisitorName;
        }

        public void setScVisitorOption(String scVisitorOption) {
            this.scVisitorOption = scVisitorOption;
        }

        public void setScVisitorOtherAdd(String scVisitorOtherAdd) {
            this.scVisitorOtherAdd = scVisitorOtherAdd;
        }

        public void setScVisitorOtp(String scVisitorOtp) {
            this.scVisitorOtp = scVisitorOtp;
        }

        public void setScVisitorOutDate(String scVisitorOutDate) {
            this.scVisitorOutDate = scVisitorOutDate;
        }

        public void setScVisitorOutTime(String scVisitorOutTime) {
            this.scVisitorOutTime = scVisitorOutTime;
        }

        public void setScVisitorPurpose(String scVisitorPurpose) {
            this.scVisitorPurpose = scVisitorPurpose;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTokenNo(String tokenNo) {
            this.tokenNo = tokenNo;
        }

        public void setUpdatedOn(String updatedOn) {
            this.updatedOn = updatedOn;
        }

        public void setUsrImage(String usrImage) {
            this.usrImage = usrImage;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        /**
         * This field and verifierName must both be non-null for getVerifier to return a label
         * rather than null.
         */
        public void setVerifiedBy(String verifiedBy) {
            this.verifiedBy = verifiedBy;
        }

        /**
         * Setting only this while verifiedBy stays null still leaves getVerifier returning null.
         */
        public void setVerifierName(String verifierName) {
            this.verifierName = verifierName;
        }

        public void setVisitingCount(String visitingCount) {
            this.visitingCount = visitingCount;
        }

        public void setVisitingTime(String visitingTime) {
            this.visitingTime = visitingTime;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public void setVisitorImg(String visitorImg) {
            this.visitorImg = visitorImg;
        }

        public void setVisitorMask(String visitorMask) {
            this.visitorMask = visitorMask;
        }

        /**
         * getVisitorTempDis reads this value on each call, so its text always follows the latest
         * value set here.
         */
        public void setVisitorTemp(String visitorTemp) {
            this.visitorTemp = visitorTemp;
        }

        /**
         * Like every other setter in Datum, this assigns without checks, so null or empty values
         * are stored exactly as given.
         */
        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

    }

}
