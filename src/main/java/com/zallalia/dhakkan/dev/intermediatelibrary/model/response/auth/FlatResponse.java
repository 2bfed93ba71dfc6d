/*
 * Holds one JSON record as read by Gson: each annotated field takes the value of the key named in
 * its @SerializedName, and the getters and setters read and write those fields unchanged. Two
 * getters build values instead of returning a field: getFlat joins the block and flat strings with
 * a hyphen, and getFullName joins the trimmed name parts with spaces. The nested HoodMigrationData
 * object is filled from the hoodMigrationData key and reached through getMigrationData. The
 * isSelected flag has no key name of its own and is toggled by callers through setSelected.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inherits from ObjectDump; nothing in this class overrides its members, so it only adds the
 * fields and accessors below.
 */
public class FlatResponse extends ObjectDump {
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("roleid")
    private String roleid;
    @Expose
    @SerializedName("userorder")
    private String userorder;
    @Expose
    @SerializedName("resuserid")
    private String resuserid;
    @Expose
    @SerializedName("resusername")
    private String resusername;
    @Expose
    @SerializedName("st_user_status")
    private String stUserStatus;
    @Expose
    @SerializedName("st_sg_domain_name")
    private String stSgDomainName;
    @Expose
    @SerializedName("st_sg_id")
    private String stSgId;
    /**
     * Filled from a nested JSON object and left null when the key is absent, so callers of
     * getMigrationData must check for null first.
     */
    @Expose
    @SerializedName("hoodMigrationData")
    private HoodMigrationData migrationData;
    /**
     * sc_sm_logo and sc_sm_logo_path are separate keys kept in separate fields; neither value is
     * derived from the other.
     */
    @Expose
    @SerializedName("sc_sm_logo")
    private String scSmLogo;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_res_email")
    private String scResEmail;
    @Expose
    @SerializedName("sc_res_mobile")
    private String scResMobile;
    @Expose
    @SerializedName("sc_res_fname")
    private String scResFname;
    @Expose
    @SerializedName("sc_res_mname")
    private String scResMname;
    @Expose
    @SerializedName("sc_res_lname")
    private String scResLname;
    @Expose
    @SerializedName("sc_res_flat")
    private String scResFlat;
    @Expose
    @SerializedName("sc_res_block")
    private String scResBlock;
    @Expose
    @SerializedName("sc_res_area")
    private String scResArea;
    @Expose
    @SerializedName("sc_res_city")
    private String scResCity;
    @Expose
    @SerializedName("profile_image")
    private String profileImage;
    @Expose
    @SerializedName("sc_res_gender")
    private String scResGender;
    @Expose
    @SerializedName("sc_res_resident_type")
    private String scResResidentType;
    @SerializedName("sc_sm_logo_path")
    @Expose
    private String logoPath;
    /**
     * The coordinates arrive as one string and are stored unparsed; any split into latitude and
     * longitude is left to the caller.
     */
    @SerializedName("sc_sm_coordinates")
    @Expose
    private String flatLatLong;
    @SerializedName("sc_sm_image")
    @Expose
    private String scSmImage;
    @SerializedName("sc_sm_name")
    @Expose
    private String scSmName;
    @SerializedName("sc_sm_address")
    @Expose
    private String scSmAddress;

    @Expose
    private boolean isSelected;

    public String getFlatLatLong() {
        return flatLatLong;
    }

    public void setFlatLatLong(String flatLatLong) {
        this.flatLatLong = flatLatLong;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getUserorder() {
        return userorder;
    }

    public void setUserorder(String userorder) {
        this.userorder = userorder;
    }

    public String getResuserid() {
        return resuserid;
    }

    public void setResuserid(String resuserid) {
        this.resuserid = resuserid;
    }

    public String getResusername() {
        return resusername;
    }

    public void setResusername(String resusername) {
        this.resusername = resusername;
    }

    public String getStUserStatus() {
        return stUserStatus;
    }

    public void setStUserStatus(String stUserStatus) {
        this.stUserStatus = stUserStatus;
    }

    public String getStSgDomainName() {
        return stSgDomainName;
    }

    public void setStSgDomainName(String stSgDomainName) {
        this.stSgDomainName = stSgDomainName;
    }

    public String getStSgId() {
        return stSgId;
    }

    public void setStSgId(String stSgId) {
        this.stSgId = stSgId;
    }

    public String getScSmLogo() {
        return scSmLogo;
    }

    public void setScSmLogo(String scSmLogo) {
        this.scSmLogo = scSmLogo;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public String getScResId() {
        return scResId;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public String getScSmImage() {
        return scSmImage;
    }

    public void setScSmImage(String scSmImage) {
        this.scSmImage = scSmImage;
    }

    public String getScSmName() {
        return scSmName;
    }

    public void setScSmName(String scSmName) {
        this.scSmName = scSmName;
    }

    public String getScSmAddress() {
        return scSmAddress;
    }

    public void setScSmAddress(String scSmAddress) {
        this.scSmAddress = scSmAddress;
    }

    public String getScResEmail() {
        return scResEmail;
    }

    public void setScResEmail(String scResEmail) {
        this.scResEmail = scResEmail;
    }

    public String getScResMobile() {
        return scResMobile;
    }

    public void setScResMobile(String scResMobile) {
        this.scResMobile = scResMobile;
    }

    public String getScResFname() {
        return scResFname;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public String getScResMname() {
        return scResMname;
    }

    public void setScResMname(String scResMname) {
        this.scResMname = scResMname;
    }

    public String getScResLname() {
        return scResLname;
    }

    public void setScResLname(String scResLname) {
        this.scResLname = scResLname;
    }

    public String getScResFlat() {
        return scResFlat;
    }

    public void setScResFlat(String scResFlat) {
        this.scResFlat = scResFlat;
    }

    /**
     * Joins block and flat with a hyphen, block first: block "B" and flat "204" give "B-204".
     * String concatenation turns a null part into the text null, so a missing block gives
     * "null-204".
     */
    public String getFlat() {
        return getScResBlock() + "-" + getScResFlat();
    }

    public String getScResBlock() {
        return scResBlock;
    }

    public void setScResBlock(String scResBlock) {
        this.scResBlock = scResBlock;
    }

    public String getScResArea() {
        return scResArea;
    }

    public void setScResArea(String scResArea) {
        this.scResArea = scResArea;
    }

    public String getScResCity() {
        return scResCity;
    }

    public void setScResCity(String scResCity) {
        this.scResCity = scResCity;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getScResGender() {
        return scResGender;
    }

    public void setScResGender(String scResGender) {
        this.scResGender = scResGender;
    }

    public String getScResResidentType() {
        return scResResidentType;
    }

    public void setScResResidentType(String scResResidentType) {
        this.scResResidentType = scResResidentType;
    }

    /**
     * Builds the name from first, middle and last parts, trimming each, skipping any null part and
     * putting one space before the middle and last parts. For " F ", null and "L" the result is "F
     * L". A null first name leaves a leading space, as in " M L"; an empty middle name gives two
     * spaces; all three null give the empty string.
     */
    public String getFullName() {
        // Starting from the empty string means the method never returns null, even when every part
        // is missing.
        String name = "";
        if (this.scResFname != null) {
            // Only the first part is assigned without a leading space, so the spacing depends on
            // it being present.
            name = scResFname.trim();
        }
        if (this.scResMname != null) {
            name += " " + scResMname.trim();
        }
        if (this.scResLname != null) {
            name += " " + scResLname.trim();
        }
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HoodMigrationData getMigrationData() {
        return migrationData;
    }

    public void setMigrationData(HoodMigrationData migrationData) {
        this.migrationData = migrationData;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing FlatResponse object; its
     * fields come from the keys inside the hoodMigrationData object.
     */
    public class HoodMigrationData {
        @Expose
        @SerializedName("soco_hood_display_title")
        private String socoHoodDisplayTitle;
        @Expose
        @SerializedName("soco_hood_display_msg")
        private String socoHoodDisplayMsg;
        @Expose
        @SerializedName("soco_hood_migration_text")
        private String socoHoodMigrationText;
        @Expose
        @SerializedName("hood_magic_url")
        private String hoodMagicUrl;
        /**
         * Read as a primitive int, so a missing key leaves it at 0 and a non-numeric value makes
         * Gson's parsing fail.
         */
        @Expose
        @SerializedName("soco_hood_migration_state")
        private int socoHoodMigrationState;

        public String getSocoHoodDisplayTitle() {
            return socoHoodDisplayTitle;
        }

        public void setSocoHoodDisplayTitle(String socoHoodDisplayTitle) {
            this.socoHoodDisplayTitle = socoHoodDisplayTitle;
        }

        public String getSocoHoodDisplayMsg() {
            return socoHoodDisplayMsg;
        }

        public void setSocoHoodDisplayMsg(String socoHoodDisplayMsg) {
            this.socoHoodDisplayMsg = socoHoodDisplayMsg;
        }

        public String getSocoHoodMigrationText() {
            return socoHoodMigrationText;
        }

        public void setSocoHoodMigrationText(String socoHoodMigrationText) {
            this.socoHoodMigrationText = socoHoodMigrationText;
        }

        public String getHoodMagicUrl() {
            return hoodMagicUrl;
        }

        public void setHoodMagicUrl(String hoodMagicUrl) {
            this.hoodMagicUrl = hoodMagicUrl;
        }

        /**
         * Returns the raw number as received; no meaning is attached to its values in this class.
         */
        public int getSocoHoodMigrationState() {
            return socoHoodMigrationState;
        }

        public void setSocoHoodMigrationState(int socoHoodMigrationState) {
            this.socoHoodMigrationState = socoHoodMigrationState;
        }
    }
}
