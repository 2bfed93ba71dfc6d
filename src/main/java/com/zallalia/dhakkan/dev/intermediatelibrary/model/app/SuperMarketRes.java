package com.zallalia.dhakkan.dev.intermediatelibrary.model.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common head of the market replies. status is numeric; 200 means success.
 */
public class SuperMarketRes {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
