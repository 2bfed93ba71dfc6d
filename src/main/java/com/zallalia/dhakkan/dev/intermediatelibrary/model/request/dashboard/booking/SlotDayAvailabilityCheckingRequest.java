/*
 * Builds the request that asks for the bookings on one date; Gson serializes it from four String
 * fields.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlotDayAvailabilityCheckingRequest {

    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;

    @SerializedName("sc_am_id")
    @Expose
    private String scAmId; // sc_am_id,sc_sm_id booking_date method

    @SerializedName("booking_date")
    @Expose
    private String bookingDate;

    @SerializedName("method")
    @Expose
    private String method;

    /**
     * Leaves every field null, method included, so a request built this way needs setMethod before
     * use.
     */
    public SlotDayAvailabilityCheckingRequest() {
    }

    public String getBookingDate() {
        return bookingDate;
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

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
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
     * Fixes method to "get-bookings-by-date". The argument order (scAmId, bookingDate, scSmId)
     * differs from the field order, and because all three are Strings the compiler will not catch
     * swapped arguments.
     */
    public SlotDayAvailabilityCheckingRequest(String scAmId, String bookingDate, String scSmId) {
        this.method = "get-bookings-by-date";
        this.scAmId = scAmId;
        this.bookingDate = bookingDate;
        this.scSmId = scSmId;
    }
}
