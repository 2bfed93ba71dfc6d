/*
 * Holds the JSON body for a booking-history request, serialized by Gson under four fixed keys. The
 * two-argument constructor sets the two ids and fills method and identifier with constants.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingHistoryReq {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    public BookingHistoryReq() {
    }

    public String getIdentifier() {
        return identifier;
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

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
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

    /**
     * Takes sc_sm_id before sc_res_id, both strings, so swapped arguments compile silently. The
     * no-argument constructor instead leaves method and identifier null, and Gson then omits them
     * by default.
     */
    public BookingHistoryReq(String scSmId, String scResId) {
        this.method = "get-booking-history";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.identifier = "BOOKING";
    }
}
