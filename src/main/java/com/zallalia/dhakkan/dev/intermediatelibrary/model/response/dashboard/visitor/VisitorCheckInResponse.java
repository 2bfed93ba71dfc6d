/*
 * Holds a check-in reply that Gson builds from JSON, with a status string, a list of visitor
 * records and a loosely typed copy of the payload. Each record is a Datum whose annotated fields
 * are filled by JSON key, and whose setters let other code build or change a record by hand. Only
 * three methods derive anything: a verifier label, a "You & N more" meeting line built from the
 * resident-name list, and the temperature followed by a Fahrenheit sign. These read fields only
 * and change no state, so they can be called in any order once the fields are set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorCheckInResponse {

    /**
     * Filled only when the JSON carries a "dataa" key. A reply whose records sit under "data"
     * leaves this list null, because that key belongs to dataTemp. Callers must handle null here
     * even when the request succeeded.
     */
    @SerializedName("dataa")
    @Expose
    private List<Datum> data = null;
    /**
     * Kept exactly as sent, with no check or mapping to constants, so any comparison against it
     * must match the server's text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Takes whatever sits under the JSON "data" key, whether an object, array, string or number.
     * Gson's usual handling of Object fields turns it into a map, list, string or double, so
     * callers must inspect the runtime type before casting. It stays null when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private Object dataTemp = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * response. It may be null (see the note on the field).
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Returns the untyped payload as it was parsed. Callers cast it to the shape they expect, or
     * convert it again with Gson into a typed model.
     */
    public Object getDataTemp() {
        return dataTemp;
    }

    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so plain Java code can only create one through an existing response,
     * as outer.new Datum(). Fields typed Object accept any JSON value and are null when the key is
     * missing or JSON null. Fields typed String hold text as sent, with no parsing or trimming.
     */
    public class Datum {

        @SerializedName("sc_visitor_id")
        @Expose
        private String scVisitorId;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_visitor_option")
        @Expose
        private String scVisitorOption;
        @SerializedName("sc_visitor_mobile")
        @Expose
        private String scVisitorMobile;
        @SerializedName("sc_visitor_otp")
        @Expose
        private Object scVisitorOtp;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;
        @SerializedName("sc_visitor_name")
        @Expose
        private String scVisitorName;
        @SerializedName("sc_visitor_img")
        @Expose
        private String scVisitorImg;
        @SerializedName("sc_visitor_in_date")
        @Expose
        private String scVisitorInDate;
        @SerializedName("sc_visitor_in_time")
        @Expose
        private String scVisitorInTime;
        @SerializedName("sc_visitor_out_date")
        @Expose
        private Object scVisitorOutDate;
        @SerializedName("sc_visitor_out_time")
        @Expose
        private Object scVisitorOutTime;
        @SerializedName("sc_is_vehicle")
        @Expose
        private String scIsVehicle;
        @SerializedName("sc_visitor_email")
        @Expose
        private Object scVisitorEmail;
        /**
         * Stored as text, so callers must parse it before doing any arithmetic and must allow for
         * a value that is not a number.
         */
        @SerializedName("sc_no_of_visitor")
        @Expose
        private String scNoOfVisitor;
        /**
         * May hold several comma-separated names. getMeetingCount counts the extra names from the
         * commas in this value.
         */
        @SerializedName("sc_res_name")
        @Expose
        private String scResName;
        @SerializedName("sc_res_block_no")
        @Expose
        private String scResBlockNo;
        @SerializedName("sc_ser_staff_id")
        @Expose
        private Object scSerStaffId;
        @SerializedName("sc_visitor_purpose")
        @Expose
        private String scVisitorPurpose;
        @SerializedName("sc_vehicle_no")
        @Expose
        private String scVehicleNo;
        @SerializedName("sc_vehicle_type")
        @Expose
        private Object scVehicleType;
        @SerializedName("sc_res_flat_no")
        @Expose
        private String scResFlatNo;
        @SerializedName("sc_res_contact")
        @Expose
        private String scResContact;
        @SerializedName("sc_visitor_other_add")
        @Expose
        private Object scVisitorOtherAdd;
        @SerializedName("created_by")
        @Expose
        private String createdBy;
        @SerializedName("created_on")
        @Expose
        private String createdOn;
        @SerializedName("updated_on")
        @Expose
        private Object updatedOn;
        @SerializedName("is_active")
        @Expose
        private String isActive;
        @SerializedName("token_no")
        @Expose
        private Object tokenNo;
        @SerializedName("visitor_img")
        @Expose
        private String visitorImg;
        @SerializedName("flag_exported")
        @Expose
        private String flagExported;
        @SerializedName("exported_on")
        @Expose
        private Object exportedOn;
        @SerializedName("is_deleted")
        @Expose
        private String isDeleted;
        @SerializedName("request_from")
        @Expose
        private String requestFrom;
        @SerializedName("gov_id")
        @Expose
        private Object govId;
        @SerializedName("checkin_type")
        @Expose
        private String checkinType;
        @SerializedName("is_govproof")
        @Expose
        private Object isGovproof;
        /**
         * Kept as text and shown through getVisitorTempDis. No unit conversion or range check is
         * applied anywhere here.
         */
        @SerializedName("visitor_temp")
        @Expose
        private String visitorTemp;
        @SerializedName("visitor_mask")
        @Expose
        private String visitorMask;
        @SerializedName("employee_id")
        @Expose
        private Object employeeId;
        @SerializedName("device_code")
        @Expose
        private Object deviceCode;
        /**
         * Filled from the JSON key "verifier_by", not "verified_by", so renaming the annotation
         * would silently leave this field null.
         */
        @SerializedName("verifier_by")
        @Expose
        private String verifiedBy;
        @SerializedName("verifier_name")
        @Expose
        private String verifierName;
        @SerializedName("parking_token")
        @Expose
        private String parkingToken;
        @SerializedName("visitor_type")
        @Expose
        private String visitorType;

        /**
         * From here on each getter returns its field as stored and each setter replaces it with no
         * checks, so null and empty strings pass straight through.
         */
        public String getScVisitorId() {
            return scVisitorId;
        }

        public void setScVisitorId(String scVisitorId) {
            this.scVisitorId = scVisitorId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public String getScResId() {
            return scResId;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public String getScVisitorOption() {
            return scVisitorOption;
        }

        public void setScVisitorOption(String scVisitorOption) {
            this.scVisitorOption = scVisitorOption;
        }

        public String getScVisitorMobile() {
            return scVisitorMobile;
        }

        public void setScVisitorMobile(String scVisitorMobile) {
            this.scVisitorMobile = scVisitorMobile;
        }

        public Object getScVisitorOtp() {
            return scVisitorOtp;
        }

        public void setScVisitorOtp(Object scVisitorOtp) {
            this.scVisitorOtp = scVisitorOtp;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getScVisitorName() {
            return scVisitorName;
        }

        public void setScVisitorName(String scVisitorName) {
            this.scVisitorName = scVisitorName;
        }

        public String getScVisitorImg() {
            return scVisitorImg;
        }

        public void setScVisitorImg(String scVisitorImg) {
            this.scVisitorImg = scVisitorImg;
        }

        public String getScVisitorInDate() {
            return scVisitorInDate;
        }

        public void setScVisitorInDate(String scVisitorInDate) {
            this.scVisitorInDate = scVisitorInDate;
        }

        public String getScVisitorInTime() {
            return scVisitorInTime;
        }

        public void setScVisitorInTime(String scVisitorInTime) {
            this.scVisitorInTime = scVisitorInTime;
        }

        public Object getScVisitorOutDate() {
            return scVisitorOutDate;
        }

        public void setScVisitorOutDate(Object scVisitorOutDate) {
            this.scVisitorOutDate = scVisitorOutDate;
        }

        public Object getScVisitorOutTime() {
            return scVisitorOutTime;
        }

        public void setScVisitorOutTime(Object scVisitorOutTime) {
            this.scVisitorOutTime = scVisitorOutTime;
        }

        public String getScIsVehicle() {
            return scIsVehicle;
        }

        public void setScIsVehicle(String scIsVehicle) {
            this.scIsVehicle = scIsVehicle;
        }

        public Object getScVisitorEmail() {
            return scVisitorEmail;
        }

        public void setScVisitorEmail(Object scVisitorEmail) {
            this.scVisitorEmail = scVisitorEmail;
        }

        public String getScNoOfVisitor() {
            return scNoOfVisitor;
        }

        public void setScNoOfVisitor(String scNoOfVisitor) {
            this.scNoOfVisitor = scNoOfVisitor;
        }

        public String getScResName() {
            return scResName;
        }

        public void setScResName(String scResName) {
            this.scResName = scResName;
        }

        public String getScResBlockNo() {
            return scResBlockNo;
        }

        public void setScResBlockNo(String scResBlockNo) {
            this.scResBlockNo = scResBlockNo;
        }

        public Object getScSerStaffId() {
            return scSerStaffId;
        }

        public void setScSerStaffId(Object scSerStaffId) {
            this.scSerStaffId = scSerStaffId;
        }

        public String getScVisitorPurpose() {
            return scVisitorPurpose;
        }

        public void setScVisitorPurpose(String scVisitorPurpose) {
            this.scVisitorPurpose = scVisitorPurpose;
        }

        public String getScVehicleNo() {
            return scVehicleNo;
        }

        public void setScVehicleNo(String scVehicleNo) {
            this.scVehicleNo = scVehicleNo;
        }

        public Object getScVehicleType() {
            return scVehicleType;
        }

        public void setScVehicleType(Object scVehicleType) {
            this.scVehicleType = scVehicleType;
        }

        public String getScResFlatNo() {
            return scResFlatNo;
        }

        public void setScResFlatNo(String scResFlatNo) {
            this.scResFlatNo = scResFlatNo;
        }

        public String getScResContact() {
            return scResContact;
        }

        public void setScResContact(String scResContact) {
            this.scResContact = scResContact;
        }

        public Object getScVisitorOtherAdd() {
            return scVisitorOtherAdd;
        }

        public void setScVisitorOtherAdd(Object scVisitorOtherAdd) {
            this.scVisitorOtherAdd = scVisitorOtherAdd;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public Object getUpdatedOn() {
            return updatedOn;
        }

        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public Object getTokenNo() {
            return tokenNo;
        }

        public void setTokenNo(Object tokenNo) {
            this.tokenNo = tokenNo;
        }

        public String getVisitorImg() {
            return visitorImg;
        }

        public void setVisitorImg(String visitorImg) {
            this.visitorImg = visitorImg;
        }

        public String getFlagExported() {
            return flagExported;
        }

        public void setFlagExported(String flagExported) {
            this.flagExported = flagExported;
        }

        public Object getExportedOn() {
            return exportedOn;
        }

        public void setExportedOn(Object exportedOn) {
            this.exportedOn = exportedOn;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getRequestFrom() {
            return requestFrom;
        }

        public void setRequestFrom(String requestFrom) {
            this.requestFrom = requestFrom;
        }

        public Object getGovId() {
            return govId;
        }

        public void setGovId(Object govId) {
            this.govId = govId;
        }

        public String getCheckinType() {
            return checkinType;
        }

        public void setCheckinType(String checkinType) {
            this.checkinType = checkinType;
        }

        public Object getIsGovproof() {
            return isGovproof;
        }

        public void setIsGovproof(Object isGovproof) {
            this.isGovproof = isGovproof;
        }

        public String getVisitorTemp() {
            return visitorTemp;
        }

        public void setVisitorTemp(String visitorTemp) {
            this.visitorTemp = visitorTemp;
        }

        public String getVisitorMask() {
            return visitorMask;
        }

        public void setVisitorMask(String visitorMask) {
            this.visitorMask = visitorMask;
        }

        public Object getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Object employeeId) {
            this.employeeId = employeeId;
        }

        public Object getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(Object deviceCode) {
            this.deviceCode = deviceCode;
        }

        /**
         * Returns only the raw "verifier_by" value. Use getVerifier for the combined label.
         */
        public String getVerifiedBy() {
            return verifiedBy;
        }

        /**
         * Builds a label only when both parts are present, for example verifierName "Gate" and
         * verifiedBy "12" give "Gate (12)". If either part is null it returns null rather than a
         * partial label, so callers must handle that case. Empty strings still count as present,
         * so "" and "12" give " (12)".
         */
        public String getVerifier() {
            if (verifiedBy != null && verifierName != null)
                return verifierName + " (" + verifiedBy + ")";
            return null;
        }
        public void setVerifiedBy(String verifiedBy) {
            this.verifiedBy = verifiedBy;
        }

        public String getParkingToken() {
            return parkingToken;
        }

        public void setParkingToken(String parkingToken) {
            this.parkingToken = parkingToken;
        }

        public String getVisitorType() {
            return visitorType;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

        public String getVerifierName() {
            return verifierName;
        }

        public void setVerifierName(String verifierName) {
            this.verifierName = verifierName;
        }

        /**
         * Counts the names beyond the first by splitting scResName on commas. "A,B,C" splits into
         * 3 parts, giving "You & 2 more". A null value, or one with no comma, gives "You".
         * String.split drops trailing empty parts, so "A," gives 1 part and "You & 0 more", while
         * ",A" keeps its leading empty part and gives "You & 1 more".
         */
        public String getMeetingCount() {
            if (scResName != null && scResName.contains(",")) {
                return "You & " + (scResName.split(",").length - 1) + " more";
            }
            return "You";
        }

        /**
         * Appends the degree sign and F to the stored text with no conversion, so "98.6" gives
         * "98.6°F". Java string concatenation turns a null field into "null°F", so callers should
         * check getVisitorTemp first if an empty display is wanted.
         */
        public String getVisitorTempDis() {
            return visitorTemp + "°F";
        }

    }
}
