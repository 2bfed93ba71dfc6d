/*
 * Holds one flat JSON record as Gson reads it, binding each field to one snake_case key through
 * @SerializedName, so a Java field can be renamed freely but the key string must match the JSON
 * exactly. Gson writes the fields directly, and the getters and setters only read or overwrite
 * them with no checks, defaults or conversion, so any key missing from the JSON stays null. Every
 * field carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and
 * writes all of them.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticketdetails {

    @SerializedName("blockoption")
    @Expose
    private String blockoption;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string gives a String, a
     * number gives a Double (7 becomes 7.0), an object gives a map, an array gives a list, and
     * JSON null gives null. The other Object fields below behave the same way, so check the type
     * before casting.
     */
    @SerializedName("calling_person")
    @Expose
    private Object callingPerson;
    @SerializedName("calling_person_mobile")
    @Expose
    private Object callingPersonMobile;
    @SerializedName("cat_name")
    @Expose
    private Object catName;
    /**
     * Kept as text even if it reads like a flag. Gson's String adapter also accepts a JSON boolean
     * or number and stores its text, so true arrives as "true" and must be compared as a string.
     */
    @SerializedName("is_staff")
    @Expose
    private String isStaff;
    @SerializedName("other_facilities")
    @Expose
    private Object otherFacilities;
    @SerializedName("raise_by")
    @Expose
    private String raiseBy;
    @SerializedName("roll_name")
    @Expose
    private String rollName;
    @SerializedName("sc_hc_id")
    @Expose
    private String scHcId;
    @SerializedName("sc_hc_name")
    @Expose
    private String scHcName;
    @SerializedName("sc_hc_parent_id")
    @Expose
    private String scHcParentId;
    @SerializedName("sc_hd_code")
    @Expose
    private String scHdCode;
    @SerializedName("sc_hd_created_by")
    @Expose
    private String scHdCreatedBy;
    /**
     * Raw text from the JSON; no date parsing happens in this class, so any format conversion is
     * left to the caller.
     */
    @SerializedName("sc_hd_created_on")
    @Expose
    private String scHdCreatedOn;
    @SerializedName("sc_hd_description")
    @Expose
    private String scHdDescription;
    @SerializedName("sc_hd_id")
    @Expose
    private String scHdId;
    @SerializedName("sc_hd_status")
    @Expose
    private String scHdStatus;
    @SerializedName("sc_hd_summary")
    @Expose
    private String scHdSummary;
    /**
     * Unlike scHdCreatedOn this is Object, so a caller that wants a date must first check for null
     * and for a String.
     */
    @SerializedName("sc_hd_tat_date")
    @Expose
    private Object scHdTatDate;
    /**
     * Three separate file slots rather than a list. Each absent key leaves its own slot null, so
     * code that gathers them must check each one.
     */
    @SerializedName("sc_hda_file1")
    @Expose
    private String scHdaFile1;
    @SerializedName("sc_hda_file2")
    @Expose
    private String scHdaFile2;
    @SerializedName("sc_hda_file3")
    @Expose
    private String scHdaFile3;
    @SerializedName("sc_res_block")
    @Expose
    private String scResBlock;
    @SerializedName("sc_res_flat")
    @Expose
    private String scResFlat;
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_lname")
    @Expose
    private String scResLname;
    @SerializedName("staff_name")
    @Expose
    private Object staffName;
    @SerializedName("tbl_service_staff_id")
    @Expose
    private Object tblServiceStaffId;

    /**
     * Like every getter below, returns the stored field as is. Nothing is computed, so a key
     * absent from the response yields null.
     */
    public String getBlockoption() {
        return blockoption;
    }

    /**
     * Returns whatever Gson built for calling_person, which may be a String, Double, map, list or
     * null.
     */
    public Object getCallingPerson() {
        return callingPerson;
    }

    public Object getCallingPersonMobile() {
        return callingPersonMobile;
    }

    public Object getCatName() {
        return catName;
    }

    public String getIsStaff() {
        return isStaff;
    }

    public Object getOtherFacilities() {
        return otherFacilities;
    }

    public String getRaiseBy() {
        return raiseBy;
    }

    public String getRollName() {
        return rollName;
    }

    public String getScHcId() {
        return scHcId;
    }

    public String getScHcName() {
        return scHcName;
    }

    public String getScHcParentId() {
        return scHcParentId;
    }

    public String getScHdCode() {
        return scHdCode;
    }

    public String getScHdCreatedBy() {
        return scHdCreatedBy;
    }

    public String getScHdCreatedOn() {
        return scHdCreatedOn;
    }

    public String getScHdDescription() {
        return scHdDescription;
    }

    public String getScHdId() {
        return scHdId;
    }

    public String getScHdStatus() {
        return scHdStatus;
    }

    public String getScHdSummary() {
        return scHdSummary;
    }

    public Object getScHdTatDate() {
        return scHdTatDate;
    }

    public String getScHdaFile1() {
        return scHdaFile1;
    }

    public String getScHdaFile2() {
        return scHdaFile2;
    }

    public String getScHdaFile3() {
        return scHdaFile3;
    }

    public String getScResBlock() {
        return scResBlock;
    }

    public String getScResFlat() {
        return scResFlat;
    }

    public String getScResFname() {
        return scResFname;
    }

    public String getScResLname() {
        return scResLname;
    }

    public Object getStaffName() {
        return staffName;
    }

    public Object getTblServiceStaffId() {
        return tblServiceStaffId;
    }

    /**
     * Like every setter below, overwrites the field without validation. If the object is
     * serialized again, Gson writes the new value under the same key.
     */
    public void setBlockoption(String blockoption) {
        this.blockoption = blockoption;
    }

    /**
     * Accepts any Object. On serialization Gson writes it by its runtime type, so a map becomes a
     * JSON object and a String becomes a JSON string.
     */
    public void setCallingPerson(Object callingPerson) {
        this.callingPerson = callingPerson;
    }

    public void setCallingPersonMobile(Object callingPersonMobile) {
        this.callingPersonMobile = callingPersonMobile;
    }

    public void setCatName(Object catName) {
        this.catName = catName;
    }

    public void setIsStaff(String isStaff) {
        this.isStaff = isStaff;
    }

    public void setOtherFacilities(Object otherFacilities) {
        this.otherFacilities = otherFacilities;
    }

    public void setRaiseBy(String raiseBy) {
        this.raiseBy = raiseBy;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public void setScHcId(String scHcId) {
        this.scHcId = scHcId;
    }

    public void setScHcName(String scHcName) {
        this.scHcName = scHcName;
    }

    public void setScHcParentId(String scHcParentId) {
        this.scHcParentId = scHcParentId;
    }

    public void setScHdCode(String scHdCode) {
        this.scHdCode = scHdCode;
    }

    public void setScHdCreatedBy(String scHdCreatedBy) {
        this.scHdCreatedBy = scHdCreatedBy;
    }

    public void setScHdCreatedOn(String scHdCreatedOn) {
        this.scHdCreatedOn = scHdCreatedOn;
    }

    public void setScHdDescription(String scHdDescription) {
        this.scHdDescription = scHdDescription;
    }

    public void setScHdId(String scHdId) {
        this.scHdId = scHdId;
    }

    public void setScHdStatus(String scHdStatus) {
        this.scHdStatus = scHdStatus;
    }

    public void setScHdSummary(String scHdSummary) {
        this.scHdSummary = scHdSummary;
    }

    public void setScHdTatDate(Object scHdTatDate) {
        this.scHdTatDate = scHdTatDate;
    }

    public void setScHdaFile1(String scHdaFile1) {
        this.scHdaFile1 = scHdaFile1;
    }

    public void setScHdaFile2(String scHdaFile2) {
        this.scHdaFile2 = scHdaFile2;
    }

    public void setScHdaFile3(String scHdaFile3) {
        this.scHdaFile3 = scHdaFile3;
    }

    public void setScResBlock(String scResBlock) {
        this.scResBlock = scResBlock;
    }

    public void setScResFlat(String scResFlat) {
        this.scResFlat = scResFlat;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public void setScResLname(String scResLname) {
        this.scResLname = scResLname;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    public void setTblServiceStaffId(Object tblServiceStaffId) {
        this.tblServiceStaffId = tblServiceStaffId;
    }

}
