/*
 * Gson-mapped entry of a contact directory, holding a person's name, user name, image id, hub,
 * residence and address details. Each annotated field is filled from the JSON key of the same
 * name, and the accessors read and replace the values without any checks. Instances sort by name
 * through compareTo, so a collection of them can be ordered alphabetically with Collections.sort
 * or a sorted set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatContactDirectorySet  implements Comparable<ChatContactDirectorySet>{

    @SerializedName("imageFileId")
    @Expose
    private String imageFileId;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * Boxed Integer, so it stays null when the JSON omits the key, rather than turning into 0.
     */
    @SerializedName("userHubId")
    @Expose
    private Integer userHubId;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("buildingNumber")
    @Expose
    private String buildingNumber;
    @SerializedName("flatNumber")
    @Expose
    private String flatNumber;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pinCode")
    @Expose
    private String pinCode;
    @SerializedName("type")
    @Expose
    private String type;
     @SerializedName("userHubName")
     @Expose
     private String userHubName;

     @SerializedName("residenceType")
     @Expose
     private String residenceType;

    /**
     * Carries neither annotation. A Gson built with excludeFieldsWithoutExposeAnnotation skips it
     * in both directions, so it is set only through setHubName, while a default Gson maps it under
     * the key "hubName".
     */
    private String hubName;

    public String getAddress() {
        return address;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getHubName() {
        return hubName;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public String getName() {
        return name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public String getType() {
        return type;
    }

    public Integer getUserHubId() {
        return userHubId;
    }

    public String getUserHubName() {
        return userHubName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setResidenceType(String residenceType) {
        this.residenceType = residenceType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserHubId(Integer userHubId) {
        this.userHubId = userHubId;
    }

    public void setUserHubName(String userHubName) {
        this.userHubName = userHubName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Orders by name using String's case-sensitive natural order, so "Zed" sorts before "adam"
     * because 'Z' (90) is below 'a' (97). This instance's name must be non-null or a
     * NullPointerException is thrown, and the other entry's name must be non-null as well.
     */
    @Override
    public int compareTo(ChatContactDirectorySet chatContactDirectorySet) {
        return this.name.compareTo(chatContactDirectorySet.getName());
    }
}
