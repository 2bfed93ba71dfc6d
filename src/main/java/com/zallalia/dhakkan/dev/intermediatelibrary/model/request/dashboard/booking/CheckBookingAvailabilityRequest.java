/*
 * Holds the JSON body of a check-booking-availability request for one amenity over a date range,
 * serialized by Gson. Unlike the other booking requests it has no identifier field; the
 * four-argument constructor fixes only method.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckBookingAvailabilityRequest {

    @SerializedName("method")
    @Expose
    private String method;
    /**
     * Start and end dates are plain strings with camelCase keys, unlike the snake_case ids. No
     * format or ordering check is made, so a start after the end is sent as given.
     */
    @SerializedName("bookingStartDate")
    @Expose
    private String bookingStartDate;
    @SerializedName("bookingEndDate")
    @Expose
    private String bookingEndDate;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_am_id")
    @Expose
    private String scAmId;


    public CheckBookingAvailabilityRequest() {
    }

    public String getBookingEndDate() {
        return bookingEndDate;
    }

    public String getBookingStartDate() {
        return bookingStartDate;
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

    public void setBookingEndDate(String bookingEndDate) {
        this.bookingEndDate = bookingEndDate;
    }

    public void setBookingStartDate(String bookingStartDate) {
        this.bookingStartDate = bookingStartDate;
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
     * The two dates come first and the two ids last, all strings; a swapped pair compiles silently
     * and sends values under the wrong keys.
     */
    public CheckBookingAvailabilityRequest(String bookingStartDate, String bookingEndDate, String scSmId, String scAmId) {
        this.method = "check-booking-availability";
        this.bookingStartDate = bookingStartDate;
        this.bookingEndDate = bookingEndDate;
        this.scSmId = scSmId;
        this.scAmId = scAmId;
    }
}
