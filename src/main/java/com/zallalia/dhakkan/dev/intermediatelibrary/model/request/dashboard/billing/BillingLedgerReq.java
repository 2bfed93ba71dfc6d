/*
 * A billing ledger request serialized by Gson. It carries the method, three ids and an optional
 * date range. The two constructors differ only in whether sdate and edate are set. Dates are plain
 * strings, and no format or ordering check is made here.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingLedgerReq {

    @SerializedName("method")
    @Expose    private   String method;
    @SerializedName("sc_sm_id")
    @Expose    private  String scSmId;
    @SerializedName("sc_res_id")
    @Expose    private  String scResId;
    @SerializedName("sc_role_id")
    @Expose    private  String scRoleId;
    @SerializedName("sdate")
    @Expose    private  String sdate;
    @SerializedName("edate")
    @Expose    private  String edate;

    /**
     * Leaves every field null. Values must then come from the setters.
     */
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
     * Leaves sdate and edate null, so under Gson's default settings the JSON carries no date keys
     * at all.
     */
    public BillingLedgerReq(String method, String scSmId, String scResId, String scRoleId) {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.scRoleId = scRoleId;

    }

    /**
     * Takes the start date before the end date. Nothing verifies that sdate precedes edate, or
     * that either one is well formed.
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
