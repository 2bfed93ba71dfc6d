/*
 * Gson model for an HDFC payment setup. data holds charges and post_variables, which pairs the
 * action URL with a post array made of a reference number and an amount.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * HDFC gateway form. The post array is posted as it is to the action URL, so its keys are the
 * gateway's field names.
 */
public class PaymentDetailResHDFC {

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
     * actionUrl and postArray travel together, so when post_variables is absent getPostVariables
     * returns null and neither getter can be reached.
     */
    public static class PostVariables {

        @Expose
        @SerializedName("action_url")
        private String actionUrl;
        @Expose
        @SerializedName("post_array")
        private PostArray postArray;

        public String getActionUrl() {
            return actionUrl;
        }

        public PostArray getPostArray() {
            return postArray;
        }
    }

    /**
     * Only two gateway fields are mapped, and Gson drops any other keys in the JSON post array, so
     * those values cannot be reposted from this object.
     */
    public static class PostArray {

        @Expose
        @SerializedName("reference_no")
        private String referenceNo;
        @Expose
        @SerializedName("amount")
        private String amount;

        public String getReferenceNo() {
            return referenceNo;
        }

        public String getAmount() {
            return amount;
        }
    }
}
