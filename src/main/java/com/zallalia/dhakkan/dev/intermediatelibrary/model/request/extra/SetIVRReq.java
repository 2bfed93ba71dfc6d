/*
 * Sets two IVR numbers and a status for each for one resident, keyed by the sc_sm_id / sc_res_id
 * pair and user_id. The single constructor fills every field and fixes user_type to RESIDENT. With
 * no no-argument constructor declared, code creates instances only through it. Setters can still
 * change any value afterwards, including method and user_type. Field names are snake_case with no
 * annotations, so they double as keys under a name-based mapper.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra;

public class SetIVRReq {
    private String method="configure-ivr-numbers";
    private String sc_sm_id;
    private String sc_res_id;
    private String user_id;
    private String user_type;
    private String ivr_number_1;
    private String ivr_number_status_1;
    private String ivr_number_2;
    private String ivr_number_status_2;

    /**
     * Each number is followed by its own status: number 1, status 1, number 2, status 2. Because
     * all seven are Strings, a misplaced argument compiles and pairs a number with the wrong
     * status or swaps the site ids.
     */
    public SetIVRReq(String scSmId, String scResId,String userId, String ivrNumber1, String ivrNumber1Status, String ivrNumber2, String ivrNumber2Status) {
        this.sc_sm_id = scSmId;
        this.sc_res_id = scResId;
        this.user_id = userId;
        // Not a parameter, so every instance starts as a resident request, and only setUser_type
        // changes that.
        this.user_type = "RESIDENT";
        this.ivr_number_1 = ivrNumber1;
        this.ivr_number_status_1 = ivrNumber1Status;
        this.ivr_number_2 = ivrNumber2;
        this.ivr_number_status_2 = ivrNumber2Status;
    }

    public String getIvr_number_1() {
        return ivr_number_1;
    }

    public String getIvr_number_2() {
        return ivr_number_2;
    }

    public String getIvr_number_status_1() {
        return ivr_number_status_1;
    }

    public String getIvr_number_status_2() {
        return ivr_number_status_2;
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

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setIvr_number_1(String ivr_number_1) {
        this.ivr_number_1 = ivr_number_1;
    }

    public void setIvr_number_2(String ivr_number_2) {
        this.ivr_number_2 = ivr_number_2;
    }

    public void setIvr_number_status_1(String ivr_number_status_1) {
        this.ivr_number_status_1 = ivr_number_status_1;
    }

    public void setIvr_number_status_2(String ivr_number_status_2) {
        this.ivr_number_status_2 = ivr_number_status_2;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
