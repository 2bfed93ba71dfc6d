/*
 * Gson model for a staff detail reply. The reply's status and payload go into the outer object,
 * and each record in the typed list is a Datum. Gson fills the private fields by reflection,
 * matching each @SerializedName key exactly and case-sensitively, and does not call the setters.
 * The JSON key "data" is stored untyped in dataTemp, while the typed Datum list is filled only
 * from the key "dataa", so the two are independent and either may be null. No state is shared
 * between instances and no call order is needed.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffDetailResponse {

    /**
     * Stays null when the reply has no "dataa" key or sends it as JSON null. An empty JSON array
     * gives an empty list instead, so callers must handle both cases before iterating.
     */
    @Expose
    @SerializedName("dataa")
    private List<Datum> data = null;
    /**
     * Typed as Object, so Gson keeps the raw JSON shape. An array becomes a List of maps, an
     * object a Map, a string a String and a number a Double, so 7 arrives as 7.0. Callers must
     * check the runtime type before casting.
     */
    @Expose
    @SerializedName("data")
    private Object dataTemp = null;
    /**
     * A JSON number or boolean here is read as its text, so 1 arrives as "1" and true as "true";
     * compare it with equals, not ==. A JSON object or array under this key makes the whole parse
     * fail.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing items changes
     * this response's data.
     */
    public List<Datum> getData() {
        return data;
    }

    public Object getDataTemp() {
        return dataTemp;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces only the typed list and leaves dataTemp unchanged. Gson serialization writes this
     * list back under the key "dataa".
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * Accepts any object. On serialization Gson writes it by its runtime type and omits a null
     * value unless serializeNulls is enabled.
     */
    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so code outside this class needs an enclosing instance to create
     * one, as in response.new Datum(). String fields take JSON text, with numbers kept as their
     * text, while Object fields keep whatever JSON type arrives.
     */
    public class Datum {

        @Expose
        @SerializedName("checkin_type")
        private String checkinType;
        @Expose
        @SerializedName("created_by")
        private String createdBy;
        @Expose
        @SerializedName("created_on")
        private String createdOn;
        /**
         * Object rather than String, so a numeric code comes back as a Double: 42 arrives as 42.0,
         * and String.valueOf on it gives "42.0", not "42".
         */
        @Expose
        @SerializedName("device_code")
        private Object deviceCode;
        /**
         * Typed Object here but String in StaffListResponse.Datum, so the same "employee_id" key
         * yields different Java types in the two models.
         */
        @Expose
        @SerializedName("employee_id")
        private Object employeeId;
        @Expose
        @SerializedName("exported_on")
        private Object exportedOn;
        @Expose
        @SerializedName("flag_exported")
        private String flagExported;
        @Expose
        @SerializedName("gov_id")
        private Object govId;
        /**
         * String flags, not booleans, and null when the key is missing. A check such as
         * "1".equals(getIsActive()) avoids the NullPointerException that getIsActive().equals("1")
         * would raise; the same holds for isDeleted.
         */
        @Expose
        @SerializedName("is_active")
        private String isActive;
        @Expose
        @SerializedName("is_deleted")
        private String isDeleted;
        /**
         * Unlike isActive, this flag is untyped, so a JSON true arrives as Boolean.TRUE and a JSON
         * "1" as the String "1".
         */
        @Expose
        @SerializedName("is_govproof")
        private Object isGovproof;
        @Expose
        @SerializedName("parking_token")
        private Object parkingToken;
        @Expose
        @SerializedName("request_from")
        private String requestFrom;
        /**
         * The vehicle fields mix types: this one and scVehicleType are Strings, while scVehicleNo
         * is an Object. Nothing here ties their values together.
         */
        @Expose
        @SerializedName("sc_is_vehicle")
        private String scIsVehicle;
        /**
         * A numeric count arrives as a Double, so reading it as an int means casting to Number and
         * calling intValue, turning 3.0 into 3. A quoted "3" arrives as a String instead, and that
         * cast would fail.
         */
        @Expose
        @SerializedName("sc_no_of_visitor")
        private Object scNoOfVisitor;
        @Expose
        @SerializedName("sc_res_block_no")
        private Object scResBlockNo;
        @Expose
        @SerializedName("sc_res_contact")
        private Object scResContact;
        @Expose
        @SerializedName("sc_res_flat_no")
        private Object scResFlatNo;
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        @Expose
        @SerializedName("sc_res_name")
        private Object scResName;
        @Expose
        @SerializedName("sc_ser_staff_id")
        private String scSerStaffId;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        @Expose
        @SerializedName("sc_vehicle_no")
        private Object scVehicleNo;
        @Expose
        @SerializedName("sc_vehicle_type")
        private String scVehicleType;
        @Expose
        @SerializedName("sc_visitor_email")
        private Object scVisitorEmail;
        @Expose
        @SerializedName("sc_visitor_id")
        private String scVisitorId;
        @Expose
        @SerializedName("sc_visitor_img")
        private Object scVisitorImg;
        /**
         * Date and time arrive as two separate strings, and nothing here parses them or checks
         * their format; the out date and time below follow the same rule.
         */
        @Expose
        @SerializedName("sc_visitor_in_date")
        private String scVisitorInDate;
        @Expose
        @SerializedName("sc_visitor_in_time")
        private String scVisitorInTime;
        @Expose
        @SerializedName("sc_visitor_mobile")
        private String scVisitorMobile;
        @Expose
        @SerializedName("sc_visitor_name")
        private String scVisitorName;
        @Expose
        @SerializedName("sc_visitor_option")
        private String scVisitorOption;
        @Expose
        @SerializedName("sc_visitor_other_add")
        private Object scVisitorOtherAdd;
        /**
         * If the server quotes the value it stays the exact String; if it sends a number it
         * becomes a Double. The two forms are then unequal under equals.
         */
        @Expose
        @SerializedName("sc_visitor_otp")
        private Object scVisitorOtp;
        @Expose
        @SerializedName("sc_visitor_out_date")
        private String scVisitorOutDate;
        @Expose
        @SerializedName("sc_visitor_out_time")
        private String scVisitorOutTime;
        @Expose
        @SerializedName("sc_visitor_purpose")
        private String scVisitorPurpose;
        @Expose
        @SerializedName("token_no")
        private Object tokenNo;
        /**
         * Untyped, unlike createdOn, which is a String, so the two timestamps cannot be compared
         * without first converting this one.
         */
        @Expose
        @SerializedName("updated_on")
        private Object updatedOn;
        /**
         * Bound to "visitor_id", a different key from "sc_visitor_id" above. Gson fills each field
         * only from its own key, so one can be null while the other is set; visitorImg and
         * scVisitorImg likewise stay separate.
         */
        @Expose
        @SerializedName("visitor_id")
        private String visitorId;
        @Expose
        @SerializedName("visitor_img")
        private Object visitorImg;
        @Expose
        @SerializedName("visitor_type")
        private String visitorType;


        /**
         * Each getter returns its field unchanged, null included. The Object-typed getters return
         * whatever runtime type Gson chose during parsing.
         */
        public String getCheckinType() {
            return checkinType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public Object getDeviceCode() {
            return deviceCode;
        }

        public Object getEmployeeId() {
            return employeeId;
        }

        public Object getExportedOn() {
            return exportedOn;
        }

        public String getFlagExported() {
            return flagExported;
        }

        public Object getGovId() {
            return govId;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public Object getIsGovproof() {
            return isGovproof;
        }

        public Object getParkingToken() {
            return parkingToken;
        }

        public String getRequestFrom() {
            return requestFrom;
        }

        public String getScIsVehicle() {
            return scIsVehicle;
        }

        public Object getScNoOfVisitor() {
            return scNoOfVisitor;
        }

        public Object getScResBlockNo() {
            return scResBlockNo;
        }

        public Object getScResContact() {
            return scResContact;
        }

        public Object getScResFlatNo() {
            return scResFlatNo;
        }

        public String getScResId() {
            return scResId;
        }

        public Object getScResName() {
            return scResName;
        }

        public String getScSerStaffId() {
            return scSerStaffId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public Object getScVehicleNo() {
            return scVehicleNo;
        }

        public String getScVehicleType() {
            return scVehicleType;
        }

        public Object getScVisitorEmail() {
            return scVisitorEmail;
        }

        public String getScVisitorId() {
            return scVisitorId;
        }

        public Object getScVisitorImg() {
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

        public Object getScVisitorOtherAdd() {
            return scVisitorOtherAdd;
        }

        public Object getScVisitorOtp() {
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

        public Object getTokenNo() {
            return tokenNo;
        }

        public Object getUpdatedOn() {
            return updatedOn;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public Object getVisitorImg() {
            return visitorImg;
        }

        public String getVisitorType() {
            return visitorType;
        }

        /**
         * Setters store values as given, with no validation. Gson parsing writes the fields
         * directly and does not go through them.
         */
        public void setCheckinType(String checkinType) {
            this.checkinType = checkinType;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public void setDeviceCode(Object deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setEmployeeId(Object employeeId) {
            this.employeeId = employeeId;
        }

        public void setExportedOn(Object exportedOn) {
            this.exportedOn = exportedOn;
        }

        public void setFlagExported(String flagExported) {
            this.flagExported = flagExported;
        }

        public void setGovId(Object govId) {
            this.govId = govId;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsGovproof(Object isGovproof) {
            this.isGovproof = isGovproof;
        }

        public void setParkingToken(Object parkingToken) {
            this.parkingToken = parkingToken;
        }

        public void setRequestFrom(String requestFrom) {
            this.requestFrom = requestFrom;
        }

        public void setScIsVehicle(String scIsVehicle) {
            this.scIsVehicle = scIsVehicle;
        }

        public void setScNoOfVisitor(Object scNoOfVisitor) {
            this.scNoOfVisitor = scNoOfVisitor;
        }

        public void setScResBlockNo(Object scResBlockNo) {
            this.scResBlockNo = scResBlockNo;
        }

        public void setScResContact(Object scResContact) {
            this.scResContact = scResContact;
        }

        public void setScResFlatNo(Object scResFlatNo) {
            this.scResFlatNo = scResFlatNo;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResName(Object scResName) {
            this.scResName = scResName;
        }

        public void setScSerStaffId(String scSerStaffId) {
            this.scSerStaffId = scSerStaffId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setScVehicleNo(Object scVehicleNo) {
            this.scVehicleNo = scVehicleNo;
        }

        public void setScVehicleType(String scVehicleType) {
            this.scVehicleType = scVehicleType;
        }

        public void setScVisitorEmail(Object scVisitorEmail) {
            this.scVisitorEmail = scVisitorEmail;
        }

        public void setScVisitorId(String scVisitorId) {
            this.scVisitorId = scVisitorId;
        }

        public void setScVisitorImg(Object scVisitorImg) {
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

        public void setScVisitorOtherAdd(Object scVisitorOtherAdd) {
            this.scVisitorOtherAdd = scVisitorOtherAdd;
        }

        public void setScVisitorOtp(Object scVisitorOtp) {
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

        public void setTokenNo(Object tokenNo) {
            this.tokenNo = tokenNo;
        }

        public void setUpdatedOn(Object updatedOn) {
            this.updatedOn = updatedOn;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public void setVisitorImg(Object visitorImg) {
            this.visitorImg = visitorImg;
        }

        public void setVisitorType(String visitorType) {
            this.visitorType = visitorType;
        }

    }

}
