/*
 * Holds the society_details object of the same JSON reply that FamMemRes parses, as a flat set of
 * text fields. Gson fills each field from the key in its @SerializedName annotation, and the
 * getters and setters only read or replace single values. No field depends on another, so no call
 * order is required, and a key absent from the reply leaves its field null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so the implicit no-argument one is what Gson uses before it sets
 * the fields directly.
 */
public class SocietyDetails {
    /**
     * All fields are String, including the ones holding ids, so comparing ids must use equals,
     * since == would compare references.
     */
    @SerializedName("sc_sm_id")
    @Expose
    private String scSmId;
    @SerializedName("sc_sm_name")
    @Expose
    private String scSmName;
    @SerializedName("sc_sm_display_name")
    @Expose
    private String scSmDisplayName;
    /**
     * Same keys as the sc_sm_address and sc_sm_zip fields of FamMemRes.Datum; the two sets of
     * values are parsed separately and nothing here keeps them equal.
     */
    @SerializedName("sc_sm_address")
    @Expose
    private String scSmAddress;
    @SerializedName("sc_sm_city_id")
    @Expose
    private String scSmCityId;
    @SerializedName("sc_sm_zip")
    @Expose
    private String scSmZip;
    @SerializedName("sc_sm_pub_id")
    @Expose
    private String scSmPubId;
    @SerializedName("sc_sm_logo")
    @Expose
    private String scSmLogo;
    /**
     * Kept as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values.
     */
    @SerializedName("sc_sm_img_height")
    @Expose
    private String scSmImgHeight;
    @SerializedName("sc_sm_gst")
    @Expose
    private String scSmGst;
    /**
     * The sc_sm_pan and sc_sm_tan values are held exactly as received; no length or pattern check
     * is made here.
     */
    @SerializedName("sc_sm_pan")
    @Expose
    private String scSmPan;
    @SerializedName("sc_sm_tan")
    @Expose
    private String scSmTan;
    @SerializedName("sc_sm_service_tax_no")
    @Expose
    private String scSmServiceTaxNo;
    @SerializedName("sc_sm_billing_name")
    @Expose
    private String scSmBillingName;
    @SerializedName("sc_sm_billing_address")
    @Expose
    private String scSmBillingAddress;
    @SerializedName("sc_sm_rwa_contract")
    @Expose
    private String scSmRwaContract;
    @SerializedName("sc_sm_rwa_present")
    @Expose
    private String scSmRwaPresent;
    @SerializedName("sc_sm_rwa_name")
    @Expose
    private String scSmRwaName;
    @SerializedName("sc_sm_rwa_pan_no")
    @Expose
    private String scSmRwaPanNo;
    @SerializedName("sc_sm_register_no")
    @Expose
    private String scSmRegisterNo;
    @SerializedName("sc_sm_register_name")
    @Expose
    private String scSmRegisterName;
    @SerializedName("sc_sm_security_agency")
    @Expose
    private String scSmSecurityAgency;
    /**
     * The unit count is also text and needs the same careful parsing before any arithmetic.
     */
    @SerializedName("sc_sm_total_units")
    @Expose
    private String scSmTotalUnits;
    /**
     * Status arrives as raw text, and this class gives no meaning to its values.
     */
    @SerializedName("sc_sm_status")
    @Expose
    private String scSmStatus;
    @SerializedName("sc_sm_description")
    @Expose
    private String scSmDescription;
    @SerializedName("sc_sm_image")
    @Expose
    private String scSmImage;
    @SerializedName("sc_sm_property_type")
    @Expose
    private String scSmPropertyType;
    /**
     * The key is sc_type without the sc_sm prefix; the annotation string, not the field name, is
     * what must match the reply.
     */
    @SerializedName("sc_type")
    @Expose
    private String scType;
    @SerializedName("sc_sm_documents_path")
    @Expose
    private String scSmDocumentsPath;
    /**
     * Creation and update stamps stay as text, so parsing them into dates is left to callers, who
     * get whatever format the reply sends.
     */
    @SerializedName("sc_sm_created_on")
    @Expose
    private String scSmCreatedOn;
    @SerializedName("sc_sm_updated_on")
    @Expose
    private String scSmUpdatedOn;
    @SerializedName("sc_sm_created_by")
    @Expose
    private String scSmCreatedBy;
    @SerializedName("sc_sm_updated_by")
    @Expose
    private String scSmUpdatedBy;
    /**
     * From here on the keys no longer share the sc_sm prefix: signed_status and the st_ and
     * society_ names map to these fields as written.
     */
    @SerializedName("signed_status")
    @Expose
    private String signedStatus;
    @SerializedName("st_admin_name")
    @Expose
    private String stAdminName;
    @SerializedName("st_sg_id")
    @Expose
    private String stSgId;
    @SerializedName("st_sg_domain_name")
    @Expose
    private String stSgDomainName;
    /**
     * Contact and email are stored as given, with no format check.
     */
    @SerializedName("society_contact")
    @Expose
    private String societyContact;
    @SerializedName("society_email")
    @Expose
    private String societyEmail;

    /**
     * Getters are sorted by name rather than in field order, and each returns the stored value,
     * which may be null.
     */
    public String getScSmAddress() {
        return scSmAddress;
    }

    public String getScSmBillingAddress() {
        return scSmBillingAddress;
    }

    public String getScSmBillingName() {
        return scSmBillingName;
    }

    public String getScSmCityId() {
        return scSmCityId;
    }

    public String getScSmCreatedBy() {
        return scSmCreatedBy;
    }

    public String getScSmCreatedOn() {
        return scSmCreatedOn;
    }

    public String getScSmDescription() {
        return scSmDescription;
    }

    /**
     * Display name and name come from separate keys, and neither getter falls back to the other
     * when its own value is null.
     */
    public String getScSmDisplayName() {
        return scSmDisplayName;
    }

    public String getScSmDocumentsPath() {
        return scSmDocumentsPath;
    }

    public String getScSmGst() {
        return scSmGst;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getScSmImage() {
        return scSmImage;
    }

    public String getScSmImgHeight() {
        return scSmImgHeight;
    }

    /**
     * The logo value is returned untouched; nothing here resolves it against a base path or checks
     * that it exists.
     */
    public String getScSmLogo() {
        return scSmLogo;
    }

    public String getScSmName() {
        return scSmName;
    }

    public String getScSmPan() {
        return scSmPan;
    }

    public String getScSmPropertyType() {
        return scSmPropertyType;
    }

    public String getScSmPubId() {
        return scSmPubId;
    }

    public String getScSmRegisterName() {
        return scSmRegisterName;
    }

    public String getScSmRegisterNo() {
        return scSmRegisterNo;
    }

    public String getScSmRwaContract() {
        return scSmRwaContract;
    }

    public String getScSmRwaName() {
        return scSmRwaName;
    }

    public String getScSmRwaPanNo() {
        return scSmRwaPanNo;
    }

    public String getScSmRwaPresent() {
        return scSmRwaPresent;
    }

    public String getScSmSecurityAgency() {
        return scSmSecurityAgency;
    }

    public String getScSmServiceTaxNo() {
        return scSmServiceTaxNo;
    }

    public String getScSmStatus() {
        return scSmStatus;
    }

    public String getScSmTan() {
        return scSmTan;
    }

    /**
     * Returns the text as parsed, for example "120" rather than the number 120.
     */
    public String getScSmTotalUnits() {
        return scSmTotalUnits;
    }

    public String getScSmUpdatedBy() {
        return scSmUpdatedBy;
    }

    public String getScSmUpdatedOn() {
        return scSmUpdatedOn;
    }

    public String getScSmZip() {
        return scSmZip;
    }

    public String getScType() {
        return scType;
    }

    /**
     * signedStatus is text like the rest, so checks on it must compare strings.
     */
    public String getSignedStatus() {
        return signedStatus;
    }

    public String getSocietyContact() {
        return societyContact;
    }

    public String getSocietyEmail() {
        return societyEmail;
    }

    public String getStAdminName() {
        return stAdminName;
    }

    public String getStSgDomainName() {
        return stSgDomainName;
    }

    public String getStSgId() {
        return stSgId;
    }

    /**
     * Setters replace one field each, with no validation, and passing null clears it; they are
     * sorted by name in the same way as the getters.
     */
    public void setScSmAddress(String scSmAddress) {
        this.scSmAddress = scSmAddress;
    }

    public void setScSmBillingAddress(String scSmBillingAddress) {
        this.scSmBillingAddress = scSmBillingAddress;
    }

    public void setScSmBillingName(String scSmBillingName) {
        this.scSmBillingName = scSmBillingName;
    }

    public void setScSmCityId(String scSmCityId) {
        this.scSmCityId = scSmCityId;
    }

    public void setScSmCreatedBy(String scSmCreatedBy) {
        this.scSmCreatedBy = scSmCreatedBy;
    }

    public void setScSmCreatedOn(String scSmCreatedOn) {
        this.scSmCreatedOn = scSmCreatedOn;
    }

    public void setScSmDescription(String scSmDescription) {
        this.scSmDescription = scSmDescription;
    }

    public void setScSmDisplayName(String scSmDisplayName) {
        this.scSmDisplayName = scSmDisplayName;
    }

    public void setScSmDocumentsPath(String scSmDocumentsPath) {
        this.scSmDocumentsPath = scSmDocumentsPath;
    }

    public void setScSmGst(String scSmGst) {
        this.scSmGst = scSmGst;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setScSmImage(String scSmImage) {
        this.scSmImage = scSmImage;
    }

    public void setScSmImgHeight(String scSmImgHeight) {
        this.scSmImgHeight = scSmImgHeight;
    }

    public void setScSmLogo(String scSmLogo) {
        this.scSmLogo = scSmLogo;
    }

    public void setScSmName(String scSmName) {
        this.scSmName = scSmName;
    }

    public void setScSmPan(String scSmPan) {
        this.scSmPan = scSmPan;
    }

    public void setScSmPropertyType(String scSmPropertyType) {
        this.scSmPropertyType = scSmPropertyType;
    }

    public void setScSmPubId(String scSmPubId) {
        this.scSmPubId = scSmPubId;
    }

    public void setScSmRegisterName(String scSmRegisterName) {
        this.scSmRegisterName = scSmRegisterName;
    }

    public void setScSmRegisterNo(String scSmRegisterNo) {
        this.scSmRegisterNo = scSmRegisterNo;
    }

    public void setScSmRwaContract(String scSmRwaContract) {
        this.scSmRwaContract = scSmRwaContract;
    }

    public void setScSmRwaName(String scSmRwaName) {
        this.scSmRwaName = scSmRwaName;
    }

    public void setScSmRwaPanNo(String scSmRwaPanNo) {
        this.scSmRwaPanNo = scSmRwaPanNo;
    }

    public void setScSmRwaPresent(String scSmRwaPresent) {
        this.scSmRwaPresent = scSmRwaPresent;
    }

    public void setScSmSecurityAgency(String scSmSecurityAgency) {
        this.scSmSecurityAgency = scSmSecurityAgency;
    }

    public void setScSmServiceTaxNo(String scSmServiceTaxNo) {
        this.scSmServiceTaxNo = scSmServiceTaxNo;
    }

    public void setScSmStatus(String scSmStatus) {
        this.scSmStatus = scSmStatus;
    }

    public void setScSmTan(String scSmTan) {
        this.scSmTan = scSmTan;
    }

    /**
     * Accepts any string, numeric or not, since the field is text.
     */
    public void setScSmTotalUnits(String scSmTotalUnits) {
        this.scSmTotalUnits = scSmTotalUnits;
    }

    public void setScSmUpdatedBy(String scSmUpdatedBy) {
        this.scSmUpdatedBy = scSmUpdatedBy;
    }

    public void setScSmUpdatedOn(String scSmUpdatedOn) {
        this.scSmUpdatedOn = scSmUpdatedOn;
    }

    public void setScSmZip(String scSmZip) {
        this.scSmZip = scSmZip;
    }

    public void setScType(String scType) {
        this.scType = scType;
    }

    public void setSignedStatus(String signedStatus) {
        this.signedStatus = signedStatus;
    }

    public void setSocietyContact(String societyContact) {
        this.societyContact = societyContact;
    }

    public void setSocietyEmail(String societyEmail) {
        this.societyEmail = societyEmail;
    }

    public void setStAdminName(String stAdminName) {
        this.stAdminName = stAdminName;
    }

    public void setStSgDomainName(String stSgDomainName) {
        this.stSgDomainName = stSgDomainName;
    }

    /**
     * A new field would need its own annotation, getter and setter before code outside this class
     * can read or write it.
     */
    public void setStSgId(String stSgId) {
        this.stSgId = stSgId;
    }
}
