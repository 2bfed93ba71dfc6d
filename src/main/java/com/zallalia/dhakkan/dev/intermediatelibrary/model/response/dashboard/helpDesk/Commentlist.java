/*
 * Holds one comment on a help-desk ticket as read from JSON by Gson. Each field is filled from the
 * key named in its @SerializedName. @Expose marks the field for inclusion when the Gson instance
 * is built with excludeFieldsWithoutExposeAnnotation. The class has no logic: getters return the
 * stored values and setters replace them.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including the ids and the creation time, so any numeric or date
 * handling is left to the caller; for example, scComId must be parsed before two comments can be
 * compared as numbers.
 */
public class Commentlist {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pp")
    @Expose
    private String pp;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * Attachments sit in three fixed slots rather than a list. Code that shows a comment's files
     * checks scCaFile1, scCaFile2 and scCaFile3 one by one. A slot whose key is absent from the
     * JSON stays null.
     */
    @SerializedName("sc_ca_file1")
    @Expose
    private String scCaFile1;
    @SerializedName("sc_ca_file2")
    @Expose
    private String scCaFile2;
    @SerializedName("sc_ca_file3")
    @Expose
    private String scCaFile3;
    @SerializedName("sc_com_created_by")
    @Expose
    private String scComCreatedBy;
    /**
     * The creation time is kept as the raw text that arrived; no format is checked or parsed here.
     */
    @SerializedName("sc_com_created_on")
    @Expose
    private String scComCreatedOn;
    @SerializedName("sc_com_id")
    @Expose
    private String scComId;
    @SerializedName("sc_comment")
    @Expose
    private String scComment;
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    /**
     * Like every field in this class, staffId stays null when its key is missing from the JSON, so
     * callers test for null before using it.
     */
    @SerializedName("staff_id")
    @Expose
    private String staffId;

    public String getName() {
        return name;
    }

    public String getPp() {
        return pp;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getScCaFile1() {
        return scCaFile1;
    }

    public String getScCaFile2() {
        return scCaFile2;
    }

    public String getScCaFile3() {
        return scCaFile3;
    }

    public String getScComCreatedBy() {
        return scComCreatedBy;
    }

    public String getScComCreatedOn() {
        return scComCreatedOn;
    }

    public String getScComId() {
        return scComId;
    }

    public String getScComment() {
        return scComment;
    }

    public String getScResFname() {
        return scResFname;
    }

    public String getScResId() {
        return scResId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setScCaFile1(String scCaFile1) {
        this.scCaFile1 = scCaFile1;
    }

    public void setScCaFile2(String scCaFile2) {
        this.scCaFile2 = scCaFile2;
    }

    public void setScCaFile3(String scCaFile3) {
        this.scCaFile3 = scCaFile3;
    }

    public void setScComCreatedBy(String scComCreatedBy) {
        this.scComCreatedBy = scComCreatedBy;
    }

    public void setScComCreatedOn(String scComCreatedOn) {
        this.scComCreatedOn = scComCreatedOn;
    }

    public void setScComId(String scComId) {
        this.scComId = scComId;
    }

    public void setScComment(String scComment) {
        this.scComment = scComment;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
