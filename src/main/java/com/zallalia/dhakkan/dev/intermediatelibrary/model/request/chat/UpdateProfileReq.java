/*
 * Holds the editable fields of a chat user's profile, keyed by userId and userName: name, gender,
 * current status, about text, and an address with building and flat numbers. Gson writes them
 * under the @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies an empty one and every field starts null; callers
 * fill only the fields they change, through the setters.
 */
public class UpdateProfileReq {
    @SerializedName("aboutMe")
    @Expose
    private String aboutMe;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("buildingNumber")
    @Expose
    private String buildingNumber;
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;
    @SerializedName("flatNumber")
    @Expose
    private String flatNumber;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Under default Gson settings, untouched null fields are omitted, so the JSON holds only the
     * keys that were set, and an empty string is sent as a real value rather than left out.
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getAboutMe() {
        return aboutMe;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
