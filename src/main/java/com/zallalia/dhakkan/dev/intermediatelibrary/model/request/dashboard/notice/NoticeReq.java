/*
 * Holds a paged notice list request as five strings that Gson writes under method, sc_res_id,
 * sc_sm_id, records and page. The fields are filled either by the five-argument constructor or by
 * setters after the empty constructor.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeReq {
    @Expose
    @SerializedName("method")
    private String method;

    public NoticeReq() {}

    public String getMethod() {
        return method;
    }

    public String getPage() {
        return page;
    }

    public String getRecords() {
        return records;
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

    public void setPage(String page) {
        this.page = page;
    }

    public void setRecords(String records) {
        this.records = records;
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
    /**
     * records and page are Strings, so Gson writes them as quoted JSON strings: records "10" and
     * page "1" become "records":"10","page":"1", not numbers.
     */
    @Expose
    @SerializedName("records")
    private String records;
    @Expose
    @SerializedName("page")
    private String page;

    /**
     * The argument order is method, scResId, scSmId, records, page. All five are Strings, so
     * swapping two of them still compiles.
     */
    public NoticeReq(String method, String scResId, String scSmId, String records, String page) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.records = records;
        this.page = page;
    }
}
