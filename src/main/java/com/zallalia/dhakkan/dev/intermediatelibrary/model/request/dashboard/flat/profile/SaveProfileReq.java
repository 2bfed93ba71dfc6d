/*
 * Carries a resident's editable profile details for a save request: contact numbers, an alternate
 * email, dates, a blood group, and a profile picture with its file name, plus the two ids passed
 * with them. Fields map to snake_case JSON keys through Gson annotations. The constructors only
 * copy values and add no defaults, timestamps or checks. The caller supplies the method string,
 * unlike the lock requests, which hardcode theirs.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveProfileReq {
    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("resident_email_alt")
    @Expose
    private String residentEmailAlt;
    /**
     * The three contact numbers are plain strings, and no format, length or digit check is applied
     * here.
     */
    @SerializedName("resident_contact_mobile")
    @Expose
    private String residentContactMobile;
    @SerializedName("resident_alternate_contact_mobile")
    @Expose
    private String residentAlternateContactMobile;
    @SerializedName("resident_contact_landline")
    @Expose
    private String residentContactLandline;
    /**
     * The anniversary and date of birth are free-form strings with no format enforced. Any format
     * the request needs must be applied by the caller before setting them.
     */
    @SerializedName("resident_anniversary")
    @Expose
    private String residentAnniversary;
    @SerializedName("resident_dob")
    @Expose
    private String residentDob;
    /**
     * profilepic and filename are independent fields. Nothing here ties the name to the picture
     * content, so callers must keep the two consistent.
     */
    @SerializedName("profilepic")
    @Expose
    private String profilepic;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("resident_blood_group")
    @Expose
    private String residentBloodGroup;

    // <editor-fold desc="Getters/Setters">

    public String getFilename() {
        return filename;
    }

    public String getMethod() {
        return method;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public String getResidentAlternateContactMobile() {
        return residentAlternateContactMobile;
    }

    public String getResidentAnniversary() {
        return residentAnniversary;
    }

    public String getResidentBloodGroup() {
        return residentBloodGroup;
    }

    public String getResidentContactLandline() {
        return residentContactLandline;
    }

    public String getResidentContactMobile() {
        return residentContactMobile;
    }

    public String getResidentDob() {
        return residentDob;
    }

    public String getResidentEmailAlt() {
        return residentEmailAlt;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setProfilepic(String profilepic) {
        this.profilepic = profilepic;
    }

    public void setResidentAlternateContactMobile(String residentAlternateContactMobile) {
        this.residentAlternateContactMobile = residentAlternateContactMobile;
    }

    public void setResidentAnniversary(String residentAnniversary) {
        this.residentAnniversary = residentAnniversary;
    }

    public void setResidentBloodGroup(String residentBloodGroup) {
        this.residentBloodGroup = residentBloodGroup;
    }

    public void setResidentContactLandline(String residentContactLandline) {
        this.residentContactLandline = residentContactLandline;
    }

    public void setResidentContactMobile(String residentContactMobile) {
        this.residentContactMobile = residentContactMobile;
    }

    public void setResidentDob(String residentDob) {
        this.residentDob = residentDob;
    }

    public void setResidentEmailAlt(String residentEmailAlt) {
        this.residentEmailAlt = residentEmailAlt;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Leaves every field null. Gson omits null fields by default, so a partly filled instance
     * sends only the keys that were set.
     */
    public SaveProfileReq() {
    }

    /**
     * The argument order follows field order, but the short names are easy to confuse. resMobile
     * fills resident_contact_mobile, resMob fills resident_alternate_contact_mobile, and resEmail
     * fills resident_email_alt. All twelve parameters are Strings, so a swapped pair compiles
     * silently.
     */
    public SaveProfileReq(String method, String resId, String smId, String resEmail, String resMobile, String resMob,
                          String resLandline, String resAniver, String resDob, String proPic, String fileName, String blood) {
        this.method = method;
        this.scResId = resId;
        this.scSmId = smId;
        this.residentEmailAlt = resEmail;
        this.residentContactMobile = resMobile;
        this.residentAlternateContactMobile = resMob;
        this.residentContactLandline = resLandline;
        this.residentAnniversary = resAniver;
        this.residentDob = resDob;
        this.profilepic = proPic;
        this.filename = fileName;
        this.residentBloodGroup = blood;
    }

    // </editor-fold>
}
