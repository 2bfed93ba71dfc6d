/*
 * Gson model for a PayU payment setup, shaped like the HDFC one: status, then data with charges
 * and post_variables, and under that the action URL plus a post array. The post array here is much
 * wider. It carries the order, the amounts, the payer's contact and address details and a hash
 * string from the server, all as strings.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * PayU gateway form. The post array is posted as it is to the action URL, so its keys are the
 * gateway's field names.
 */
public class PaymentDetailResPayU {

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
     * charges arrives as text beside post_variables, outside the post array, so it is not part of
     * the post array itself.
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
     * Each field maps to the exact JSON key in its SerializedName, and the keys mix styles:
     * actualAmount and finalConvfeetxt are camelCase, postal_code and enforce_paymethod are
     * snake_case, and the rest are lowercase. Renaming a Java field is safe, but changing a key
     * string stops that value from being read.
     */
    public static class PostArray {

        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("txnid")
        private String txnid;
        @Expose
        @SerializedName("amount")
        private String amount;
        /**
         * The Java field is all lowercase but the JSON key is "actualAmount"; the annotation links
         * the two, and the getter follows the field's spelling.
         */
        @Expose
        @SerializedName("actualAmount")
        private String actualamount;
        @Expose
        @SerializedName("productinfo")
        private String productinfo;
        @Expose
        @SerializedName("commission")
        private String commission;
        @Expose
        @SerializedName("finalConvfeetxt")
        private String finalConvfeetxt;
        @Expose
        @SerializedName("firstname")
        private String firstname;
        @Expose
        @SerializedName("lastname")
        private String lastname;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("address1")
        private String address1;
        @Expose
        @SerializedName("address2")
        private String address2;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("state")
        private String state;
        @Expose
        @SerializedName("postal_code")
        private String postalCode;
        /**
         * The five numbered udf fields are mapped separately, and each is null when its key is
         * absent.
         */
        @Expose
        @SerializedName("udf1")
        private String udf1;
        @Expose
        @SerializedName("udf2")
        private String udf2;
        @Expose
        @SerializedName("udf3")
        private String udf3;
        @Expose
        @SerializedName("udf4")
        private String udf4;
        @Expose
        @SerializedName("udf5")
        private String udf5;
        /**
         * Read as an opaque string; this class attaches no meaning to it.
         */
        @Expose
        @SerializedName("pg")
        private String pg;
        @Expose
        @SerializedName("enforce_paymethod")
        private String enforcePaymethod;
        /**
         * Returned as received; this class neither computes nor checks it.
         */
        @Expose
        @SerializedName("hash")
        private String hash;

        public String getKey() {
            return key;
        }

        public String getTxnid() {
            return txnid;
        }

        public String getAmount() {
            return amount;
        }

        public String getActualamount() {
            return actualamount;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public String getCommission() {
            return commission;
        }

        public String getFinalConvfeetxt() {
            return finalConvfeetxt;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getUdf1() {
            return udf1;
        }

        public String getUdf2() {
            return udf2;
        }

        public String getUdf3() {
            return udf3;
        }

        public String getUdf4() {
            return udf4;
        }

        public String getUdf5() {
            return udf5;
        }

        public String getPg() {
            return pg;
        }

        /**
         * Like every getter here, it returns the parsed field directly, so null means the reply
         * left out enforce_paymethod.
         */
        public String getEnforcePaymethod() {
            return enforcePaymethod;
        }

        public String getHash() {
            return hash;
        }
    }
}
