package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a visitor approval or denial. statusMsg is "success" when it was recorded;
 * otherwise data is the text to show.
 */
public class VisitorActionResponse {

    @Expose
    @SerializedName("status_msg")
    private String statusMsg;
    @Expose
    @SerializedName("data")
    private String data;

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getData() {
        return data;
    }
}
