/*
 * Holds one notice record as parsed by Gson: subject, description, start and end dates, a tower,
 * two read flags and up to five attachment slots, all kept as Strings. It extends ObjectDump and
 * adds no logic of its own. Each getter returns the stored field, and each setter replaces it
 * without any check.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeResponse extends ObjectDump
{
    /**
     * There are five separate attachment fields, keyed "attachment" and "attachment1" through
     * "attachment4". Extra attachment keys in a reply have no field and are dropped, and absent
     * keys leave nulls.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("attachment1")
    @Expose
    private String attachment1;
    @SerializedName("attachment2")
    @Expose
    private String attachment2;
    @SerializedName("attachment3")
    @Expose
    private String attachment3;
    @SerializedName("attachment4")
    @Expose
    private String attachment4;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Dates stay as raw strings in whatever format the server sends. Nothing here parses or orders
     * them, so an end date earlier than the start date is kept as is.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Two read flags come from separate keys, "is_read" and "sc_is_read", and both are strings.
     * This class does not relate one to the other.
     */
    @SerializedName("is_read")
    @Expose
    private String isRead;
    @SerializedName("notice_id")
    @Expose
    private String noticeId;
    @SerializedName("sc_is_read")
    @Expose
    private String scIsRead;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * The tower arrives as a single string, and nothing here splits or validates it.
     */
    @SerializedName("tower")
    @Expose
    private String tower;

    public String getAttachment() {
        return attachment;
    }

    public String getAttachment1() {
        return attachment1;
    }

    public String getAttachment2() {
        return attachment2;
    }

    public String getAttachment3() {
        return attachment3;
    }

    public String getAttachment4() {
        return attachment4;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getScIsRead() {
        return scIsRead;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubject() {
        return subject;
    }

    public String getTower() {
        return tower;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAttachment1(String attachment1) {
        this.attachment1 = attachment1;
    }

    public void setAttachment2(String attachment2) {
        this.attachment2 = attachment2;
    }

    public void setAttachment3(String attachment3) {
        this.attachment3 = attachment3;
    }

    public void setAttachment4(String attachment4) {
        this.attachment4 = attachment4;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setScIsRead(String scIsRead) {
        this.scIsRead = scIsRead;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTower(String tower) {
        this.tower = tower;
    }

}
