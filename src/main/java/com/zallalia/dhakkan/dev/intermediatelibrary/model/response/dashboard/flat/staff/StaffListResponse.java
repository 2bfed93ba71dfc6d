/*
 * Gson model for a staff list reply, with an outer status and payload and each staff record held
 * as a Datum. As in the detail reply, the JSON key "data" goes to the untyped dataTemp, and only
 * the key "dataa" fills the typed Datum list, so callers must check which one is set. Every Datum
 * field except exitPassStatus is a String. getVisitorTemp is the only getter that alters what it
 * returns, mapping null and empty to an empty string. Gson writes fields directly by reflection,
 * so setters and getters serve other code and need no call order.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares the same three keys with the same types as StaffDetailResponse, but its Datum is a
 * different class, so lists from the two replies are not interchangeable.
 */
public class StaffListResponse {

    /**
     * Gson reads the element type from this field's generic signature and builds each element as a
     * Datum. A missing key leaves the field null.
     */
    @Expose
    @SerializedName("dataa")
    private List<Datum> data = null;
    /**
     * Holds the "data" value in its raw JSON shape. A list of staff sent under this key arrives as
     * a List of maps, not Datum objects, and getData stays null.
     */
    @Expose
    @SerializedName("data")
    private Object dataTemp = null;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the live list; no copy is made.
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

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Marked Serializable, unlike the enclosing class, and every declared field is a String or the
     * int exitPassStatus. Being a non-static inner class, it can be created outside Gson only
     * through an enclosing instance.
     */
    public class Datum implements Serializable {

        @Expose
        @SerializedName("blacklist_reason")
        private String blacklistReason;
        @Expose
        @SerializedName("card_no")
        private String cardNo;
        @Expose
        @SerializedName("checked_in")
        private String checkedIn;
        @Expose
        @SerializedName("complaint_category_id")
        private String complaintCategoryId;
        @Expose
        @SerializedName("complaint_main_category_id")
        private String complaintMainCategoryId;
        @Expose
        @SerializedName("create_time")
        private String createTime;
        @Expose
        @SerializedName("decline_reason")
        private String declineReason;
        /**
         * Bound to its own key, separate from "delete_status" below. Gson fills each field only
         * from its exact key, so the two can hold different values and neither falls back to the
         * other.
         */
        @Expose
        @SerializedName("delet e_status")
        private String deletEStatus;
        @Expose
        @SerializedName("delete_status")
        private String deleteStatus;
        @Expose
        @SerializedName("designation")
        private String designation;
        @Expose
        @SerializedName("designation_name")
        private String designationName;
        @Expose
        @SerializedName("device_id")
        private String deviceId;
        @Expose
        @SerializedName("employee_id")
        private String employeeId;
        @Expose
        @SerializedName("end_time")
        private String endTime;
        /**
         * Primitive int among String fields. A missing key or JSON null reads as 0, and a quoted
         * number such as "2" parses to 2. Non-numeric text, even "", makes the whole parse fail.
         */
        @Expose
        @SerializedName("exitpass_status")
        private int exitPassStatus;
        @Expose
        @SerializedName("field_staff")
        private String fieldStaff;
        @Expose
        @SerializedName("helpdesk_staff")
        private String helpdeskStaff;
        /**
         * The key is camelCase "inTime", unlike the snake_case keys around it. Gson matches keys
         * case-sensitively, so "in_time" or "intime" would leave this null; the same applies to
         * outTime.
         */
        @Expose
        @SerializedName("inTime")
        private String inTime;
        /**
         * Flag values are kept as text, so a JSON 1 arrives as "1" and true as "true", and any
         * check on them compares strings.
         */
        @Expose
        @SerializedName("is_approvebyfm")
        private String isApprovebyfm;
        @Expose
        @SerializedName("is_blacklisybyfm")
        private String isBlacklisybyfm;
        @Expose
        @SerializedName("is_checkin")
        private String isCheckin;
        @Expose
        @SerializedName("is_police_verified")
        private String isPoliceVerified;
        @Expose
        @SerializedName("is_resistaff")
        private String isResistaff;
        @Expose
        @SerializedName("is_servicestaff")
        private String isServicestaff;
        @Expose
        @SerializedName("lastupdate")
        private String lastupdate;
        @Expose
        @SerializedName("outTime")
        private String outTime;
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        @Expose
        @SerializedName("sc_staff_code")
        private String scStaffCode;
        @Expose
        @SerializedName("sc_staff_id")
        private String scStaffId;
        @Expose
        @SerializedName("shift")
        private String shift;
        @Expose
        @SerializedName("staff_img")
        private String staffImg;
        @Expose
        @SerializedName("staff_mobile")
        private String staffMobile;
        @Expose
        @SerializedName("staff_name")
        private String staffName;
        @Expose
        @SerializedName("start_time")
        private String startTime;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("tbl_service_staff_id")
        private String tblServiceStaffId;
        /**
         * Typed String, so the server must send text, a number or null here. A JSON array or
         * object under "uploadFiles" throws and aborts parsing of the whole reply.
         */
        @Expose
        @SerializedName("uploadFiles")
        private String uploadFiles;
        @Expose
        @SerializedName("vefication_doc")
        private String veficationDoc;
        @Expose
        @SerializedName("vendor")
        private String vendor;
        @Expose
        @SerializedName("visiting_days")
        private String visitingDays;
        @Expose
        @SerializedName("visitor_mask")
        private String visitorMask;
        /**
         * Keeps the raw parsed value, possibly null. getVisitorTemp hides that null, but the field
         * keeps it, and Gson omits it when serializing unless nulls are enabled.
         */
        @Expose
        @SerializedName("visitor_temp")
        private String visitorTemp;

        /**
         * The getters below return their fields unchanged, null included, except getVisitorTemp.
         */
        public String getBlacklistReason() {
            return blacklistReason;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCheckedIn() {
            return checkedIn;
        }

        public String getComplaintCategoryId() {
            return complaintCategoryId;
        }

        public String getComplaintMainCategoryId() {
            return complaintMainCategoryId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeclineReason() {
            return declineReason;
        }

        public String getDeletEStatus() {
            return deletEStatus;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDesignationName() {
            return designationName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns 0 both for an explicit 0 and for a missing key, so the two cases cannot be told
         * apart here.
         */
        public int getExitPassStatus() {
            return exitPassStatus;
        }

        public String getFieldStaff() {
            return fieldStaff;
        }

        public String getHelpdeskStaff() {
            return helpdeskStaff;
        }

        public String getInTime() {
            return inTime;
        }

        public String getIsApprovebyfm() {
            return isApprovebyfm;
        }

        public String getIsBlacklisybyfm() {
            return isBlacklisybyfm;
        }

        public String getIsCheckin() {
            return isCheckin;
        }

        public String getIsPoliceVerified() {
            return isPoliceVerified;
        }

        public String getIsResistaff() {
            return isResistaff;
        }

        public String getIsServicestaff() {
            return isServicestaff;
        }

        public String getLastupdate() {
            return lastupdate;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getScStaffCode() {
            return scStaffCode;
        }

        public String getScStaffId() {
            return scStaffId;
        }

        public String getShift() {
            return shift;
        }

        public String getStaffImg() {
            return staffImg;
        }

        public String getStaffMobile() {
            return staffMobile;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTblServiceStaffId() {
            return tblServiceStaffId;
        }

        public String getUploadFiles() {
            return uploadFiles;
        }

        public String getVeficationDoc() {
            return veficationDoc;
        }

        public String getVendor() {
            return vendor;
        }

        public String getVisitingDays() {
            return visitingDays;
        }

        public String getVisitorMask() {
            return visitorMask;
        }

        /**
         * Never returns null: null gives "", "" gives "", and any other value, such as "abc" or a
         * single space, is returned as is, since isEmpty does not trim.
         */
        public String getVisitorTemp() {
            return visitorTemp==null  || visitorTemp.isEmpty()?"":visitorTemp;
        }

        /**
         * Setters store values as given, without checks. Gson bypasses them when parsing.
         */
        public void setBlacklistReason(String blacklistReason) {
            this.blacklistReason = blacklistReason;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCheckedIn(String checkedIn) {
            this.checkedIn = checkedIn;
        }

        public void setComplaintCategoryId(String complaintCategoryId) {
            this.complaintCategoryId = complaintCategoryId;
        }

        public void setComplaintMainCategoryId(String complaintMainCategoryId) {
            this.complaintMainCategoryId = complaintMainCategoryId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeclineReason(String declineReason) {
            this.declineReason = declineReason;
        }

        public void setDeletEStatus(String deletEStatus) {
            this.deletEStatus = deletEStatus;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public void setDesignationName(String designationName) {
            this.designationName = designationName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExitPassStatus(int exitPassStatus) {
            this.exitPassStatus = exitPassStatus;
        }

        public void setFieldStaff(String fieldStaff) {
            this.fieldStaff = fieldStaff;
        }

        public void setHelpdeskStaff(String helpdeskStaff) {
            this.helpdeskStaff = helpdeskStaff;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setIsApprovebyfm(String isApprovebyfm) {
            this.isApprovebyfm = isApprovebyfm;
        }

        public void setIsBlacklisybyfm(String isBlacklisybyfm) {
            this.isBlacklisybyfm = isBlacklisybyfm;
        }

        public void setIsCheckin(String isCheckin) {
            this.isCheckin = isCheckin;
        }

        public void setIsPoliceVerified(String isPoliceVerified) {
            this.isPoliceVerified = isPoliceVerified;
        }

        public void setIsResistaff(String isResistaff) {
            this.isResistaff = isResistaff;
        }

        public void setIsServicestaff(String isServicestaff) {
            this.isServicestaff = isServicestaff;
        }

        public void setLastupdate(String lastupdate) {
            this.lastupdate = lastupdate;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setScStaffCode(String scStaffCode) {
            this.scStaffCode = scStaffCode;
        }

        public void setScStaffId(String scStaffId) {
            this.scStaffId = scStaffId;
        }

        public void setShift(String shift) {
            this.shift = shift;
        }

        public void setStaffImg(String staffImg) {
            this.staffImg = staffImg;
        }

        public void setStaffMobile(String staffMobile) {
            this.staffMobile = staffMobile;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTblServiceStaffId(String tblServiceStaffId) {
            this.tblServiceStaffId = tblServiceStaffId;
        }

        public void setUploadFiles(String uploadFiles) {
            this.uploadFiles = uploadFiles;
        }

        public void setVeficationDoc(String veficationDoc) {
            this.veficationDoc = veficationDoc;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVisitingDays(String visitingDays) {
            this.visitingDays = visitingDays;
        }

        public void setVisitorMask(String visitorMask) {
            this.visitorMask = visitorMask;
        }

        /**
         * Stores null or empty unchanged; only the getter turns them into "".
         */
        public void setVisitorTemp(String visitorTemp) {
            this.visitorTemp = visitorTemp;
        }
    }
}
