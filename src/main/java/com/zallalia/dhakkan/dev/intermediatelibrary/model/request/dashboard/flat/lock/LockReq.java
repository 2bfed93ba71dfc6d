/*
 * Models the JSON body of a lock request, mapping each Java field to a snake_case key through Gson
 * annotations. The all-argument constructor fills in the fixed values and a creation timestamp
 * itself. The no-argument constructor and the setters let a caller or Gson fill any field freely.
 * Every field is a String, so the format of dates, flags and ids is left to whoever supplies them.
 * Instances only store and return values.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LockReq {
    @SerializedName("method")
    @Expose
    private String method; // lock-my-house

    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;

    @SerializedName("sc_res_id")
    @Expose
    private String scResId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("status_info")
    @Expose
    private String statusInfo;

    @SerializedName("created_by")
    @Expose
    private String createdBy;

    /**
     * Holds a flag as text rather than a boolean, so the JSON carries exactly the string the
     * caller passes in.
     */
    @SerializedName("is_staff_created")
    @Expose
    private String isStaffCreated;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * The lock window bounds are opaque strings. Nothing here checks their format or that lockFrom
     * comes before lockTo.
     */
    @SerializedName("lock_from")
    @Expose
    private String lockFrom;

    @SerializedName("lock_to")
    @Expose
    private String lockTo;

    @SerializedName("identifier")
    @Expose
    private String identifier; // lock_house

    @SerializedName("updated_by")
    @Expose
    private String updatedBy;

    @SerializedName("is_staff_updated")
    @Expose
    private String isStaffUpdated;

    @SerializedName("updated_on")
    @Expose
    private String updatedOn;

    // Getters

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIsStaffCreated() {
        return isStaffCreated;
    }

    public String getIsStaffUpdated() {
        return isStaffUpdated;
    }

    public String getLockFrom() {
        return lockFrom;
    }

    public String getLockTo() {
        return lockTo;
    }

    public String getMethod() {
        return method;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    // Setters

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsStaffCreated(String isStaffCreated) {
        this.isStaffCreated = isStaffCreated;
    }

    public void setIsStaffUpdated(String isStaffUpdated) {
        this.isStaffUpdated = isStaffUpdated;
    }

    public void setLockFrom(String lockFrom) {
        this.lockFrom = lockFrom;
    }

    public void setLockTo(String lockTo) {
        this.lockTo = lockTo;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }


    /**
     * Leaves every field null, including method and identifier. An instance built this way,
     * whether by a caller or by Gson, must have those set explicitly to match what the other
     * constructor produces.
     */
    public LockReq() {
    }

    /**
     * Takes only the caller-specific values. Method and identifier are hardcoded, createdOn is
     * stamped here, and the three update fields start as null. Under Gson's default settings null
     * fields are left out of the output, so a body built this way carries no updated_by,
     * is_staff_updated or updated_on keys.
     */
    public LockReq(String scSmId, String scResId, String status, String statusInfo, String createdBy, String isStaffCreated, String lockFrom, String lockTo) {
        this.method = "lock-my-house";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.status = status;
        this.statusInfo = statusInfo;
        this.createdBy = createdBy;
        this.isStaffCreated = isStaffCreated;
        // Date.toString() gives the default-time-zone text in the form "EEE MMM dd HH:mm:ss zzz
        // yyyy". The time is captured when the object is built, not when it is sent.
        this.createdOn = new Date().toString();
        this.lockFrom = lockFrom;
        this.lockTo = lockTo;
        this.identifier = "lock_house";
        this.updatedBy = null;
        this.isStaffUpdated = null;
        this.updatedOn = null;
    }
}
