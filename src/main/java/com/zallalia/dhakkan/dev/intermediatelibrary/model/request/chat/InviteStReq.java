/*
 * Builds the body of an invite call whose method value is fixed to invite-users-for-society-talk,
 * written to JSON under snake_case keys taken from the @SerializedName values. The single
 * constructor takes the user's identity, contact and location fields and fills the rest with fixed
 * values: department NA, gender other, admin false, status Default, batch id 0 and sms_check 1.
 * The user type is the only value it derives, chosen from an integer role code. The setters can
 * overwrite any of these defaults after construction, and no no-argument constructor is declared.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InviteStReq {
    @SerializedName("st_sg_domain_name")
    @Expose
    private String stSgDomainName;
    @SerializedName("society_name")
    @Expose
    private String societyName;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    /**
     * user_mobile and mobile_no are separate fields filled from separate constructor arguments;
     * nothing here makes them equal.
     */
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_desg")
    @Expose
    private String userDesg;
    @SerializedName("user_dept")
    @Expose
    private String userDept;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_gender")
    @Expose
    private String userGender;
    /**
     * Held as the text false rather than a boolean, so the JSON carries a string value for this
     * key.
     */
    @SerializedName("user_admin")
    @Expose
    private String userAdmin;
    @SerializedName("user_flat")
    @Expose
    private String userFlat;
    @SerializedName("user_tower")
    @Expose
    private String userTower;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("usertype")
    @Expose
    private String usertype;
    @SerializedName("st_user_status")
    @Expose
    private String stUserStatus;
    @SerializedName("batch_process_id")
    @Expose
    private String batchProcessId;
    @SerializedName("method")
    @Expose
    private String method;
    /**
     * An Integer, unlike the String fields, so Gson writes it as a JSON number; the constructor
     * sets it to 1.
     */
    @SerializedName("sms_check")
    @Expose
    private Integer smsCheck;

    /**
     * Twelve parameters, eleven of them Strings, so a swapped pair such as userFlat and userTower
     * still compiles. userDept, userGender, userAdmin, stUserStatus, batchProcessId, method and
     * smsCheck are not parameters and always start at the fixed values below.
     */
    public InviteStReq(String stSgDomainName, String societyName, String scSmId, String userMobile, String userName, String userDesg, String userEmail, String userFlat, String userTower, String id, String mobileNo, int roleCode) {
        this.stSgDomainName = stSgDomainName;
        this.societyName = societyName;
        this.scSmId = scSmId;
        this.userMobile = userMobile;
        this.userName = userName;
        this.userDesg = userDesg;
        this.userDept = "NA";
        this.userEmail = userEmail;
        this.userGender = "other";
        this.userAdmin = "false";
        this.userFlat = userFlat;
        this.userTower = userTower;
        this.id = id;
        this.mobileNo = mobileNo;
        // Only role code 7 yields RESIDENT_MEMBER; every other value, for example 3, 0 or a
        // negative number, yields FAMILY_MEMBER, so an unknown code is never rejected.
        this.usertype = roleCode == 7 ? "RESIDENT_MEMBER" : "FAMILY_MEMBER";
        this.stUserStatus = "Default";
        // Sent as the text 0 rather than as a JSON number.
        this.batchProcessId = "0";
        // Fixed here, so every instance carries this method value unless setMethod replaces it.
        this.method = "invite-users-for-society-talk";
        this.smsCheck = 1;
    }

    public String getBatchProcessId() {
        return batchProcessId;
    }

    public String getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getScSmId() {
        return scSmId;
    }

    public Integer getSmsCheck() {
        return smsCheck;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getStSgDomainName() {
        return stSgDomainName;
    }

    public String getStUserStatus() {
        return stUserStatus;
    }

    public String getUserAdmin() {
        return userAdmin;
    }

    public String getUserDept() {
        return userDept;
    }

    public String getUserDesg() {
        return userDesg;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFlat() {
        return userFlat;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTower() {
        return userTower;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setBatchProcessId(String batchProcessId) {
        this.batchProcessId = batchProcessId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setSmsCheck(Integer smsCheck) {
        this.smsCheck = smsCheck;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setStSgDomainName(String stSgDomainName) {
        this.stSgDomainName = stSgDomainName;
    }

    public void setStUserStatus(String stUserStatus) {
        this.stUserStatus = stUserStatus;
    }

    public void setUserAdmin(String userAdmin) {
        this.userAdmin = userAdmin;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public void setUserDesg(String userDesg) {
        this.userDesg = userDesg;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserFlat(String userFlat) {
        this.userFlat = userFlat;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTower(String userTower) {
        this.userTower = userTower;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
