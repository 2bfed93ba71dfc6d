/*
 * Carries the chat profile both as a server reply and as the copy kept in preferences, so the same
 * JSON keys serve both directions. Six fields have setters and can be edited before the object is
 * written back. currentStatus, email, gender and mobileNumber have only getters, so they change
 * only when new JSON is read into a fresh object.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Chat profile of the signed-in user, also kept in preferences as JSON. status is the reply
 * status; currentStatus is the text the user shows to others.
 */
public class STUserDetail {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("aboutMe")
    private String aboutMe;
    @Expose
    @SerializedName("currentStatus")
    private String currentStatus;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("imageFileId")
    private String imageFileId;
    /**
     * Has a setter but no getter here, so once set it leaves the object only when Gson writes it
     * out.
     */
    @Expose
    @SerializedName("backupFileId")
    private String backupFileId;
    /**
     * A plain String, not parsed here. It holds whatever text the caller passed to setBackupDate
     * or the JSON held.
     */
    @Expose
    @SerializedName("backupDate")
    private String backupDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }

    public void setBackupFileId(String backupFileId) {
        this.backupFileId = backupFileId;
    }

    public String getBackupDate() {
        return backupDate;
    }

    public void setBackupDate(String backupDate) {
        this.backupDate = backupDate;
    }
}
