/*
 * Carries one user record as a mutable bean. Most fields bind by SerializedName to the same
 * snake_case JSON keys FlatTable uses, while imei and mobileNum carry no Gson annotations at all.
 * The class declares no constructor, no derived getters and no superclass, so fields start null or
 * false and change only through Gson or the setters. Unlike FlatTable, it has no logo path or
 * coordinates field and no getFullName or getFlat helper.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares no type with FlatTable, and neither class converts to the other, so copying data across
 * means setting each field by hand.
 */
public class SCUserDetail {

    private String imei;
    /**
     * Follows the same rule as imei, with the default key mobileNum. It is a separate field from
     * scResMobile, and setting one does not change the other.
     */
    private String mobileNum;

    /**
     * Annotation order here is Expose then SerializedName, the reverse of FlatTable; the order has
     * no effect on Gson.
     */
    @Expose
    @SerializedName("userid")
    private String userid;

    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_res_fname")
    private String scResFname;

    @Expose
    @SerializedName("sc_res_mname")
    private String scResMname;

    @Expose
    @SerializedName("sc_res_lname")
    private String scResLname;

    @Expose
    @SerializedName("sc_res_email")
    private String scResEmail;

    @Expose
    @SerializedName("sc_res_mobile")
    private String scResMobile;

    @Expose
    @SerializedName("profile_image")
    private String profileImage;

    @Expose
    @SerializedName("sc_res_area")
    private String scResArea;

    @Expose
    @SerializedName("sc_res_gender")
    private String scResGender;

    /**
     * Block and flat are stored as separate fields, and unlike FlatTable no getter here joins
     * them.
     */
    @Expose
    @SerializedName("sc_res_block")
    private String scResBlock;

    @Expose
    @SerializedName("sc_res_flat")
    private String scResFlat;

    @Expose
    @SerializedName("sc_res_resident_type")
    private String scResResidentType;

    @Expose
    @SerializedName("resuserid")
    private String resuserid;

    @Expose
    @SerializedName("resusername")
    private String resusername;

    @Expose
    @SerializedName("st_user_status")
    private String stUserStatus;

    @Expose
    @SerializedName("roleid")
    private String roleid;

    /**
     * Sits among the keyed fields but has no SerializedName, so JSON must use the literal key
     * isSelected for Gson to fill it.
     */
    @Expose
    private boolean isSelected;

    @Expose
    @SerializedName("sc_sm_name")
    private String scSmName;

    @Expose
    @SerializedName("sc_sm_logo")
    private String scSmLogo;

    @Expose
    @SerializedName("sc_sm_image")
    private String scSmImage;

    @Expose
    @SerializedName("sc_sm_address")
    private String scSmAddress;

    @Expose
    @SerializedName("st_sg_id")
    private String stSgId;

    @Expose
    @SerializedName("st_sg_domain_name")
    private String stSgDomainName;

    @Expose
    @SerializedName("sc_res_city")
    private String scResCity;

    @Expose
    @SerializedName("userorder")
    private String userorder;

    public String getImei() {
        return imei;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getResuserid() {
        return resuserid;
    }

    public String getResusername() {
        return resusername;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getScResArea() {
        return scResArea;
    }

    public String getScResBlock() {
        return scResBlock;
    }

    public String getScResCity() {
        return scResCity;
    }

    public String getScResEmail() {
        return scResEmail;
    }

    public String getScResFlat() {
        return scResFlat;
    }

    public String getScResFname() {
        return scResFname;
    }

    public String getScResGender() {
        return scResGender;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScResLname() {
        return scResLname;
    }

    public String getScResMname() {
        return scResMname;
    }

    public String getScResMobile() {
        return scResMobile;
    }

    public String getScResResidentType() {
        return scResResidentType;
    }

    public String getScSmAddress() {
        return scSmAddress;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getScSmImage() {
        return scSmImage;
    }

    public String getScSmLogo() {
        return scSmLogo;
    }

    public String getScSmName() {
        return scSmName;
    }

    public String getStSgDomainName() {
        return stSgDomainName;
    }

    public String getStSgId() {
        return stSgId;
    }

    public String getStUserStatus() {
        return stUserStatus;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserorder() {
        return userorder;
    }

    /**
     * The accessor pair is isSelected/setSelected, the same names FlatTable uses.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Apart from a default-configured Gson, this is the only way imei gets a value, so callers
     * must set it before reading getImei.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setResuserid(String resuserid) {
        this.resuserid = resuserid;
    }

    public void setResusername(String resusername) {
        this.resusername = resusername;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setScResArea(String scResArea) {
        this.scResArea = scResArea;
    }

    public void setScResBlock(String scResBlock) {
        this.scResBlock = scResBlock;
    }

    public void setScResCity(String scResCity) {
        this.scResCity = scResCity;
    }

    public void setScResEmail(String scResEmail) {
        this.scResEmail = scResEmail;
    }

    public void setScResFlat(String scResFlat) {
        this.scResFlat = scResFlat;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public void setScResGender(String scResGender) {
        this.scResGender = scResGender;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScResLname(String scResLname) {
        this.scResLname = scResLname;
    }

    public void setScResMname(String scResMname) {
        this.scResMname = scResMname;
    }

    public void setScResMobile(String scResMobile) {
        this.scResMobile = scResMobile;
    }

    public void setScResResidentType(String scResResidentType) {
        this.scResResidentType = scResResidentType;
    }

    public void setScSmAddress(String scSmAddress) {
        this.scSmAddress = scSmAddress;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setScSmImage(String scSmImage) {
        this.scSmImage = scSmImage;
    }

    public void setScSmLogo(String scSmLogo) {
        this.scSmLogo = scSmLogo;
    }

    public void setScSmName(String scSmName) {
        this.scSmName = scSmName;
    }

    /**
     * Sets the flag in memory only; nothing in this class stores it elsewhere.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStSgDomainName(String stSgDomainName) {
        this.stSgDomainName = stSgDomainName;
    }

    public void setStSgId(String stSgId) {
        this.stSgId = stSgId;
    }

    public void setStUserStatus(String stUserStatus) {
        this.stUserStatus = stUserStatus;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Stores the order value as text, and comparing such Strings goes character by character, so
     * "10" sorts before "9".
     */
    public void setUserorder(String userorder) {
        this.userorder = userorder;
    }

}
