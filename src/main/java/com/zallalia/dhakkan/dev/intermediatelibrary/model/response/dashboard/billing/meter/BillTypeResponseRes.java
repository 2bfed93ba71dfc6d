/*
 * Gson model for a meter's bill-type list. The status string decides whether the data list of key
 * and display-name pairs can be used.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bill types of a meter. Status "01" means data lists them; otherwise msg says why.
 */
public class BillTypeResponseRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * Pairs the config_key value with the display_name text; either one is null when the server
     * leaves that key out.
     */
    public static class Datum {

        @Expose
        @SerializedName("config_key")
        private String configKey;
        @Expose
        @SerializedName("display_name")
        private String displayName;

        public String getConfigKey() {
            return configKey;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
