/*
 * Carries a Gson-read reply with three keys: status and data come in as strings, and status_type
 * as a nullable Integer.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private String data;
    /**
     * Boxed Integer, so a missing status_type key leaves null rather than 0, and unboxing it
     * without a check throws.
     */
    @Expose
    @SerializedName("status_type")
    private Integer statusType;


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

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

}
