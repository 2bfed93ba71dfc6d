/*
 * Builds the JSON body of a set-booking-status call, with Gson writing ten string fields under
 * fixed snake_case keys. In the five-argument constructor, five values come from the caller and
 * five are constants. A request built that way therefore carries the same identifier, request_for,
 * booking_status and custom_array values unless setters change them afterward.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelBookingRequest {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_bk_id")
    @Expose
    private String scBkId;
    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("sc_am_id")
    @Expose
    private String scAmId;
    @SerializedName("booking_type")
    @Expose
    private String bookingType;
    @SerializedName("request_for")
    @Expose
    private String requestFor;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("custom_array")
    @Expose
    private String customArray;

    public CancelBookingRequest() {
    }

    /**
     * The identifier, request_for and booking_status constants are assigned together; changing one
     * without the others alters the combination sent for every request built here. All five
     * parameters are strings, so their order must match the call sites.
     */
    public CancelBookingRequest(String scBkId, String userId, String scAmId, String bookingType, String scSmId) {
        this.method = "set-booking-status";
        this.scBkId = scBkId;
        this.identifier = "DECLINED_BOOKING_REQUEST";
        this.userId = userId;
        this.scAmId = scAmId;
        this.bookingType = bookingType;
        this.requestFor = "BOOKING";
        this.scSmId = scSmId;
        this.bookingStatus = "OFFLINE_BOOKING";
        // An empty string rather than null keeps the custom_array key in the JSON, since Gson by
        // default drops null fields; the value is sent as a string, not a JSON array.
        this.customArray = "";
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCustomArray() {
        return customArray;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getRequestFor() {
        return requestFor;
    }

    public String getScAmId() {
        return scAmId;
    }

    public String getScBkId() {
        return scBkId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCustomArray(String customArray) {
        this.customArray = customArray;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestFor(String requestFor) {
        this.requestFor = requestFor;
    }

    public void setScAmId(String scAmId) {
        this.scAmId = scAmId;
    }

    public void setScBkId(String scBkId) {
        this.scBkId = scBkId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
