/*
 * Models a JSON reply whose data key wraps three lists at once: categories, designations and staff
 * records, beside msg_data, status and status_type. Gson walks the tree from the top, building a
 * Data and then filling each list with instances of the inner class named by that field's generic
 * element type. Every field is @Expose and named by @SerializedName, so the JSON keys, not the
 * Java names, decide what gets filled. The list records hold only Strings, so any typing of ids,
 * flags or times is left to the code that reads them.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SocietyStaffRes {

        /**
         * Stays null when the reply has no data key, so getData().getOtherStaffData() needs a null
         * check at both steps.
         */
        @Expose
        @SerializedName("data")
        private Data data;
        @Expose
        @SerializedName("msg_data")
        private MsgData msgData;
        /**
         * Top-level status is an Integer while OtherStaffDatum.status is a String. Gson accepts a
         * quoted digit string such as "1" here, but throws JsonSyntaxException on text such as
         * "ok".
         */
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_type")
        private String statusType;

        public Data getData() {
            return data;
        }

        public MsgData getMsgData() {
            return msgData;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusType() {
            return statusType;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setMsgData(MsgData msgData) {
            this.msgData = msgData;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

    /**
     * One element of designationData, pairing a cat_name text with an sc_sm_cat value. Like the
     * other inner classes it is non-static, so a hand-built instance needs an enclosing
     * SocietyStaffRes.
     */
    public class DesignationDatum {

        @Expose
        @SerializedName("cat_name")
        private String catName;
        @Expose
        @SerializedName("sc_sm_cat")
        private String scSmCat;

        public String getCatName() {
            return catName;
        }

        public String getScSmCat() {
            return scSmCat;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setScSmCat(String scSmCat) {
            this.scSmCat = scSmCat;
        }

    }


    /**
     * Has the same two keys as the MsgData classes of the other replies in this package, but is a
     * separate nested type, so an instance of one cannot be passed where another is expected.
     */
    public class MsgData {

        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_msg")
        private String statusMsg;

        public Integer getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

    /**
     * One element of categoriesData. All three values, including sc_hc_id, are Strings, so a
     * numeric id such as 7 in the JSON is read as "7" and compares as text.
     */
    public class CategoriesDatum {

        @Expose
        @SerializedName("sc_hc_app_icon")
        private String scHcAppIcon;
        @Expose
        @SerializedName("sc_hc_id")
        private String scHcId;
        @Expose
        @SerializedName("sc_hc_name")
        private String scHcName;

        public String getScHcAppIcon() {
            return scHcAppIcon;
        }

        public String getScHcId() {
            return scHcId;
        }

        public String getScHcName() {
            return scHcName;
        }

        public void setScHcAppIcon(String scHcAppIcon) {
            this.scHcAppIcon = scHcAppIcon;
        }

        public void setScHcId(String scHcId) {
            this.scHcId = scHcId;
        }

        public void setScHcName(String scHcName) {
            this.scHcName = scHcName;
        }

    }


    /**
     * Groups the three lists. Gson takes each list's element class from the generic type on the
     * field, so changing a declared element type changes what the JSON is mapped into.
     */
    public class Data {

        /**
         * The explicit null matches the default. Gson replaces it only when the key is present, so
         * a missing key leaves null while a JSON [] gives an empty list.
         */
        @Expose
        @SerializedName("categoriesData")
        private List<CategoriesDatum> categoriesData = null;
        @Expose
        @SerializedName("designationData")
        private List<DesignationDatum> designationData = null;
        /**
         * Holds the staff records. Both an absent key and a JSON null leave it null, so iterating
         * it needs a null check first.
         */
        @Expose
        @SerializedName("otherStaffData")
        private List<OtherStaffDatum> otherStaffData = null;

        /**
         * Returns the stored list itself, so changes a caller makes to it also show in this Data.
         */
        public List<CategoriesDatum> getCategoriesData() {
            return categoriesData;
        }

        public List<DesignationDatum> getDesignationData() {
            return designationData;
        }

        public List<OtherStaffDatum> getOtherStaffData() {
            return otherStaffData;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through getCategoriesData.
         */
        public void setCategoriesData(List<CategoriesDatum> categoriesData) {
            this.categoriesData = categoriesData;
        }

        public void setDesignationData(List<DesignationDatum> designationData) {
            this.designationData = designationData;
        }

        public void setOtherStaffData(List<OtherStaffDatum> otherStaffData) {
            this.otherStaffData = otherStaffData;
        }

    }
    /**
     * One staff record with 38 fields, all Strings. Values the JSON sends as numbers or booleans
     * arrive as their text, for example true as "true" and 3 as "3", while a nested object or
     * array under any of these keys makes Gson throw JsonSyntaxException. The class is marked
     * Serializable and declares only String fields.
     */
    public class OtherStaffDatum implements Serializable {

        @Expose
        @SerializedName("blacklist_reason")
        private String blacklistReason;
        @Expose
        @SerializedName("card_no")
        private String cardNo;
        /**
         * Uses the same key as DesignationDatum's cat_name, but no link between the two objects is
         * made here, so any matching has to be done by comparing the strings.
         */
        @Expose
        @SerializedName("cat_name")
        private String catName;
        /**
         * Held as text rather than a boolean, so a test such as equals("1") or
         * Boolean.parseBoolean depends on the exact form the value takes in the JSON.
         */
        @Expose
        @SerializedName("checked_in")
        private String checkedIn;
        @Expose
        @SerializedName("complaint_category_id")
        private String complaintCategoryId;
        @Expose
        @SerializedName("complaint_main_category_id")
        private String complaintMainCategoryId;
        /**
         * Times stay as unparsed Strings, so sorting them compares characters, not instants,
         * unless the reader parses them first.
         */
        @Expose
        @SerializedName("create_time")
        private String createTime;
        @Expose
        @SerializedName("decline_reason")
        private String declineReason;
        @Expose
        @SerializedName("delete_status")
        private String deleteStatus;
        @Expose
        @SerializedName("designation")
        private String designation;
        @Expose
        @SerializedName("device_id")
        private String deviceId;
        @Expose
        @SerializedName("employee_id")
        private String employeeId;
        @Expose
        @SerializedName("end_time")
        private String endTime;
        @Expose
        @SerializedName("field_staff")
        private String fieldStaff;
        @Expose
        @SerializedName("helpdesk_staff")
        private String helpdeskStaff;
        @Expose
        @SerializedName("inTime")
        private String inTime;
        @Expose
        @SerializedName("is_approvebyfm")
        private String isApprovebyfm;
        @Expose
        @SerializedName("is_blacklisybyfm")
        private String isBlacklisybyfm;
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
        /**
         * A String here, unlike the Integer status at the top of the reply, so the same JSON
         * number 1 is read as "1" in this record and as 1 there.
         */
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("tbl_service_staff_id")
        private String tblServiceStaffId;
        /**
         * A single String, so a JSON array under uploadFiles makes Gson throw rather than fill the
         * field.
         */
        @Expose
        @SerializedName("uploadFiles")
        private String uploadFiles;
        /**
         * The key is spelled vefication_doc and follows the same letter-for-letter rule as
         * is_blacklisybyfm.
         */
        @Expose
        @SerializedName("vefication_doc")
        private String veficationDoc;
        @Expose
        @SerializedName("vendor")
        private String vendor;
        /**
         * Kept as one String, so the reader must split any list of days itself, and no separator
         * is fixed here.
         */
        @Expose
        @SerializedName("visiting_days")
        private String visitingDays;

        /**
         * Getters return the stored value unchanged, including null for keys the JSON left out, so
         * callers must null-check before calling String methods.
         */
        public String getBlacklistReason() {
            return blacklistReason;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCatName() {
            return catName;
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

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public String getDesignation() {
            return designation;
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

        /**
         * Setters store the value without checks, so null or empty text is accepted. When written
         * back with Gson, null fields are left out unless the Gson instance is set to serialize
         * nulls.
         */
        public void setBlacklistReason(String blacklistReason) {
            this.blacklistReason = blacklistReason;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCatName(String catName) {
            this.catName = catName;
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

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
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

        /**
         * Takes a String, so code copying the top-level Integer status into a record must convert
         * it, for example String.valueOf(1) gives "1".
         */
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

    }
}
