/*
 * Holds one user's membership record in a hub for Gson to map to and from JSON. It covers
 * personal, work and residence details, hub identifiers and states, and a nested privacy map held
 * in the inner PrivacyStatusMap type. Every field, including those of the inner type, has a plain
 * getter and setter with no checks or copying. Gson fills the nested map from its own JSON object,
 * and the outer record only keeps a reference to it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserHubSet {
    /**
     * The first sixteen fields are set to null explicitly. The fields further down get Java
     * defaults, which for references is also null, so both groups read as null when their key is
     * missing.
     */
    @SerializedName("userName")
    private String userName = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("mobileNumber")
    private String mobileNumber = null;
    @SerializedName("empId")
    private String empId = null;
    @SerializedName("gender")
    private String gender = null;
    @SerializedName("designation")
    private String designation = null;
    @SerializedName("department")
    private String department = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("currentStatus")
    private String currentStatus = null;
    @SerializedName("activationDate")
    private String activationDate = null;
    @SerializedName("imageFileId")
    private String imageFileId = null;
    @SerializedName("userState")
    private String userState = null;
    @SerializedName("flatNumber")
    private String flatNumber = null;
    @SerializedName("buildingNumber")
    private String buildingNumber = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("residenceType")
    private String residenceType = null;

    /**
     * The nested JSON object under privacyStatusMap maps to the inner type. If the key is absent
     * the field stays null, so check it before reading dnm or dnc.
     */
    @SerializedName("privacyStatusMap")
    private PrivacyStatusMap privacyStatusMap;
    @Expose
    @SerializedName("userHubId")
    private Integer userHubId;
    @Expose
    @SerializedName("userHubState")
    private String userHubState;
    @SerializedName("hubName")
    private String hubName;
    /**
     * isHubAdmin has no annotation, so any JSON key for it follows Gson's naming policy. Its
     * getter is isHubAdmin() and its setter setHubAdmin(boolean).
     */
    private boolean isHubAdmin;
    @Expose
    @SerializedName("userHubName")
    private String userHubName;
    @Expose
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @Expose
    @SerializedName("pinCode")
    private String pinCode;
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * Unannotated int that starts at 0 and is otherwise set only through setId in the shown code.
     */
    private int id;

    public String getActivationDate() {
        return activationDate;
    }

    public String getAddress() {
        return address;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmpId() {
        return empId;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getHubName() {
        return hubName;
    }

    public int getId() {
        return id;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getPinCode() {
        return pinCode;
    }

    public PrivacyStatusMap getPrivacyStatusMap() {
        return privacyStatusMap;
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

    public String getUserHubState() {
        return userHubState;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserState() {
        return userState;
    }

    public boolean isHubAdmin() {
        return isHubAdmin;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHubAdmin(boolean hubAdmin) {
        isHubAdmin = hubAdmin;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPrivacyStatusMap(PrivacyStatusMap privacyStatusMap) {
        this.privacyStatusMap = privacyStatusMap;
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

    public void setUserHubState(String userHubState) {
        this.userHubState = userHubState;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    /**
     * Declared as a non-static inner class, so code creating one with new needs an enclosing
     * UserHubSet, as in hub.new PrivacyStatusMap().
     */
    public class PrivacyStatusMap {

        /**
         * Maps the upper-case JSON key DNM to this int, which stays 0 when the key is absent.
         */
        @SerializedName("DNM")
        private int dnm;
        private int id;

        public int getDnc() {
            return dnc;
        }

        public int getDnm() {
            return dnm;
        }

        public int getId() {
            return id;
        }

        public void setDnc(int dnc) {
            this.dnc = dnc;
        }

        public void setDnm(int dnm) {
            this.dnm = dnm;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Declared after the methods that use it, which Java allows for fields. It maps the DNC
         * key the same way DNM maps above, and stays 0 when absent.
         */
        @SerializedName("DNC")
        private int dnc;

    }
}
