/*
 * Describes a booking-list request body for Gson. The three-argument constructor fills the two
 * fixed values, method and identifier. The no-argument constructor leaves everything null, so its
 * caller must set all five fields through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookedEventReq {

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
    @SerializedName("sc_roleid")
    @Expose
    private String sc_roleid;

    public BookedEventReq() {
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

    public String getSc_roleid() {
        return sc_roleid;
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

    public void setSc_roleid(String sc_roleid) {
        this.sc_roleid = sc_roleid;
    }

    /**
     * Only the sc_sm_id, sc_res_id and sc_roleid values vary. Method and identifier are hard-coded
     * here, so editing either string changes what every request built this way sends.
     */
    public BookedEventReq(String scSmId, String scResId, String sc_roleid) {
        this.method ="get-booking-list";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.identifier = "BOOKING";
        this.sc_roleid = sc_roleid;
    }
}
