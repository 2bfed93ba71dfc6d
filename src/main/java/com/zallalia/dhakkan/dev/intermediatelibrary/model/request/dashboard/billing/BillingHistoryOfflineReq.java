package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

public class BillingHistoryOfflineReq {

    @c_2("identifier")
    @a
    private String identifier;
    @c_2("method")
    @a
    private String method;

    @c_2("sc_sm_id")
    @a
    private String sc_sm_id;
    @c_2("sc_res_id")
    @a
    private String sc_res_id;

    @c_2("bill_config_key")
    @a
    private String bill_config_key;
    @c_2("history_type")
    @a
    private String history_type;

    /**
     * Leaves identifier and method null too, unlike the two constructors below, which always set
     * both.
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
     * Marks the request "ONLINE_HISTORY" and takes the bill config key and history type from the
     * caller. The method is the same as in the two-argument form.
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
     * Marks the request "OFFLINE_HISTORY". bill_config_key becomes "NA" and history_type "0", so
     * neither is left null.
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
