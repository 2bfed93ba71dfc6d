/*
 * Holds one help-desk subcategory: an id, a name and an icon, either read by Gson from sc_hc_*
 * keys or built in code from an id and a name.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCatRes {

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for a
     * number, a map, a list, or null.
     */
    @SerializedName("sc_hc_app_icon")
    @Expose
    private Object scHcAppIcon;
    @SerializedName("sc_hc_id")
    @Expose
    private String scHcId;
    @SerializedName("sc_hc_name")
    @Expose
    private String scHcName;

    /**
     * This is the only constructor. It leaves the icon null until setScHcAppIcon is called.
     */
    public SubCatRes(String scHcId, String scHcName) {
        this.scHcId = scHcId;
        this.scHcName = scHcName;
    }

    public Object getScHcAppIcon() {
        return scHcAppIcon;
    }

    public String getScHcId() {
        return scHcId;
    }

    public String getScHcName() {
        return scHcName;
    }

    public void setScHcAppIcon(Object scHcAppIcon) {
        this.scHcAppIcon = scHcAppIcon;
    }

    public void setScHcId(String scHcId) {
        this.scHcId = scHcId;
    }

    public void setScHcName(String scHcName) {
        this.scHcName = scHcName;
    }
}
