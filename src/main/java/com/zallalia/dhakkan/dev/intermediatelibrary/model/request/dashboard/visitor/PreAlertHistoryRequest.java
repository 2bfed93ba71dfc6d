package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * Only the implicit no-arg constructor exists, so method, sc_res_id and sc_sm_id stay null until
 * their setters are called.
 */
public class PreAlertHistoryRequest {
    @a
    @c_2("method")
    private String method;
    @a
    @c_2("sc_res_id")
    private String scResId;
    @a
    @c_2("sc_sm_id")
    private String scSmId;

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

}
