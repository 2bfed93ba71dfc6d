package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

public class BillingMyBillReq {
    @c_2("method")
    @a    private String method;
    @c_2("sc_res_id")
    @a    private String scResId;
    @c_2("sc_sm_id")
    @a    private String scSmId;
    @c_2("sc_role_id")
    @a    private String scRoleId;

    public BillingMyBillReq() {}

    public String getMethod() {
        return method;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScRoleId() {
        return scRoleId;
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

    public void setScRoleId(String scRoleId) {
        this.scRoleId = scRoleId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * method is fixed to "get-my-bills". Note the order: scResId comes before scSmId, the reverse
     * of most requests here, and both are Strings, so a swap compiles.
     */
    public BillingMyBillReq(String scResId, String scSmId, String scRoleId) {
        this.method = "get-my-bills";
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.scRoleId = scRoleId;
    }
}
