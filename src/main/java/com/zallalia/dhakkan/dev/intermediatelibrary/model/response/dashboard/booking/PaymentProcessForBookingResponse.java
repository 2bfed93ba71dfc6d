/*
 * Holds the reply of a booking payment-processing call, mapped by Gson annotations: a status, a
 * charges figure and a postVariables object. postVariables pairs an actionUrl with postArray, a
 * flat set of named values read under keys such as amount, hash, txnid, surl and furl. The same
 * charges and postVariables keys are also mapped inside the data object. The two levels are
 * independent fields, so callers must read whichever level the reply fills. The nested types are
 * non-static inner classes reached through getters, and nothing here computes, checks or combines
 * values.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentProcessForBookingResponse {
    /**
     * Boxed Double, so an absent key leaves it null, and unboxing null into a double throws
     * NullPointerException. A quoted number such as "12.5" still reads as 12.5.
     */
    @Expose
    @SerializedName("charges")
    private Double charges;
    /**
     * Data repeats charges and postVariables under its own keys. Filling this level does not fill
     * the top-level fields, and the reverse is also true.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Top-level copy of the post variables. It is null when the reply carries them only inside
     * data.
     */
    @Expose
    @SerializedName("postVariables")
    private PostVariables postVariables;
    /**
     * Raw status text. Callers decide what counts as success by comparing strings.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public Double getCharges() {
        return charges;
    }

    public void setCharges(Double charges) {
        this.charges = charges;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public PostVariables getPostVariables() {
        return postVariables;
    }

    public void setPostVariables(PostVariables postVariables) {
        this.postVariables = postVariables;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class that pairs a target URL with the values in postArray. Outside code
     * creating one with new needs an enclosing response instance.
     */
    public class PostVariables {

        /**
         * Kept as text. Nothing here checks its form.
         */
        @Expose
        @SerializedName("actionUrl")
        private String actionUrl;
        /**
         * Null when the postArray key is missing. Read it through a null check before using
         * getPostArray().
         */
        @Expose
        @SerializedName("postArray")
        private PostArray postArray;

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public PostArray getPostArray() {
            return postArray;
        }

        public void setPostArray(PostArray postArray) {
            this.postArray = postArray;
        }

        /**
         * Each field maps to one key of the postArray JSON object, so the field list fixes which
         * keys are read, and any other key in that object is dropped on read. Being an inner class
         * of PostVariables, building one by hand needs a PostVariables instance.
         */
        public class PostArray {

            /**
             * Two amount keys with different Java types: actualamount is text while amount is
             * Double. Comparing "100" with 100.0 needs actualamount parsed first.
             */
            @Expose
            @SerializedName("actualamount")
            private String actualamount;
            @Expose
            @SerializedName("address1")
            private String address1;
            @Expose
            @SerializedName("address2")
            private String address2;
            /**
             * Boxed Double. It stays null when the key is missing, and JSON 250 reads as 250.0.
             */
            @Expose
            @SerializedName("amount")
            private Double amount;
            @Expose
            @SerializedName("city")
            private String city;
            /**
             * Boxed Double like amount. No relation between amount and commission is computed or
             * checked here.
             */
            @Expose
            @SerializedName("commission")
            private Double commission;
            @Expose
            @SerializedName("curl")
            private String curl;
            @Expose
            @SerializedName("description")
            private String description;
            @Expose
            @SerializedName("email")
            private String email;
            @Expose
            @SerializedName("enforce_paymethod")
            private String enforcePaymethod;
            @Expose
            @SerializedName("finalConvfeetxt")
            private String finalConvfeetxt;
            @Expose
            @SerializedName("firstname")
            private String firstname;
            @Expose
            @SerializedName("furl")
            private String furl;
            /**
             * Stored exactly as received. Nothing here computes or verifies it, so changing other
             * fields through setters leaves it as it was.
             */
            @Expose
            @SerializedName("hash")
            private String hash;
            @Expose
            @SerializedName("key")
            private String key;
            @Expose
            @SerializedName("lastname")
            private String lastname;
            @Expose
            @SerializedName("merchantId")
            private String merchantId;
            @Expose
            @SerializedName("pg")
            private String pg;
            @Expose
            @SerializedName("phone")
            private String phone;
            @Expose
            @SerializedName("postal_code")
            private String postalCode;
            @Expose
            @SerializedName("productinfo")
            private String productinfo;
            @Expose
            @SerializedName("service_provider")
            private String serviceProvider;
            @Expose
            @SerializedName("state")
            private String state;
            @Expose
            @SerializedName("surl")
            private String surl;
            /**
             * Text as sent. Uniqueness is not enforced here.
             */
            @Expose
            @SerializedName("txnid")
            private String txnid;
            /**
             * udf1 to udf5 are five separate String fields with identical handling. Each maps to
             * its own key and stays null when that key is absent.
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
             * Read from the key named value. It is stored as text whatever the JSON value type.
             */
            @Expose
            @SerializedName("value")
            private String value;

            public String getActualamount() {
                return actualamount;
            }

            public void setActualamount(String actualamount) {
                this.actualamount = actualamount;
            }

            public String getAddress1() {
                return address1;
            }

            public void setAddress1(String address1) {
                this.address1 = address1;
            }

            public String getAddress2() {
                return address2;
            }

            public void setAddress2(String address2) {
                this.address2 = address2;
            }

            /**
             * Returns a boxed Double that may be null. Check before unboxing.
             */
            public Double getAmount() {
                return amount;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public Double getCommission() {
                return commission;
            }

            public void setCommission(Double commission) {
                this.commission = commission;
            }

            public String getCurl() {
                return curl;
            }

            public void setCurl(String curl) {
                this.curl = curl;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEnforcePaymethod() {
                return enforcePaymethod;
            }

            public void setEnforcePaymethod(String enforcePaymethod) {
                this.enforcePaymethod = enforcePaymethod;
            }

            public String getFinalConvfeetxt() {
                return finalConvfeetxt;
            }

            public void setFinalConvfeetxt(String finalConvfeetxt) {
                this.finalConvfeetxt = finalConvfeetxt;
            }

            public String getFirstname() {
                return firstname;
            }

            public void setFirstname(String firstname) {
                this.firstname = firstname;
            }

            public String getFurl() {
                return furl;
            }

            public void setFurl(String furl) {
                this.furl = furl;
            }

            public String getHash() {
                return hash;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getLastname() {
                return lastname;
            }

            public void setLastname(String lastname) {
                this.lastname = lastname;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getPg() {
                return pg;
            }

            public void setPg(String pg) {
                this.pg = pg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public void setPostalCode(String postalCode) {
                this.postalCode = postalCode;
            }

            public String getProductinfo() {
                return productinfo;
            }

            public void setProductinfo(String productinfo) {
                this.productinfo = productinfo;
            }

            public String getServiceProvider() {
                return serviceProvider;
            }

            public void setServiceProvider(String serviceProvider) {
                this.serviceProvider = serviceProvider;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSurl() {
                return surl;
            }

            public void setSurl(String surl) {
                this.surl = surl;
            }

            public String getTxnid() {
                return txnid;
            }

            public void setTxnid(String txnid) {
                this.txnid = txnid;
            }

            public String getUdf1() {
                return udf1;
            }

            public void setUdf1(String udf1) {
                this.udf1 = udf1;
            }

            public String getUdf2() {
                return udf2;
            }

            public void setUdf2(String udf2) {
                this.udf2 = udf2;
            }

            public String getUdf3() {
                return udf3;
            }

            public void setUdf3(String udf3) {
                this.udf3 = udf3;
            }

            public String getUdf4() {
                return udf4;
            }

            public void setUdf4(String udf4) {
                this.udf4 = udf4;
            }

            public String getUdf5() {
                return udf5;
            }

            public void setUdf5(String udf5) {
                this.udf5 = udf5;
            }

            /**
             * Last getter of postArray. Like the others, it returns the stored reference with no
             * conversion.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }

    }


    /**
     * Non-static inner class reusing the PostVariables type for the charges and postVariables keys
     * inside data. Its values are its own, and setting them does not touch the top-level charges
     * or postVariables.
     */
    public class Data {
        @Expose
        @SerializedName("charges")
        private Double charges;
        @Expose
        @SerializedName("postVariables")
        private PostVariables postVariables;
        /**
         * May return null even when the top-level getCharges() has a value, because the two read
         * different JSON keys.
         */
        public Double getCharges() {
            return charges;
        }
        public void setCharges(Double charges) {
            this.charges = charges;
        }

        /**
         * Returns the data-level post variables, not the top-level copy returned by
         * PaymentProcessForBookingResponse.getPostVariables().
         */
        public PostVariables getPostVariables() {
            return postVariables;
        }

        public void setPostVariables(PostVariables postVariables) {
            this.postVariables = postVariables;
        }
    }

}
