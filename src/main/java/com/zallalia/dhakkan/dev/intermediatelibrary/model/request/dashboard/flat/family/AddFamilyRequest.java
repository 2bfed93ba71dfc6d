/*
 * Describes a family member as a Gson-serializable JSON body, adding member_id, identifier, an
 * Integer member_dob_stat and an age_status key to the name, contact and flat fields. It is filled
 * only through its implicit no-argument constructor and its setters, each of which stores one
 * value with no validation or cross-field check. Flat and tower are written through setFlat and
 * setTower, which map to the user_flat and user_tower keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFamilyRequest {
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_relation")
    @Expose
    private String memberRelation;
    @SerializedName("member_fname")
    @Expose
    private String memberFname;
    @SerializedName("member_mname")
    @Expose
    private String memberMname;
    /**
     * The key is member_lname; the matching setter takes a parameter named memberLast but stores
     * into this field.
     */
    @SerializedName("member_lname")
    @Expose
    private String memberLname;
    @SerializedName("member_dob")
    @Expose
    private String memberDob;
    @SerializedName("member_mobile_number")
    @Expose
    private String memberMobileNumber;
    @SerializedName("member_work_email")
    @Expose
    private String memberWorkEmail;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    /**
     * Integer rather than int, so an unset value stays null and, under Gson's default settings,
     * the key is left out; setting 0 instead sends member_dob_stat as 0.
     */
    @SerializedName("member_dob_stat")
    @Expose
    private Integer memberDobStat;
    @SerializedName("age_status")
    @Expose
    private String ageStatus;
    @SerializedName("user_flat")
    @Expose
    private String userFlat;
    @SerializedName("user_tower")
    @Expose
    private String userTower;
    @SerializedName("identifier")
    @Expose
    private String identifier;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTower(String tower) {
        return userTower;
    }

    /**
     * This is the only method that writes userTower, so the user_tower key appears in the JSON
     * only after it is called with a non-null value.
     */
    public void setTower(String tower) {
        this.userTower = tower;
    }

    public String getFlat(String flat) {
        return userFlat;
    }

    /**
     * This is the only method that writes userFlat, so the user_flat key is present only after a
     * non-null value is passed here.
     */
    public void setFlat(String flat) {
        this.userFlat = flat;
    }

    public String getScResId() {
        return scResId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public String getMemberRelation() {
        return memberRelation;
    }

    public void setMemberRelation(String memberRelation) {
        this.memberRelation = memberRelation;
    }

    public String getMemberFname() {
        return memberFname;
    }

    public void setMemberFname(String memberFname) {
        this.memberFname = memberFname;
    }

    public String getMemberMname() {
        return memberMname;
    }

    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    public String getMemberLname() {
        return memberLname;
    }

    public void setMemberLname(String memberLast) {
        this.memberLname = memberLast;
    }

    public String getMemberMobileNumber() {
        return memberMobileNumber;
    }

    public void setMemberMobileNumber(String memberMobileNumber) {
        this.memberMobileNumber = memberMobileNumber;
    }

    public String getMemberDob() {
        return memberDob;
    }

    public void setMemberDob(String memberDob) {
        this.memberDob = memberDob;
    }

    public String getMemberWorkEmail() {
        return memberWorkEmail;
    }

    public void setMemberWorkEmail(String memberWorkEmail) {
        this.memberWorkEmail = memberWorkEmail;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Integer getMemberDobStat() {
        return memberDobStat;
    }

    public void setMemberDobStat(Integer memberDobStat) {
        this.memberDobStat = memberDobStat;
    }

    public String getAgeStatus() {
        return ageStatus;
    }

    public void setAgeStatus(String ageStatus) {
        this.ageStatus = ageStatus;
    }
}
