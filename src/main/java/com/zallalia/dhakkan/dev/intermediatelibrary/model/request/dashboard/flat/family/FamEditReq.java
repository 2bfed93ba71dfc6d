/*
 * Packs a family member's name, contact, birth date, gender, blood group and anniversary values,
 * plus a member_id key, into a Gson-serializable object. It uses the same keys as AddFamMemReq,
 * including member_last, but has no flat, tower or age-group fields and adds member_id. Callers
 * use either the fifteen-argument constructor or the no-argument constructor followed by setters,
 * and no method checks or combines fields.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamEditReq {


    @SerializedName("method")
    @Expose
    private String method;
    /**
     * Declared second, and its constructor argument is also second, right after method and before
     * sc_res_id; in AddFamMemReq's constructor sc_res_id follows method directly, so the two
     * argument lists do not line up.
     */
    @SerializedName("member_id")
    @Expose
    private String memberId;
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
     * The key is member_last, matching AddFamMemReq rather than the member_lname key used by
     * EditFamilyRequest.
     */
    @SerializedName("member_last")
    @Expose
    private String memberLast;
    @SerializedName("member_mobile_number")
    @Expose
    private String memberMobileNumber;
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

    /**
     * Lets Gson or a caller build an empty instance; every field stays null, and so is left out of
     * the JSON by default, until its setter runs.
     */
    public FamEditReq() {
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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


    /**
     * All fifteen parameters are Strings, so a swapped pair compiles without error. For example,
     * passing scResId second and memberId third would send each id under the other's key, since
     * the order here is method, member_id, sc_res_id, then the member fields, ending with
     * sc_sm_id.
     */
    public FamEditReq(String method, String memberId, String scResId, String memberRelation, String memberFname, String memberMname, String memberLast, String memberMobileNumber, String memberDob, String memberGender, String memberWorkPhone, String memberWorkEmail, String memberBloodGroup, String memberAnniversary, String scSmId) {
        this.method = method;
        this.memberId = memberId;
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
    }
}
