/*
 * A request for the caller's bills with method, sc_res_id, sc_sm_id and sc_role_id keys. The
 * three-argument constructor hard-codes the method "get-my-bills", while the empty constructor
 * leaves it for setMethod.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingMyBillReq {
    @SerializedName("method")
    @Expose    private String method;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("sc_role_id")
    @Expose    private String scRoleId;

    /**
     * Gives null for every field, including method.
     */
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
     * scResId comes before scSmId here, which is the reverse of several sibling requests. A
     * swapped call still compiles, because both are Strings.
     */
    public BillingMyBillReq(String scResId, String scSmId, String scRoleId) {
        this.method = "get-my-bills";
        this.scResId = scResId;
        this.scSmId = scSmId;
        this.scRoleId = scRoleId;
    }
}
