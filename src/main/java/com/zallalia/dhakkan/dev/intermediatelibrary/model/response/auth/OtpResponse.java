/*
 * Carries a Gson-read reply with a status string, a nullable Integer status_type and two payload
 * fields filled from different keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtpResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("status_type")
    private Integer statusType;
    /**
     * This typed list is bound to the key dataa, not data, and stays null when that key is absent.
     */
    @Expose
    @SerializedName("dataa")
    private List<SCUserDetail> userDeatail;

    /**
     * Declared as Object, so Gson fills it from data with generic values such as maps, lists,
     * strings or Double numbers, and callers must cast or convert it themselves.
     */
    @Expose
    @SerializedName("data")
    private Object userDeatailTemp;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    public List<SCUserDetail> getUserDeatail() {
        return userDeatail;
    }

    public void setUserDeatail(List<SCUserDetail> userDeatail) {
        this.userDeatail = userDeatail;
    }

    public Object getUserDeatailTemp() {
        return userDeatailTemp;
    }

    public void setUserDeatailTemp(Object userDeatailTemp) {
        this.userDeatailTemp = userDeatailTemp;
    }

}
