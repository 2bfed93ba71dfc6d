/*
 * Holds the JSON body for an amenities-list request tagged with the BOOKING identifier, written by
 * Gson under four fixed keys. Only sc_sm_id varies; the one-argument constructor sets the rest.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingEventListReq {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("is_staff")
    @Expose
    private String isStaff;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    public BookingEventListReq() {
    }

    /**
     * is_staff is sent as the string "0", not a number or boolean, so the JSON carries a quoted
     * value; callers wanting another value must call setIsStaff after construction.
     */
    public BookingEventListReq(String scSmId) {
        this.method ="get-amenities-list";
        this.scSmId = scSmId;
        this.isStaff= "0";
        this.identifier="BOOKING";
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIsStaff() {
        return isStaff;
    }

    public String getMethod() {
        return method;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsStaff(String isStaff) {
        this.isStaff = isStaff;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }
}
