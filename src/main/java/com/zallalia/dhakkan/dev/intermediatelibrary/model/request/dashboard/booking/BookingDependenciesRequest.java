/*
 * Holds the JSON body for a booking-dependencies request, serialized by Gson under four fixed
 * keys. The two-argument constructor is the one that fills method and identifier; the empty
 * constructor leaves them null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDependenciesRequest {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_am_id")
    @Expose
    private String scAmId;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    public BookingDependenciesRequest() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getScAmId() {
        return scAmId;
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

    public void setScAmId(String scAmId) {
        this.scAmId = scAmId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Takes sc_am_id before sc_sm_id; both are strings, so swapped arguments compile and send each
     * id under the other's key. Method and identifier are fixed constants.
     */
    public BookingDependenciesRequest(String scAmId, String scSmId) {
        this.method = "get-booking-dependencies";
        this.scAmId = scAmId;
        this.scSmId = scSmId;
        this.identifier = "BOOKING";
    }
}
