/*
 * Defines a generic Gson reply shape with an integer status, a status_type string, and a data list
 * whose elements stay untyped Objects. Each element is therefore a Gson map, list, string, number
 * or boolean, and it needs converting before any typed use.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocoCommonRes
{

    @SerializedName("data")
    @Expose
    private List<Object> data;
    /**
     * Boxed Integer, so a reply without "status" leaves null rather than 0. Unboxing it in a
     * numeric comparison would then throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_type")
    @Expose
    private String status_type;

    public List<Object> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

}
