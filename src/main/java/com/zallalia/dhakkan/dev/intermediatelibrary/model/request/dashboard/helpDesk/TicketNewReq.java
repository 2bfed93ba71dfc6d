/*
 * Holds the values Gson sends to open a new ticket: the method, a summary and description, two
 * category keys and two sc_ identifiers. It also carries an optional attachment with its file
 * name. Build it empty and fill it through the setters, or set everything at once with the
 * nine-argument constructor. Values are stored as given, with no validation or derivation.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketNewReq {
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("summary")
    private String summary;
    /**
     * summary and desc are separate keys, and no length limit or trimming is applied to either.
     */
    @Expose
    @SerializedName("desc")
    private String desc;
    /**
     * complaint_category and main_cat are independent Strings. The class does not check that one
     * belongs to the other.
     */
    @Expose
    @SerializedName("complaint_category")
    private String complaintCategory;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("main_cat")
    private String mainCat;
    /**
     * attachment holds whatever String the caller encodes, and filename is sent separately. If
     * both stay null, neither key appears under Gson's default settings.
     */
    @Expose
    @SerializedName("attachment")
    private String attachment;
    @Expose
    @SerializedName("filename")
    private String filename;

    public TicketNewReq() {
    }

    public String getAttachment() {
        return attachment;
    }

    public String getComplaintCategory() {
        return complaintCategory;
    }

    public String getDesc() {
        return desc;
    }

    public String getFilename() {
        return filename;
    }

    public String getMainCat() {
        return mainCat;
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

    public String getSummary() {
        return summary;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setComplaintCategory(String complaintCategory) {
        this.complaintCategory = complaintCategory;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMainCat(String mainCat) {
        this.mainCat = mainCat;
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Order matches the field declarations: complaintCategory comes before scResId and scSmId, and
     * mainCat comes after them. The two category Strings are therefore not adjacent arguments.
     */
    public TicketNewReq(String method, String summary, String desc, String complaintCategory, String scResId, String scSmId, String mainCat, String attachment, String filename) {
        this.method = method;
        this.summary = summary;
        this.desc = desc;
        this.complaintCategory = complaintCategory;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.mainCat = mainCat;
        this.attachment = attachment;
        this.filename = filename;
    }
}
