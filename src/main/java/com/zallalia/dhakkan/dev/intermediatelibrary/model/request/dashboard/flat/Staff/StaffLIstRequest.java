package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * Holds only method, scResId and scSmId. Method has no default, so both constructors rely on the
 * caller to supply it.
 */
public class StaffLIstRequest {
    @a
    @c_2("method")
    private String method;
    @a
    @c_2("sc_res_id")
    private String scResId;
    @a
    @c_2("sc_sm_id")
    private String scSmId;

    public StaffLIstRequest() {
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

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Stores all three values as given, with no null or empty checks.
     */
    public StaffLIstRequest(String method, String scResId, String scSmId) {
        this.method = method;
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
