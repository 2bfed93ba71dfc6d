/*
 * Models the JSON body of an unlock request, using the same keys as the lock request and mapping
 * each field to a snake_case key through Gson annotations. The full constructor fixes method,
 * clears createdBy, and stamps both createdOn and updatedOn from the current clock. It takes
 * identifier, the update fields and the lock window from the caller. is_staff_created is typed
 * Object rather than String, so its JSON form depends on the runtime type of whatever value is
 * passed.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UnlockReq {

    @SerializedName("method")
    @Expose
    private String method; // unlock-my-house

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
     * Serialized according to its runtime value: a String becomes a JSON string, a Boolean a JSON
     * boolean, and a number a JSON number. When Gson reads this field back into Object, it picks
     * the Java type from the JSON value, and numbers arrive as Double by default.
     */
    @SerializedName("is_staff_created")
    @Expose
    private Object isStaffCreated;

    @SerializedName("created_on")
    @Expose
    private String createdOn;

    @SerializedName("lock_from")
    @Expose
    private String lockFrom;

    @SerializedName("lock_to")
    @Expose
    private String lockTo;

    /**
     * The full constructor copies identifier from its caller rather than hardcoding it the way the
     * lock request does.
     */
    @SerializedName("identifier")
    @Expose
    private String identifier;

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

    public Object getIsStaffCreated() {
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

    public void setIsStaffCreated(Object isStaffCreated) {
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
     * Leaves every field null, method included, so Gson or the setters must supply them.
     */
    public UnlockReq() {
    }

    /**
     * The parameter order does not follow field order. isCreated sits between statusInfo and
     * lockFrom, and there is no createdBy parameter. Most arguments are Strings, so a swapped pair
     * still compiles. createdBy is forced to null, which Gson omits from its output by default.
     */
    public UnlockReq(String smId, String resId, String status, String statusInfo, Object isCreated, String lockFrom, String lockTo, String identifier, String updatedBy, String isUpdated) {
        this.method = "unlock-my-house";
        this.scSmId = smId;
        this.scResId = resId;
        this.status = status;
        this.statusInfo = statusInfo;
        this.createdBy = null;
        this.isStaffCreated = isCreated;
        // createdOn and updatedOn come from two separate Date objects. Their texts can differ if
        // the clock passes a second boundary between the two calls.
        this.createdOn = new Date().toString();
        this.lockFrom = lockFrom;
        this.lockTo = lockTo;
        this.identifier = identifier;
        this.updatedBy = updatedBy;
        this.isStaffUpdated = isUpdated;
        this.updatedOn = new Date().toString();
    }
}
