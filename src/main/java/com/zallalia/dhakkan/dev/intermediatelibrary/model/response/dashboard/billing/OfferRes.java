package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Offer banner for the dues screen. status is numeric here; 1 means data holds an offer.
 */
public class OfferRes {

    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * An offer is shown only when is_enable is 1. The icons are paths relative to the offer host.
     */
    public static class Data {

        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("action")
        private String action;
        @Expose
        @SerializedName("is_enable")
        private int is_enable;
        @Expose
        @SerializedName("left_icon")
        private String leftIcon;
        @Expose
        @SerializedName("right_icon")
        private String rightIcon;

        public String getMessage() {
            return message;
        }

        public String getAction() {
            return action;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public String getLeftIcon() {
            return leftIcon;
        }

        public String getRightIcon() {
            return rightIcon;
        }
    }
}
