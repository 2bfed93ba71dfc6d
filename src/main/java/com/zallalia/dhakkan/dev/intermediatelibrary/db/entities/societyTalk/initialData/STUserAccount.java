/*
 * Holds one user account record for Gson to map to and from JSON. It also carries two fields
 * without JSON annotations for a public-domain flag and an access level. Every field has a plain
 * getter and setter, with no validation, parsing or defaults beyond Java's, so values come back
 * exactly as Gson or a setter stored them.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves each field at its Java
 * default until Gson or a setter fills it.
 */
public class STUserAccount {

    /**
     * The activation, backup, created, modified and birth dates are all raw strings. Nothing here
     * parses or checks their format, so comparing two dates needs the caller to parse them first.
     */
    @Expose
    @SerializedName("activationDate")
    private String activationDate;
    @Expose
    @SerializedName("backupDate")
    private String backupDate;
    @Expose
    @SerializedName("backupFileId")
    private String backupFileId;
    @Expose
    @SerializedName("clientVersion")
    private String clientVersion;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("aboutMe")
    private String aboutMe;
    @Expose
    @SerializedName("createdDate")
    private String createdDate;
    @Expose
    @SerializedName("currentStatus")
    private String currentStatus;
    private boolean isDomainPublic;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("imageFileId")
    private String imageFileId;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("modifiedDate")
    private String modifiedDate;
    /**
     * Boxed Integer, so a missing userId stays null. Unboxing getUserId() into an int then throws
     * NullPointerException, unlike the primitive userAccessLevel, which defaults to 0.
     */
    @Expose
    @SerializedName("userId")
    private Integer userId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("userState")
    private String userState;
    private int userAccessLevel;

    public String getAboutMe() {
        return aboutMe;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getBackupDate() {
        return backupDate;
    }

    public String getBackupFileId() {
        return backupFileId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public String getImei() {
        return imei;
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

    public String getPassword() {
        return password;
    }

    public String getType() {
        return type;
    }

    public int getUserAccessLevel() {
        return userAccessLevel;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserState() {
        return userState;
    }

    /**
     * Getter isDomainPublic and setter setDomainPublic drop the "is" prefix. Tools that derive
     * property names from accessors see a property named domainPublic, while the field, and any
     * default Gson key, is isDomainPublic.
     */
    public boolean isDomainPublic() {
        return isDomainPublic;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setBackupDate(String backupDate) {
        this.backupDate = backupDate;
    }

    public void setBackupFileId(String backupFileId) {
        this.backupFileId = backupFileId;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDomainPublic(boolean domainPublic) {
        isDomainPublic = domainPublic;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserAccessLevel(int userAccessLevel) {
        this.userAccessLevel = userAccessLevel;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

}
