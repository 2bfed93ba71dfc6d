/*
 * Builds the Gson-mapped exit-pass body for a staff member, made of resident and sc_sm_id
 * identifiers, the staff id, a remark and up to two attachments. Each attachment is sent as a name
 * plus content pair. The eight-argument constructor fixes method to "exit-pass-staff". The
 * no-argument one leaves every field, method included, null for the setters to fill.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffExitPassReq {
    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    /**
     * Each attachment uses two keys, attachmentN_name and attachmentN, assigned from separate
     * arguments, so a name can go out without content or the reverse.
     */
    @Expose
    @SerializedName("attachment1_name")
    private String attachment1Name;

    @Expose
    @SerializedName("attachment1")
    private String attachment1;

    @Expose
    @SerializedName("attachment2_name")
    private String attachment2Name;

    @Expose
    @SerializedName("attachment2")
    private String attachment2;

    /**
     * The JSON key is exactly "staffID" in camel case, unlike the snake_case keys around it.
     * Renaming the field keeps the key, because SerializedName fixes it.
     */
    @Expose
    @SerializedName("staffID")
    private String staffID;

    @Expose
    @SerializedName("remark")
    private String remark;


    public StaffExitPassReq() {
    }

    public String getAttachment1() {
        return attachment1;
    }

    public String getAttachment1Name() {
        return attachment1Name;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public String getAttachment2Name() {
        return attachment2Name;
    }

    public String getMethod() {
        return method;
    }

    public String getRemark() {
        return remark;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getStaffID() {
        return staffID;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public void setAttachment1Name(String attachment1Name) {
        this.attachment1Name = attachment1Name;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public void setAttachment2Name(String attachment2Name) {
        this.attachment2Name = attachment2Name;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    /**
     * Arguments run name then content for attachment 1, then for attachment 2. Passing (res, sm,
     * "a.jpg", data, null, null, id, remark) sends only the first attachment when Gson skips
     * nulls.
     */
    public StaffExitPassReq(String scResId, String scSmId, String attachment1Name, String attachment1, String attachment2Name, String attachment2, String staffID, String remark) {
        this.method = "exit-pass-staff";
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.attachment1Name = attachment1Name;
        this.attachment1 = attachment1;
        this.attachment2Name = attachment2Name;
        this.attachment2 = attachment2;
        this.staffID = staffID;
        this.remark = remark;
    }
}
