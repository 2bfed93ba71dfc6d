/*
 * Holds the values Gson sends to add a comment: the method, an id, the comment text, a status and
 * two sc_ identifiers. It also carries an optional attachment with its file name. Build it empty
 * and fill it through the setters, or use the eight-argument constructor; no field is checked or
 * derived.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketAddCommntReq {
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * The status travels as a free String under the key ticketsatus. The class does not limit it
     * to any set of values.
     */
    @Expose
    @SerializedName("ticketsatus")
    private String ticketsatus;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    /**
     * attachment and filename are independent. Nothing requires them together, so one can be sent
     * without the other, and the attachment's content format is whatever the caller encodes.
     */
    @Expose
    @SerializedName("attachment")
    private String attachment;
    @Expose
    @SerializedName("filename")
    private String filename;

    public TicketAddCommntReq() {
    }

    public String getAttachment() {
        return attachment;
    }

    public String getComment() {
        return comment;
    }

    public String getFilename() {
        return filename;
    }

    public String getId() {
        return id;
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

    public String getTicketsatus() {
        return ticketsatus;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTicketsatus(String ticketsatus) {
        this.ticketsatus = ticketsatus;
    }

    /**
     * Arguments follow the field order. Six of the eight are adjacent Strings, so a misordered
     * call compiles and silently sends values under the wrong keys.
     */
    public TicketAddCommntReq(String method, String id, String comment, String ticketsatus, String scResId, String scSmId, String attachment, String filename) {
        this.method = method;
        this.id = id;
        this.comment = comment;
        this.ticketsatus = ticketsatus;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.attachment = attachment;
        this.filename = filename;
    }
}
