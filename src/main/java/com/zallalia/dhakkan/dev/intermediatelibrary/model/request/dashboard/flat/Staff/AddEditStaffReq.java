/*
 * Builds the Gson-mapped body for adding or editing a resident's service staff member, chosen by
 * which constructor is called. The fifteen-argument constructor sets method to "add-service-staff"
 * and fills sc_sm_id. The fourteen-argument one sets "edit-service-staff" and leaves scSmId null.
 * Both fix identifier to "RESIDENT_STAFF" and reqFrom to "APP", and copy the other values as
 * given. The no-argument constructor and the setters let a caller fill or override any field,
 * including those fixed values.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddEditStaffReq {
    /**
     * Left null by the no-argument constructor; only the two argument-taking constructors assign
     * it.
     */
    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    @Expose
    @SerializedName("card_no")
    private String cardNo;

    @Expose
    @SerializedName("staff_name")
    private String staffName;

    @Expose
    @SerializedName("staff_mobile")
    private String staffMobile;

    @Expose
    @SerializedName("staff_designation")
    private String staffDesignation;

    @Expose
    @SerializedName("staff_vendor")
    private String staffVendor;

    /**
     * Start and end times are stored as given, with no format imposed, so the caller decides the
     * exact text that is sent.
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    /**
     * Kept as a String, so whatever text the caller passes is written as a JSON string, never as a
     * JSON boolean.
     */
    @Expose
    @SerializedName("is_police_verified")
    private String isPoliceVerified;

    @Expose
    @SerializedName("identifier")
    private String identifier;

    @Expose
    @SerializedName("req_from")
    private String reqFrom;

    /**
     * Filled separately from userimg; neither constructor ties the two together, so a null in one
     * does not clear the other.
     */
    @Expose
    @SerializedName("userimg_name")
    private String userimgName;

    @Expose
    @SerializedName("userimg")
    private String userimg;

    @Expose
    @SerializedName("staff_doc_name")
    private String staffDocName;

    @Expose
    @SerializedName("staff_doc")
    private String staffDoc;

    /**
     * Both constructors take this as their last argument, so add requests carry it too.
     */
    @Expose
    @SerializedName("service_staff_id")
    private String serviceStaffId;

    /**
     * Only the add constructor sets this. After the edit constructor it stays null, and Gson by
     * default then omits sc_sm_id from the output.
     */
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    /**
     * Leaves every field null, including method, identifier and req_from, which the other
     * constructors fix.
     */
    public AddEditStaffReq() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIsPoliceVerified() {
        return isPoliceVerified;
    }

    public String getMethod() {
        return method;
    }

    public String getReqFrom() {
        return reqFrom;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getServiceStaffId() {
        return serviceStaffId;
    }

    public String getStaffDesignation() {
        return staffDesignation;
    }

    public String getStaffDoc() {
        return staffDoc;
    }

    public String getStaffDocName() {
        return staffDocName;
    }

    public String getStaffMobile() {
        return staffMobile;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffVendor() {
        return staffVendor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getUserimgName() {
        return userimgName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsPoliceVerified(String isPoliceVerified) {
        this.isPoliceVerified = isPoliceVerified;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReqFrom(String reqFrom) {
        this.reqFrom = reqFrom;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setServiceStaffId(String serviceStaffId) {
        this.serviceStaffId = serviceStaffId;
    }

    public void setStaffDesignation(String staffDesignation) {
        this.staffDesignation = staffDesignation;
    }

    public void setStaffDoc(String staffDoc) {
        this.staffDoc = staffDoc;
    }

    public void setStaffDocName(String staffDocName) {
        this.staffDocName = staffDocName;
    }

    public void setStaffMobile(String staffMobile) {
        this.staffMobile = staffMobile;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffVendor(String staffVendor) {
        this.staffVendor = staffVendor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public void setUserimgName(String userimgName) {
        this.userimgName = userimgName;
    }

    //adding
    public AddEditStaffReq(String scResId, String scSmId, String cardNo, String staffName, String staffMobile, String staffDesignation, String staffVendor, String startTime, String endTime, String isPoliceVerified, String userimgName, String userimg, String staffDocName, String staffDoc, String serviceStaffId) {
        // All parameters are Strings, so the compiler picks this overload only by its count of
        // fifteen. A call that drops scSmId reaches the edit constructor instead, and swapped
        // positions still compile. Example: passing (res, sm, card, ...) yields method
        // "add-service-staff" with sc_sm_id = sm.
        this.method = "add-service-staff";
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.cardNo = cardNo;
        this.staffName = staffName;
        this.staffMobile = staffMobile;
        this.staffDesignation = staffDesignation;
        this.staffVendor = staffVendor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPoliceVerified = isPoliceVerified;
        // These fixed values are shared with the edit path; changing one here without the other
        // makes added and edited staff differ in identifier or req_from.
        this.identifier = "RESIDENT_STAFF";
        this.reqFrom = "APP";
        this.userimgName = userimgName;
        this.userimg = userimg;
        this.staffDocName = staffDocName;
        this.staffDoc = staffDoc;
        this.serviceStaffId = serviceStaffId;
    }

    //editing

    public AddEditStaffReq(String scResId, String cardNo, String staffName, String staffMobile, String staffDesignation, String staffVendor, String startTime, String endTime, String isPoliceVerified, String userimgName, String userimg, String staffDocName, String staffDoc, String serviceStaffId) {
        // Uses the add constructor's order minus scSmId, for fourteen Strings in all. cardNo moves
        // to second position, so a caller turning an add call into an edit call must shift every
        // later argument.
        this.method = "edit-service-staff";
        this.scResId = scResId;
        this.cardNo = cardNo;
        this.staffName = staffName;
        this.staffMobile = staffMobile;
        this.staffDesignation = staffDesignation;
        this.staffVendor = staffVendor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPoliceVerified = isPoliceVerified;
        // Repeats the add constructor's fixed values, so the two requests differ only in method
        // and sc_sm_id.
        this.identifier = "RESIDENT_STAFF";
        this.reqFrom = "APP";
        this.userimgName = userimgName;
        this.userimg = userimg;
        this.staffDocName = staffDocName;
        this.staffDoc = staffDoc;
        this.serviceStaffId = serviceStaffId;
    }

}
