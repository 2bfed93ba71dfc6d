/*
 * Holds the fields of a repeat-visit request for an earlier visitor and maps each one to a
 * snake_case JSON key through Gson's SerializedName. Expose marks every field, so all of them are
 * kept when Gson is set to serialize only exposed fields. The full constructor fixes method and is
 * the only way to fill recurringDays, purposeCategory and identifier. Those three have no getters
 * or setters, so they can only be read back from the produced JSON. The no-argument constructor
 * plus setters covers the rest but leaves all four null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReVisitAlertReq {

    /**
     * Names the server operation. The full constructor sets it to the revisit value, while the
     * no-argument constructor leaves it null until setMethod is called.
     */
    @Expose
    @SerializedName("method")
    private String method;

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
    /**
     * Held as a String, not a boolean, so the JSON carries whatever text the caller passes.
     * vehicleType and vehicleNumber are sent beside it whatever its value.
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

    /**
     * Both site ids appear on every visitor request in this package, and this class's constructor
     * takes scSmId before scResId.
     */
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    @Expose
    @SerializedName("visitoridold")
    private String visitoridold;
    @Expose
    @SerializedName("filename")
    private String filename;
    @Expose
    @SerializedName("profilepic")
    private String profilepic;
    @Expose
    @SerializedName("withBase64")
    private String withBase64;
    @Expose
    @SerializedName("submit_form")
    private String submitForm;

    /**
     * Like purposeCategory and identifier below, this field has no accessor pair, so it stays null
     * unless the full constructor fills it.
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
     * Leaves every field null, including method, so a request built through setters also needs
     * setMethod before it names an operation.
     */
    public ReVisitAlertReq() {
    }

    public String getFilename() {
        return filename;
    }

    public String getIsVehicle() {
        return isVehicle;
    }

    public String getMethod() {
        return method;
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

    public String getProfilepic() {
        return profilepic;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getSubmitForm() {
        return submitForm;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVisitingTime() {
        return visitingTime;
    }


    public String getVisitoridold() {
        return visitoridold;
    }

    public String getWithBase64() {
        return withBase64;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIsVehicle(String vehicle) {
        isVehicle = vehicle;
    }

    public void setMethod(String method) {
        this.method = method;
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

    public void setProfilepic(String profilepic) {
        this.profilepic = profilepic;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setSubmitForm(String submitForm) {
        this.submitForm = submitForm;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }

    public void setVisitoridold(String visitoridold) {
        this.visitoridold = visitoridold;
    }

    public void setWithBase64(String withBase64) {
        this.withBase64 = withBase64;
    }

    /**
     * All seventeen parameters are Strings, so a wrong order still compiles and silently puts
     * values under the wrong JSON keys. The order is: name, mobile, visiting time, visitor count,
     * purpose, vehicle flag, type and number, scSmId, scResId, visitoridold, filename, profilepic,
     * withBase64, recurringDays, purposeCategory and identifier.
     */
    public ReVisitAlertReq(String name, String mobile, String visitingTime, String noOfVisitor, String purpose, String isVehicle, String vehicleType, String vehicleNumber, String scSmId, String scResId, String visitoridold, String filename, String profilepic,
                           String withBase64,String recurringDays, String purposeCategory, String identifier) {
        // method is not a parameter, so every request built here carries this fixed operation
        // name.
        this.method = "prebooked-visitor-revisit";
        this.name = name;
        this.mobile = mobile;
        this.visitingTime = visitingTime;
        this.noOfVisitor = noOfVisitor;
        this.purpose = purpose;
        this.isVehicle = isVehicle;
        this.vehicleType = vehicleType;
        this.vehicleNumber = vehicleNumber;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.visitoridold = visitoridold;
        this.filename = filename;
        this.profilepic = profilepic;
        this.withBase64 = withBase64;
        this.recurringDays = recurringDays;
        this.purposeCategory = purposeCategory;
        this.identifier = identifier;
    }
}
