/*
 * Builds a resident pay-history request, serialized by Gson. The two constructors choose between
 * modes. The four-argument one sets identifier "ONLINE_HISTORY" and takes a bill config key and
 * history type. The two-argument one sets "OFFLINE_HISTORY" and fills those two keys with fixed
 * values. Both use the same method string, so the identifier alone tells the two modes apart.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingHistoryOfflineReq {

    @SerializedName("identifier")
    @Expose
    private String identifier;
    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("sc_sm_id")
    @Expose
    private String sc_sm_id;
    @SerializedName("sc_res_id")
    @Expose
    private String sc_res_id;

    @SerializedName("bill_config_key")
    @Expose
    private String bill_config_key;
    @SerializedName("history_type")
    @Expose
    private String history_type;

    /**
     * Leaves every field null, including identifier and method, which the other two constructors
     * always set.
     */
    public BillingHistoryOfflineReq() {}

    public String getBill_config_key() {
        return bill_config_key;
    }

    public String getHistory_type() {
        return history_type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getSc_res_id() {
        return sc_res_id;
    }

    public String getSc_sm_id() {
        return sc_sm_id;
    }

    public void setBill_config_key(String bill_config_key) {
        this.bill_config_key = bill_config_key;
    }

    public void setHistory_type(String history_type) {
        this.history_type = history_type;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSc_res_id(String sc_res_id) {
        this.sc_res_id = sc_res_id;
    }

    public void setSc_sm_id(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }

    /**
     * Despite the class name, this overload sends "ONLINE_HISTORY". The caller's bill_config_key
     * and history_type pass through unchanged.
     */
    public BillingHistoryOfflineReq(String sc_sm_id, String sc_res_id, String bill_config_key, String history_type) {
        this.identifier = "ONLINE_HISTORY";
        this.method = "get-resident-pay-history";
        this.sc_sm_id = sc_sm_id;
        this.sc_res_id = sc_res_id;
        this.bill_config_key = bill_config_key;
        this.history_type = history_type;

    }

    /**
     * Writes "NA" and "0" rather than leaving the two fields null, so both keys still appear in
     * the JSON. Nulls would be omitted under Gson's default settings.
     */
    public BillingHistoryOfflineReq(String sc_sm_id, String sc_res_id) {
        this.identifier = "OFFLINE_HISTORY";
        this.method = "get-resident-pay-history";
        this.sc_sm_id = sc_sm_id;
        this.sc_res_id = sc_res_id;
        this.bill_config_key = "NA";
        this.history_type = "0";

    }

}
