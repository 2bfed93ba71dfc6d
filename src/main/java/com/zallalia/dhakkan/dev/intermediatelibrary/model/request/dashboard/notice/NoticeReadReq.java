/*
 * Carries the four string fields of a notice read request, which Gson maps to the JSON keys
 * method, sc_res_id, sc_sm_id and notice_id. Callers either pass all four values to the full
 * constructor or start from the empty one and fill the fields through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeReadReq {
    @Expose
    @SerializedName("method")
    private String method;

    /**
     * Leaves every field null. With Gson's default settings, null fields are left out of the JSON,
     * so any field that is not set simply does not appear.
     */
    public NoticeReadReq() {}

    public String getMethod() {
        return method;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("notice_id")
    private String noticeId;

    public NoticeReadReq(String method, String scResId, String scSmId, String noticeId) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.noticeId = noticeId;
    }
}
