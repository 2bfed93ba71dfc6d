/*
 * Holds one family member's details as plain strings so Gson can write a JSON body whose keys come
 * from the @SerializedName values, not the Java field names. Callers either fill it through the
 * seventeen-argument constructor or start from the no-argument constructor and call setters. No
 * method reads or checks another field, so any mix of set and unset fields is accepted. Under
 * Gson's default settings a field left null is dropped from the JSON rather than sent as null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFamMemReq {

    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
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
     * Written under the key member_last, not member_lname as in AddFamilyRequest and
     * EditFamilyRequest, so code that moves values between these classes must keep the key
     * difference in mind.
     */
    @SerializedName("member_last")
    @Expose
    private String memberLast;
    @SerializedName("member_mobile_number")
    @Expose
    private String memberMobileNumber;
    /**
     * Birth date and anniversary are kept as raw strings; nothing here parses or checks their
     * format, so the text is sent exactly as given.
     */
    @SerializedName("member_dob")
    @Expose
    private String memberDob;
    @SerializedName("member_gender")
    @Expose
    private String memberGender;
    @SerializedName("member_work_phone")
    @Expose
    private String memberWorkPhone;
    @SerializedName("member_work_email")
    @Expose
    private String memberWorkEmail;
    @SerializedName("member_blood_group")
    @Expose
    private String memberBloodGroup;
    @SerializedName("member_anniversary")
    @Expose
    private String memberAnniversary;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("user_flat")
    @Expose
    private String userFlat;
    @SerializedName("user_tower")
    @Expose
    private String userTower;
    /**
     * age_group is declared after the flat and tower fields and is also the last constructor
     * argument; its getter and setter come after the constructor.
     */
    @SerializedName("age_group")
    @Expose
    private String ageGroup;

    /**
     * Gson can create instances through this constructor when reading JSON; every field then stays
     * null until a setter or a parsed key fills it.
     */
    public AddFamMemReq() {
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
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

    public String getMemberLast() {
        return memberLast;
    }

    public void setMemberLast(String memberLast) {
        this.memberLast = memberLast;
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

    public String getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(String memberGender) {
        this.memberGender = memberGender;
    }

    public String getMemberWorkPhone() {
        return memberWorkPhone;
    }

    public void setMemberWorkPhone(String memberWorkPhone) {
        this.memberWorkPhone = memberWorkPhone;
    }

    public String getMemberWorkEmail() {
        return memberWorkEmail;
    }

    public void setMemberWorkEmail(String memberWorkEmail) {
        this.memberWorkEmail = memberWorkEmail;
    }

    public String getMemberBloodGroup() {
        return memberBloodGroup;
    }

    public void setMemberBloodGroup(String memberBloodGroup) {
        this.memberBloodGroup = memberBloodGroup;
    }

    public String getMemberAnniversary() {
        return memberAnniversary;
    }

    public void setMemberAnniversary(String memberAnniversary) {
        this.memberAnniversary = memberAnniversary;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public String getUserFlat() {
        return userFlat;
    }

    public void setUserFlat(String userFlat) {
        this.userFlat = userFlat;
    }

    public String getUserTower() {
        return userTower;
    }

    public void setUserTower(String userTower) {
        this.userTower = userTower;
    }

    /**
     * All seventeen parameters are Strings, so passing them in the wrong order still compiles and
     * silently sends, for example, a mobile number under member_dob. The order is method,
     * sc_res_id, relation, first, middle and last name, mobile, birth date, gender, work phone,
     * work email, blood group, anniversary, sc_sm_id, flat, tower, age group.
     */
    public AddFamMemReq(String method, String scResId, String memberRelation, String memberFname, String memberMname, String memberLast, String memberMobileNumber, String memberDob, String memberGender, String memberWorkPhone, String memberWorkEmail, String memberBloodGroup, String memberAnniversary, String scSmId, String userFlat, String userTower, String ageGroup) {
        this.method = method;
        this.scResId = scResId;
        this.memberRelation = memberRelation;
        this.memberFname = memberFname;
        this.memberMname = memberMname;
        this.memberLast = memberLast;
        this.memberMobileNumber = memberMobileNumber;
        this.memberDob = memberDob;
        this.memberGender = memberGender;
        this.memberWorkPhone = memberWorkPhone;
        this.memberWorkEmail = memberWorkEmail;
        this.memberBloodGroup = memberBloodGroup;
        this.memberAnniversary = memberAnniversary;
        this.scSmId = scSmId;
        this.userFlat = userFlat;
        this.userTower = userTower;
        this.ageGroup = ageGroup;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }
}
