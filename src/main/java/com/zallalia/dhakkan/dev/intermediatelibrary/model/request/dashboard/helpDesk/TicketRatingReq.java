/*
 * Builds a star-rating request with the method key preset and the identifier derived from a
 * numeric role passed to the constructor. There is no no-argument constructor, so code creates
 * instances only through the six-argument one. Setters can later override any field, including the
 * preset method and the derived identifier.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRatingReq {
    @Expose
    @SerializedName("method")
    private String method = "manage-star-rating-helpdesk";
    @Expose
    @SerializedName("sc_hd_id")
    private String scHdId;
    /**
     * An Integer rather than a String, so Gson writes it as a JSON number, for example 4 rather
     * than "4". No range check is made, and a null drops the key under default settings.
     */
    @Expose
    @SerializedName("star_rating")
    private Integer starRating;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * role itself is not stored. A role of 7 yields "RESIDENT", and any other value, such as 3,
     * yields "FAMILY_MEMBER".
     */
    public TicketRatingReq(String scHdId, Integer starRating, String userId, String scSmId, int role, String comment) {
        this.scHdId = scHdId;
        this.starRating = starRating;
        this.userId = userId;
        this.scSmId = scSmId;
        this.identifier = role == 7 ? "RESIDENT" : "FAMILY_MEMBER";
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getScHdId() {
        return scHdId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public Integer getStarRating() {
        return starRating;
    }

    public String getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScHdId(String scHdId) {
        this.scHdId = scHdId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setStarRating(Integer starRating) {
        this.starRating = starRating;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
