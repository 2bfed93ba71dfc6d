package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an ABC payment. Status "01" means accepted unless data reports miscStat "error";
 * miscMsg is the text to show.
 */
public class BillingAbcRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("misc_stat")
        private String miscStat;
        @Expose
        @SerializedName("misc_msg")
        private String miscMsg;

        public String getMiscStat() {
            return miscStat;
        }

        public String getMiscMsg() {
            return miscMsg;
        }
    }
}
