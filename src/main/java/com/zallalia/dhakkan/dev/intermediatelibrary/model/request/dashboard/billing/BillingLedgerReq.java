package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * method is never defaulted. Callers of every constructor must pass it.
 */
public class BillingLedgerReq {

    @c_2("method")
    @a    private   String method;
    @c_2("sc_sm_id")
    @a    private  String scSmId;
    @c_2("sc_res_id")
    @a    private  String scResId;
    @c_2("sc_role_id")
    @a    private  String scRoleId;
    @c_2("sdate")
    @a    private  String sdate;
    @c_2("edate")
    @a    private  String edate;

    public BillingLedgerReq() {}

    public String getEdate() {
        return edate;
    }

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

    public String getSdate() {
        return sdate;
    }



    public void setEdate(String edate) {
        this.edate = edate;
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

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }
    /**
     * sdate and edate stay null here. Use the six-argument form when a date range is needed.
     */
    public BillingLedgerReq(String method, String scSmId, String scResId, String scRoleId) {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.scRoleId = scRoleId;

    }

    /**
     * Dates are kept as plain strings with no format or order check, so an end date before the
     * start date is not caught here.
     */
    public BillingLedgerReq(String method, String scSmId, String scResId, String scRoleId, String sdate, String edate) {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.scRoleId = scRoleId;
        this.sdate = sdate;
        this.edate = edate;
    }
}
