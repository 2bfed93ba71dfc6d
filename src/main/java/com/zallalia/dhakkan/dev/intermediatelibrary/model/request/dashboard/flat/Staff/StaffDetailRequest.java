/*
 * Carries a caller-chosen method plus resident, sc_sm_id and staff identifiers and a limit/offset
 * pair as a Gson-mapped body. No method value is defaulted, so it stays null unless passed to the
 * six-argument constructor or set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffDetailRequest {
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_ser_staff_id")
    private String scSerStaffId;


    /**
     * Limit and offset are Strings, so Gson writes them as JSON strings. Limit "10" and offset
     * "20" serialise as "limit":"10","offset":"20", not as numbers.
     */
    @Expose
    @SerializedName("limit")
    private String limit;
    @Expose
    @SerializedName("offset")
    private String offset;

    public StaffDetailRequest() {
    }

    public String getLimit() {
        return limit;
    }

    public String getMethod() {
        return method;
    }

    public String getOffset() {
        return offset;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSerStaffId() {
        return scSerStaffId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSerStaffId(String scSerStaffId) {
        this.scSerStaffId = scSerStaffId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Parameter order is method, resident, sc_sm_id, staff id, limit, offset. All are Strings, so
     * mixing up limit and offset still compiles.
     */
    public StaffDetailRequest(String method, String scResId, String scSmId, String scSerStaffId, String limit, String offset) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.scSerStaffId = scSerStaffId;
        this.limit = limit;
        this.offset = offset;
    }
}
