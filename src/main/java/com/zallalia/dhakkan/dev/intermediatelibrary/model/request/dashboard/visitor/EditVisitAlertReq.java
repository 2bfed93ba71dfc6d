/*
 * Models an edit request for a prebooked visitor entry. It has the add request's fields plus
 * visitor_id, tbl_prebooked_visitor_id and withBase64, all Strings that Gson writes as flat
 * top-level keys. The full constructor sets method to edit-prebooked-visitor and takes the other
 * nineteen values in field order. The empty constructor leaves everything null, method included,
 * so callers taking that path must call setMethod and the other setters before serializing.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditVisitAlertReq {
    @Expose
    @SerializedName("method")
    private String method;

    /**
     * There is no method default here, unlike the full constructor, so an instance built this way
     * serializes without a method key until setMethod is called.
     */
    public EditVisitAlertReq() {}

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVisitingTime() {
        return visitingTime;
    }

    public String getNoOfVisitor() {
        return noOfVisitor;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getIsVehicle() {
        return isVehicle;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getSubmitForm() {
        return submitForm;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getScResId() {
        return scResId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * The getter and setter use the name tblVisitorId, but the JSON key is
     * tbl_prebooked_visitor_id, so searching for the key will not find these accessors.
     */
    public String getTblVisitorId() {
        return tblVisitorId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getWithBase64() {
        return withBase64;
    }

    public String getPurposeCategory() {
        return purposeCategory;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }

    public void setNoOfVisitor(String noOfVisitor) {
        this.noOfVisitor = noOfVisitor;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setIsVehicle(String isVehicle) {
        this.isVehicle = isVehicle;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setSubmitForm(String submitForm) {
        this.submitForm = submitForm;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setTblVisitorId(String tblVisitorId) {
        this.tblVisitorId = tblVisitorId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setWithBase64(String withBase64) {
        this.withBase64 = withBase64;
    }

    public void setPurposeCategory(String purposeCategory) {
        this.purposeCategory = purposeCategory;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("visiting_time")
    private String visitingTime;

    @Expose
    @SerializedName("no_of_visitor")
    private String noOfVisitor;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    @Expose
    @SerializedName("is_vehicle")
    private String isVehicle;

    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType;

    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber;

    @Expose
    @SerializedName("submit_form")
    private String submitForm;

    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    /**
     * visitor_id and tbl_prebooked_visitor_id are two separate keys. The constructor takes
     * visitorId first, then tblVisitorId, and both are Strings, so swapping them still compiles.
     */
    @Expose
    @SerializedName("visitor_id")
    private String visitorId;

    @Expose
    @SerializedName("tbl_prebooked_visitor_id")
    private String tblVisitorId;

    /**
     * The filename and profilepic keys use the same lowercase spelling as in the add request.
     */
    @Expose
    @SerializedName("filename")
    private String fileName;

    @Expose
    @SerializedName("profilepic")
    private String profilePic;

    /**
     * "withBase64" is the only camelCase SerializedName string in this class; the others use underscores or
     * plain lowercase.
     */
    @Expose
    @SerializedName("withBase64")
    private String withBase64;

    /**
     * Unlike the other fields, recurringDays has no getter or setter in this class, so it can only
     * be set through the full constructor. After the empty constructor it stays null and is left
     * out of default Gson output.
     */
    @Expose
    @SerializedName("recurring_days")
    private String recurringDays;

    @Expose
    @SerializedName("purpose_category")
    private String purposeCategory;

    @Expose
    @SerializedName("identifier")
    private String identifier;


    /**
     * There is no method parameter, because the body fixes method. The shared visitor fields come
     * first, then scSmId, scResId, visitorId, tblVisitorId, fileName, profilePic, withBase64,
     * recurringDays, purposeCategory and identifier. All nineteen are Strings, so positional
     * mix-ups are not caught by the compiler.
     */
    public EditVisitAlertReq(String name, String mobile, String visitingTime, String noOfVisitor,
                             String purpose, String isVehicle, String vehicleType, String vehicleNumber,
                             String submitForm, String scSmId, String scResId, String visitorId,
                             String tblVisitorId, String fileName, String profilePic, String withBase64,
                             String recurringDays, String purposeCategory, String identifier) {
        // method is set from a constant rather than an argument, so each instance made by this
        // constructor sends edit-prebooked-visitor unless setMethod changes it afterwards.
        this.method = "edit-prebooked-visitor";
        this.name = name;
        this.mobile = mobile;
        this.visitingTime = visitingTime;
        this.noOfVisitor = noOfVisitor;
        this.purpose = purpose;
        this.isVehicle = isVehicle;
        this.vehicleType = vehicleType;
        this.vehicleNumber = vehicleNumber;
        this.submitForm = submitForm;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.visitorId = visitorId;
        this.tblVisitorId = tblVisitorId;
        this.fileName = fileName;
        this.profilePic = profilePic;
        // withBase64 is copied as given; its value is not checked against fileName or profilePic
        // here.
        this.withBase64 = withBase64;
        this.recurringDays = recurringDays;
        this.purposeCategory = purposeCategory;
        this.identifier = identifier;
    }
}
