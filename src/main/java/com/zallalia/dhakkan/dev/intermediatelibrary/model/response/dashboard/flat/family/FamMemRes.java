/*
 * Holds the parsed form of a JSON reply that carries a status, an st_integration value, a list of
 * per-person entries and one society_details object. Gson fills each field by matching the key in
 * its @SerializedName annotation, and the @Expose marks keep the fields included when the Gson
 * instance is built to skip unmarked ones. The outer object owns the list of Datum entries and a
 * single SocietyDetails, and callers read them through the getters once parsing is done. Every
 * value is kept as a String, so no type conversion happens here.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamMemRes {
    /**
     * Status is kept as raw text, so deciding what counts as success is left to the caller, and a
     * reply without this key leaves it null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is st_integration while the field is stIntegration; renaming the field is
     * harmless, but changing the annotation string stops Gson from filling it.
     */
    @SerializedName("st_integration")
    @Expose
    private String stIntegration;
    /**
     * Starts as null and stays null if the reply has no data key, so callers must check for null
     * before looping; an empty JSON array yields an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Parsed by Gson into the SocietyDetails class of this package; it is a single object, not a
     * list, and is null when the key is missing.
     */
    @SerializedName("society_details")
    @Expose
    private SocietyDetails societyDetails;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this response.
     */
    public List<Datum> getData() {
        return data;
    }

    public SocietyDetails getSocietyDetails() {
        return societyDetails;
    }

    public String getStIntegration() {
        return stIntegration;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given reference as is, with no copy and no null check.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setSocietyDetails(SocietyDetails societyDetails) {
        this.societyDetails = societyDetails;
    }

    public void setStIntegration(String stIntegration) {
        this.stIntegration = stIntegration;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so Gson can create entries without an enclosing FamMemRes instance; each
     * entry is one element of the data array.
     */
    public static class Datum {
        /**
         * Every field here is a String filled from the key named in its annotation, and a key
         * absent from an array element leaves that field null.
         */
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("st_user_id")
        @Expose
        private String stUserId;
        @SerializedName("sc_rm_fname")
        @Expose
        private String scRmFname;
        @SerializedName("sc_rm_mname")
        @Expose
        private String scRmMname;
        @SerializedName("sc_rm_lname")
        @Expose
        private String scRmLname;
        @SerializedName("sc_rm_mobile")
        @Expose
        private String scRmMobile;
        @SerializedName("sc_res_tenant_id")
        @Expose
        private String scResTenantId;
        @SerializedName("sc_rm_id")
        @Expose
        private String scRmId;
        @SerializedName("sc_rm_aadhaar_number")
        @Expose
        private String scRmAadhaarNumber;
        @SerializedName("sc_rm_anniversary")
        @Expose
        private String scRmAnniversary;
        @SerializedName("sc_rm_blood_group")
        @Expose
        private String scRmBloodGroup;
        @SerializedName("sc_rm_created_by")
        @Expose
        private String scRmCreatedBy;
        @SerializedName("sc_rm_created_on")
        @Expose
        private String scRmCreatedOn;
        @SerializedName("sc_rm_dob")
        @Expose
        private String scRmDob;
        @SerializedName("sc_rm_email")
        @Expose
        private String scRmEmail;
        @SerializedName("sc_rm_gender")
        @Expose
        private String scRmGender;
        @SerializedName("sc_rm_primary")
        @Expose
        private String scRmPrimary;
        @SerializedName("sc_rm_updated_by")
        @Expose
        private String scRmUpdatedBy;
        @SerializedName("sc_rm_updated_on")
        @Expose
        private String scRmUpdatedOn;
        @SerializedName("sc_rm_work_address")
        @Expose
        private String scRmWorkAddress;
        @SerializedName("sc_rm_work_designation")
        @Expose
        private String scRmWorkDesignation;
        @SerializedName("sc_rm_work_name")
        @Expose
        private String scRmWorkName;
        @SerializedName("sc_rm_work_phone")
        @Expose
        private String scRmWorkPhone;

        /**
         * These two keys match the ones of the same name in SocietyDetails, but here they are read
         * per entry and nothing keeps them equal to that object.
         */
        @SerializedName("sc_sm_address")
        @Expose
        private String scSmAddress;
        @SerializedName("sc_sm_zip")
        @Expose
        private String scSmZip;
        @SerializedName("sc_unit_id")
        @Expose
        private String scUnitId;
        @SerializedName("st_user_hub_id")
        @Expose
        private String stUserHubId;
        @SerializedName("sc_unit_no")
        @Expose
        private String scUnitNo;
        @SerializedName("st_user_name")
        @Expose
        private String stUserName;
        @SerializedName("st_user_status")
        @Expose
        private String stUserStatus;
        @SerializedName("sc_tower_name")
        @Expose
        private String scTowerName;
        @SerializedName("sc_relationship")
        @Expose
        private String scRelationship;

        /**
         * Age and age group are both text, so any arithmetic or range check on age needs a parse
         * that handles null and non-numeric input.
         */
        @SerializedName("age_group")
        @Expose
        private String ageGroup;
        @SerializedName("age")
        @Expose
        private String age;

        @SerializedName("country_code")
        @Expose
        private String countryCode;

        @SerializedName("device_user_id")
        @Expose
        private String deviceUserId;

        /**
         * The key is familyname with no underscore, unlike most other keys in this class.
         */
        @SerializedName("familyname")
        @Expose
        private String familyname;

        /**
         * The only constructor; it sets six fields and leaves the rest null, so entries built in
         * code lack everything else until setters are called. Gson does not call it when reading
         * JSON, since it takes arguments.
         */
        public Datum(String scResId, String scRmFname, String scRmMname, String scRmLname, String scRmMobile, String stUserId) {
            this.scResId = scResId;
            this.scRmFname = scRmFname;
            this.scRmMname = scRmMname;
            this.scRmLname = scRmLname;
            this.scRmMobile = scRmMobile;
            this.stUserId = stUserId;
        }

        public String getAge() {
            return age;
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDeviceUserId() {
            return deviceUserId;
        }

        public String getFamilyname() {
            return familyname;
        }

        /**
         * Builds the display name by joining first, middle and last names, each trimmed, and skips
         * any that is null. The first and middle parts carry a trailing space and the last part
         * does not, so "A", null, "C" gives "A C", while "A", null, null gives "A " with the space
         * kept. All three null gives the empty string, never null.
         */
        public String getFullName() {
            String fullName = "";
            if (getScRmFname() != null) {
                // trim runs only after the null check, so a null name never reaches it.
                String name = getScRmFname().trim() + " ";
                fullName = fullName + name;
            }

            if (getScRmMname() != null) {
                String midName = getScRmMname().trim() + " ";
                fullName = fullName + midName;
            }

            if (getScRmLname() != null) {
                String lastName = getScRmLname().trim();
                fullName = fullName + lastName;
            }


            // The string is rebuilt on every call rather than cached, so later setter calls show
            // up in the next result.
            return fullName;
        }

        public String getScRelationship() {
            return scRelationship;
        }

        /**
         * Getters from here on return the stored value with no default, so any of them can return
         * null.
         */
        public String getScResId() {
            return scResId;
        }

        public String getScResTenantId() {
            return scResTenantId;
        }

        public String getScRmAadhaarNumber() {
            return scRmAadhaarNumber;
        }

        public String getScRmAnniversary() {
            return scRmAnniversary;
        }

        public String getScRmBloodGroup() {
            return scRmBloodGroup;
        }

        public String getScRmCreatedBy() {
            return scRmCreatedBy;
        }

        public String getScRmCreatedOn() {
            return scRmCreatedOn;
        }

        public String getScRmDob() {
            return scRmDob;
        }

        public String getScRmEmail() {
            return scRmEmail;
        }

        public String getScRmFname() {
            return scRmFname;
        }

        public String getScRmGender() {
            return scRmGender;
        }

        public String getScRmId() {
            return scRmId;
        }

        public String getScRmLname() {
            return scRmLname;
        }

        public String getScRmMname() {
            return scRmMname;
        }

        public String getScRmMobile() {
            return scRmMobile;
        }

        public String getScRmPrimary() {
            return scRmPrimary;
        }

        public String getScRmUpdatedBy() {
            return scRmUpdatedBy;
        }

        public String getScRmUpdatedOn() {
            return scRmUpdatedOn;
        }

        public String getScRmWorkAddress() {
            return scRmWorkAddress;
        }

        public String getScRmWorkDesignation() {
            return scRmWorkDesignation;
        }

        public String getScRmWorkName() {
            return scRmWorkName;
        }

        public String getScRmWorkPhone() {
            return scRmWorkPhone;
        }

        public String getScSmAddress() {
            return scSmAddress;
        }

        public String getScSmZip() {
            return scSmZip;
        }

        public String getScTowerName() {
            return scTowerName;
        }

        public String getScUnitId() {
            return scUnitId;
        }

        public String getScUnitNo() {
            return scUnitNo;
        }

        public String getStUserHubId() {
            return stUserHubId;
        }

        /**
         * st_user_id is one of the six values the constructor fills, so it is present on entries
         * built in code as well as on parsed ones.
         */
        public String getStUserId() {
            return stUserId;
        }

        public String getStUserName() {
            return stUserName;
        }

        public String getStUserStatus() {
            return stUserStatus;
        }



        /**
         * Setters from here on assign directly with no validation, and passing null clears a
         * value.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDeviceUserId(String deviceUserId) {
            this.deviceUserId = deviceUserId;
        }

        public void setFamilyname(String familyname) {
            this.familyname = familyname;
        }

        public void setScRelationship(String scRelationship) {
            this.scRelationship = scRelationship;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResTenantId(String scResTenantId) {
            this.scResTenantId = scResTenantId;
        }

        public void setScRmAadhaarNumber(String scRmAadhaarNumber) {
            this.scRmAadhaarNumber = scRmAadhaarNumber;
        }

        public void setScRmAnniversary(String scRmAnniversary) {
            this.scRmAnniversary = scRmAnniversary;
        }

        public void setScRmBloodGroup(String scRmBloodGroup) {
            this.scRmBloodGroup = scRmBloodGroup;
        }

        public void setScRmCreatedBy(String scRmCreatedBy) {
            this.scRmCreatedBy = scRmCreatedBy;
        }

        public void setScRmCreatedOn(String scRmCreatedOn) {
            this.scRmCreatedOn = scRmCreatedOn;
        }

        public void setScRmDob(String scRmDob) {
            this.scRmDob = scRmDob;
        }

        public void setScRmEmail(String scRmEmail) {
            this.scRmEmail = scRmEmail;
        }

        public void setScRmFname(String scRmFname) {
            this.scRmFname = scRmFname;
        }

        public void setScRmGender(String scRmGender) {
            this.scRmGender = scRmGender;
        }

        public void setScRmId(String scRmId) {
            this.scRmId = scRmId;
        }

        public void setScRmLname(String scRmLname) {
            this.scRmLname = scRmLname;
        }

        public void setScRmMname(String scRmMname) {
            this.scRmMname = scRmMname;
        }

        public void setScRmMobile(String scRmMobile) {
            this.scRmMobile = scRmMobile;
        }

        public void setScRmPrimary(String scRmPrimary) {
            this.scRmPrimary = scRmPrimary;
        }

        public void setScRmUpdatedBy(String scRmUpdatedBy) {
            this.scRmUpdatedBy = scRmUpdatedBy;
        }

        public void setScRmUpdatedOn(String scRmUpdatedOn) {
            this.scRmUpdatedOn = scRmUpdatedOn;
        }

        public void setScRmWorkAddress(String scRmWorkAddress) {
            this.scRmWorkAddress = scRmWorkAddress;
        }

        public void setScRmWorkDesignation(String scRmWorkDesignation) {
            this.scRmWorkDesignation = scRmWorkDesignation;
        }

        public void setScRmWorkName(String scRmWorkName) {
            this.scRmWorkName = scRmWorkName;
        }

        public void setScRmWorkPhone(String scRmWorkPhone) {
            this.scRmWorkPhone = scRmWorkPhone;
        }

        public void setScSmAddress(String scSmAddress) {
            this.scSmAddress = scSmAddress;
        }

        public void setScSmZip(String scSmZip) {
            this.scSmZip = scSmZip;
        }

        public void setScTowerName(String scTowerName) {
            this.scTowerName = scTowerName;
        }

        public void setScUnitId(String scUnitId) {
            this.scUnitId = scUnitId;
        }

        public void setScUnitNo(String scUnitNo) {
            this.scUnitNo = scUnitNo;
        }

        public void setStUserHubId(String stUserHubId) {
            this.stUserHubId = stUserHubId;
        }

        public void setStUserId(String stUserId) {
            this.stUserId = stUserId;
        }

        public void setStUserName(String stUserName) {
            this.stUserName = stUserName;
        }

        public void setStUserStatus(String stUserStatus) {
            this.stUserStatus = stUserStatus;
        }
    }
}
