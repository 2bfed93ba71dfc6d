/*
 * Gson model for a society's retailer list. The JSON "data" array is read into retailerList as
 * Retailer objects, and Retailer's own field mapping decides what each entry holds.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;

import java.util.List;

/**
 * Retailers of one society. status is numeric; 200 means retailerList is filled.
 */
public class RetailerListRes {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * Null when data is absent. Renaming this field is safe, because only the annotation names the
     * JSON key.
     */
    @Expose
    @SerializedName("data")
    private List<Retailer> retailerList;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Retailer> getRetailerList() {
        return retailerList;
    }
}
