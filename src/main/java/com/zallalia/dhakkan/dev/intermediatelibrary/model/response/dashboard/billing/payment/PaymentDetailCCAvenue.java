/*
 * Gson model for a CCAvenue payment setup, nested as status, then data with charges, then
 * post_variables wrapping a post_array of gateway parameters. Callers walk
 * getData().getPostVariables().getPostArray(), and any step can be null if the server leaves that
 * key out.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CCAvenue gateway parameters. The post array is encrypted with rsa before it is sent; appUrl
 * is where the web view starts.
 */
public class PaymentDetailCCAvenue {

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

    /**
     * charges is kept as text exactly as sent, and any arithmetic with it is left to the caller.
     */
    public static class Data {

        @Expose
        @SerializedName("charges")
        private String charges;
        @Expose
        @SerializedName("post_variables")
        private PostVariables postVariables;

        public String getCharges() {
            return charges;
        }

        public PostVariables getPostVariables() {
            return postVariables;
        }
    }

    /**
     * Unlike the HDFC and PayU replies, this wrapper has no action_url, so no target URL is
     * carried at this level.
     */
    public static class PostVariables {

        @Expose
        @SerializedName("post_array")
        private PostArray postArray;

        public PostArray getPostArray() {
            return postArray;
        }
    }

    /**
     * The snake_case field names match their JSON keys, while accessCode and appUrl are renamed
     * through SerializedName. Only the annotation string controls the mapping, so renaming a Java
     * field is harmless, but editing the string stops that value from being read.
     */
    public static class PostArray {

        @Expose
        @SerializedName("merchant_id")
        private String merchant_id;
        @Expose
        @SerializedName("order_id")
        private String order_id;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("redirect_url")
        private String redirect_url;
        @Expose
        @SerializedName("cancel_url")
        private String cancel_url;
        @Expose
        @SerializedName("access_code")
        private String accessCode;
        @Expose
        @SerializedName("rsa")
        private String rsa;
        @Expose
        @SerializedName("app_url")
        private String appUrl;

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getCancel_url() {
            return cancel_url;
        }

        public String getAccessCode() {
            return accessCode;
        }

        /**
         * Returns the value unchanged; nothing in this class encrypts or decodes it.
         */
        public String getRsa() {
            return rsa;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
