/*
 * Holds the parameters of a profile lookup: a method name, a tower, a unit number and several ids,
 * all as plain strings. The class has no Gson annotations, so under Gson's default naming the JSON
 * keys are exactly the field names. Renaming a field would therefore change its key.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile;

public class GetProfileReq {

    private String method;
    private String sc_tower_name;
    private String sc_unit_no;
    private String sc_sm_id;
    private String sc_role_id;
    private String sc_res_id;
    private String userid;

    // <editor-fold desc="Getters/Setters">

    public String getMethod() {
        return method;
    }

    public String getSc_res_id() {
        return sc_res_id;
    }

    public String getSc_role_id() {
        return sc_role_id;
    }

    public String getSc_sm_id() {
        return sc_sm_id;
    }

    public String getSc_tower_name() {
        return sc_tower_name;
    }

    public String getSc_unit_no() {
        return sc_unit_no;
    }

    public String getUserid() {
        return userid;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSc_res_id(String sc_res_id) {
        this.sc_res_id = sc_res_id;
    }

    public void setSc_role_id(String sc_role_id) {
        this.sc_role_id = sc_role_id;
    }

    public void setSc_sm_id(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }

    public void setSc_tower_name(String sc_tower_name) {
        this.sc_tower_name = sc_tower_name;
    }

    public void setSc_unit_no(String sc_unit_no) {
        this.sc_unit_no = sc_unit_no;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public GetProfileReq() {
    }

    /**
     * Copies each argument into the field of the same name with no defaults or checks. The caller
     * supplies method here, whereas the lock requests hardcode theirs.
     */
    public GetProfileReq(String method, String sc_tower_name, String sc_unit_no,
                         String sc_sm_id, String sc_role_id, String sc_res_id, String userid) {
        this.method = method;
        this.sc_tower_name = sc_tower_name;
        this.sc_unit_no = sc_unit_no;
        this.sc_sm_id = sc_sm_id;
        this.sc_role_id = sc_role_id;
        this.sc_res_id = sc_res_id;
        this.userid = userid;
    }

    // </editor-fold>
}
