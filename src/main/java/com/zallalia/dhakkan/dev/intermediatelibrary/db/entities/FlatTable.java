/*
 * Carries the data of one record as a mutable bean, filled either by Gson from JSON under each
 * field's SerializedName key or by copying a FlatResponse through the second constructor. Two
 * derived getters format the data for display: getFlat joins the block and flat values with a
 * hyphen, and getFullName joins the trimmed name fields. Every other member is a plain getter or
 * setter over the same private fields. No invariant ties the fields together, and any of them may
 * be null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds no overrides to ObjectDump; every member below is this class's own field or accessor.
 */
public class FlatTable extends ObjectDump {

    /**
     * Builds block + "-" + flat, so block "B" and flat "204" give "B-204". String concatenation
     * turns a null part into the text "null", so a missing block gives "null-204".
     */
    public String getFlat() {
        return getScResBlock() + "-" + getScResFlat();
    }

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_mname")
    @Expose
    private String scResMname;
    @SerializedName("sc_res_lname")
    @Expose
    private String scResLname;
    @SerializedName("sc_res_email")
    @Expose
    private String scResEmail;
    @SerializedName("sc_res_mobile")
    @Expose
    private String scResMobile;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("sc_res_area")
    @Expose
    private String scResArea;
    @SerializedName("sc_res_gender")
    @Expose
    private String scResGender;
    @SerializedName("sc_res_block")
    @Expose
    private String scResBlock;
    @SerializedName("sc_res_flat")
    @Expose
    private String scResFlat;
    @SerializedName("sc_res_resident_type")
    @Expose
    private String scResResidentType;
    @SerializedName("resuserid")
    @Expose
    private String resuserid;
    @SerializedName("resusername")
    @Expose
    private String resusername;
    @SerializedName("st_user_status")
    @Expose
    private String stUserStatus;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("sc_sm_name")
    @Expose
    private String scSmName;
    @SerializedName("sc_sm_logo")
    @Expose
    private String scSmLogo;
    /**
     * The Java name differs from its key: JSON sc_sm_logo_path lands here, so searching for the
     * key will not find getLogoPath by name.
     */
    @SerializedName("sc_sm_logo_path")
    @Expose
    private String logoPath;
    @SerializedName("sc_sm_image")
    @Expose
    private String scSmImage;
    @SerializedName("sc_sm_address")
    @Expose
    private String scSmAddress;
    @SerializedName("st_sg_id")
    @Expose
    private String stSgId;
    @SerializedName("st_sg_domain_name")
    @Expose
    private String stSgDomainName;
    @SerializedName("sc_res_city")
    @Expose
    private String scResCity;
    @SerializedName("userorder")
    @Expose
    private String userorder;
    /**
     * Filled from the sc_sm_coordinates key and kept as one String; nothing in this class splits
     * or parses it.
     */
    @SerializedName("sc_sm_coordinates")
    @Expose
    private String flatLatLong;
    @Expose
    private boolean isSelected;

    /**
     * Leaves every String null and isSelected false; instances made this way depend on Gson or the
     * setters to fill them.
     */
    public FlatTable() {
    }

    /**
     * Copies all 29 fields one by one from the FlatResponse getters. A field added to this class
     * stays null here unless an assignment is added too, and a null argument throws
     * NullPointerException at the first call.
     */
    public FlatTable(FlatResponse updatedData) {
        userid = updatedData.getUserid();
        scSmId = updatedData.getScSmId();
        scResId = updatedData.getScResId();
        scResFname = updatedData.getScResFname();
        scResMname = updatedData.getScResMname();
        scResLname = updatedData.getScResLname();
        scResEmail = updatedData.getScResEmail();
        scResMobile = updatedData.getScResMobile();
        profileImage = updatedData.getProfileImage();
        scResArea = updatedData.getScResArea();
        scResGender = updatedData.getScResGender();
        scResBlock = updatedData.getScResBlock();
        scResFlat = updatedData.getScResFlat();
        scResResidentType = updatedData.getScResResidentType();
        resuserid = updatedData.getResuserid();
        resusername = updatedData.getResusername();
        stUserStatus = updatedData.getStUserStatus();
        roleid = updatedData.getRoleid();
        scSmName = updatedData.getScSmName();
        scSmLogo = updatedData.getScSmLogo();
        logoPath = updatedData.getLogoPath();
        scSmImage = updatedData.getScSmImage();
        scSmAddress = updatedData.getScSmAddress();
        stSgId = updatedData.getStSgId();
        stSgDomainName = updatedData.getStSgDomainName();
        scResCity = updatedData.getScResCity();
        userorder = updatedData.getUserorder();
        isSelected = updatedData.isSelected();
        flatLatLong = updatedData.getFlatLatLong();
    }

    public String getFlatLatLong() {
        return flatLatLong;
    }

    /**
     * Appends trimmed parts in the order scResFname, scResMname, scResLname, adding a space before
     * the second and third only when they are non-null. For example, " A ", null, "C" gives "A C";
     * null, "B", null gives " B" with a leading space; and all null gives an empty string. A
     * non-null empty middle part still adds its space, so "A", "", "C" gives "A  C".
     */
    public String getFullName() {
        String s = "";
        if (null != scResFname)
            s = s + scResFname.trim();
        if (null != scResMname)
            s = s + " " + scResMname.trim();
        if (null != scResLname)
            s = s + " " + scResLname.trim();
        return s;
    }

    public String getLogoPath() {
        return logoPath;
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
     * The accessor pair is isSelected/setSelected, and the field itself is also named isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setFlatLatLong(String flatLatLong) {
        this.flatLatLong = flatLatLong;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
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
     * Changes only the in-memory flag, which is serialized under isSelected like the other exposed
     * fields.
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
     * Stores the order value as text and this class never parses it, so comparing two values as
     * Strings puts "10" before "9".
     */
    public void setUserorder(String userorder) {
        this.userorder = userorder;
    }
}
