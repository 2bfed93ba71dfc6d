/*
 * Holds the method name plus resident, role, tower, unit and user identifiers as a flat
 * Gson-mapped request body. No constructor is declared, so only the implicit no-argument one
 * exists. Every field, method included, starts null and must be filled through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileReq {
    /**
     * Gson skips null fields unless it is built to serialise nulls, so any setter left uncalled
     * drops that key from the JSON.
     */
    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    @Expose
    @SerializedName("sc_role_id")
    private String scRoleId;

    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_tower_name")
    private String scTowerName;

    @Expose
    @SerializedName("sc_unit_no")
    private String scUnitNo;

    /**
     * The key is the plain "userid", without the "sc_" prefix that the other identifier keys
     * share.
     */
    @Expose
    @SerializedName("userid")
    private String userid;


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

    public String getScTowerName() {
        return scTowerName;
    }

    public String getScUnitNo() {
        return scUnitNo;
    }

    public String getUserid() {
        return userid;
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

    public void setScTowerName(String scTowerName) {
        this.scTowerName = scTowerName;
    }

    public void setScUnitNo(String scUnitNo) {
        this.scUnitNo = scUnitNo;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
