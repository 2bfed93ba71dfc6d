/*
 * Carries a user-verification call with user id and name, domain name, mobile, app version, imei
 * and token; it offers an empty constructor for use with the setters and a seven-argument one that
 * fills every field.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

public class VerifyUserScReq {
    private String resUserId;
    private String resUserName;
    private String st_sg_domain_name;
    private String sc_res_mobile;
    private String version;
    private String imei;
    private String token;
    public VerifyUserScReq() {
    }

    public String getImei() {
        return imei;
    }

    public String getResUserId() {
        return resUserId;
    }

    public String getResUserName() {
        return resUserName;
    }

    public String getSc_res_mobile() {
        return sc_res_mobile;
    }

    public String getSt_sg_domain_name() {
        return st_sg_domain_name;
    }

    public String getToken() {
        return token;
    }

    public String getVersion() {
        return version;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setResUserId(String resUserId) {
        this.resUserId = resUserId;
    }

    public void setResUserName(String resUserName) {
        this.resUserName = resUserName;
    }

    public void setSc_res_mobile(String sc_res_mobile) {
        this.sc_res_mobile = sc_res_mobile;
    }

    public void setSt_sg_domain_name(String st_sg_domain_name) {
        this.st_sg_domain_name = st_sg_domain_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Parameters follow the field order and are all Strings, so swapped arguments compile without
     * error.
     */
    public VerifyUserScReq(String resUserId, String resUserName, String st_sg_domain_name, String sc_res_mobile, String version, String imei, String token) {
        this.resUserId = resUserId;
        this.resUserName = resUserName;
        this.st_sg_domain_name = st_sg_domain_name;
        this.sc_res_mobile = sc_res_mobile;
        this.version = version;
        this.imei = imei;
        this.token = token;
    }
}
