package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * Holds one notice_id next to the sc_res_id and sc_sm_id pair. Nothing here sets method, so
 * callers must set it or pass it in.
 */
public class NoticeReadReq {
    @a
    @c_2("method")
    private String method;

    /**
     * Leaves every field null, method included.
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

    @a
    @c_2("sc_res_id")
    private String scResId;
    @a
    @c_2("sc_sm_id")
    private String scSmId;
    @a
    @c_2("notice_id")
    private String noticeId;

    /**
     * All four parameters are Strings, so swapping scResId and scSmId still compiles. Keep this
     * order in step with the callers.
     */
    public NoticeReadReq(String method, String scResId, String scSmId, String noticeId) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.noticeId = noticeId;
    }
}
