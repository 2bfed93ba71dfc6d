/*
 * Carries an IVR setup reply: a message, a status code and a data list, each bound to the JSON key
 * named in its @SerializedName.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IVRSetupRes {

    /**
     * Elements are untyped: with Gson's defaults each becomes a map, list, string, Double or
     * Boolean, and a missing key leaves null.
     */
    @SerializedName("data")
    @Expose
    private List<Object> data = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<Object> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
