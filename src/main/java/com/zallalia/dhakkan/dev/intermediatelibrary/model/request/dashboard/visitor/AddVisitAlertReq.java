/*
 * Models a request to register a prebooked visitor. Its seventeen String fields cover method,
 * visitor details, vehicle details, image fields and ids, and Gson writes them as flat top-level
 * JSON keys. Unlike the edit request, method is not fixed here: the caller supplies it either as
 * the first constructor argument or through setMethod after the empty constructor. Every value,
 * counts and flags included, is a String, so Gson writes each one quoted.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVisitAlertReq {
    @Expose
    @SerializedName("method")
    private String method;

    /**
     * Leaves all seventeen fields null. With Gson's default settings, those keys are then absent
     * from the JSON rather than written as null.
     */
    public AddVisitAlertReq() {}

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

    public String getFileName() {
        return fileName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRecurringDays() {
        return recurringDays;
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRecurringDays(String recurringDays) {
        this.recurringDays = recurringDays;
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

    /**
     * no_of_visitor is a String, so a count of 3 must be passed as "3" and goes out as
     * "no_of_visitor":"3".
     */
    @Expose
    @SerializedName("no_of_visitor")
    private String noOfVisitor;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    /**
     * is_vehicle is also a String, so whatever flag text the caller passes is sent unchanged.
     * vehicle_type and vehicle_number are independent fields, and nothing here ties them to this
     * flag.
     */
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

    /**
     * sc_sm_id and sc_res_id use the same key names as the notice and residing requests, so the
     * same id values can be reused across these request types.
     */
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    /**
     * The SerializedName strings "filename" and "profilepic" are all lowercase, unlike the camelCase field
     * names. Renaming a field does not change them.
     */
    @Expose
    @SerializedName("filename")
    private String fileName;

    @Expose
    @SerializedName("profilepic")
    private String profilePic;

    /**
     * recurring_days is a single String, so any list of days must already be joined into one value
     * by the caller.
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
     * The parameters follow the field order, starting with method. All seventeen are Strings, so
     * the compiler cannot catch two swapped arguments, such as name and mobile. The edit request's
     * constructor differs: it has no method parameter and adds visitor_id, the prebooked id and
     * withBase64.
     */
    public AddVisitAlertReq(String method, String name, String mobile, String visitingTime, String noOfVisitor,
                            String purpose, String isVehicle, String vehicleType, String vehicleNumber,
                            String submitForm, String scSmId, String scResId, String fileName, String profilePic,
                            String recurringDays, String purposeCategory, String identifier) {
        // method is stored exactly as passed; if it is null, the key is left out of default Gson
        // output.
        this.method = method;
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
        this.fileName = fileName;
        this.profilePic = profilePic;
        this.recurringDays = recurringDays;
        this.purposeCategory = purposeCategory;
        this.identifier = identifier;
    }
}
