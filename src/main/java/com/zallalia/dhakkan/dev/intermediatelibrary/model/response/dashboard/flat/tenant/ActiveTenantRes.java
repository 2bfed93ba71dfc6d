/*
 * Holds one decoded JSON response in a form Gson can fill: a top-level status string, a
 * description string, and one nested Data object whose fields are all strings. Gson matches each
 * JSON key named in a @SerializedName to its field and leaves a field null when its key is absent
 * or holds JSON null. Callers then read the values through the getters. There is no shared state
 * and no required call order, but getData() returns null until the JSON carried a "data" object or
 * setData was called.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope expects "data" to be a single JSON object, unlike CheckAllDuesRes, where it is a
 * list. If the server sent an array under "data", Gson would stop with a JsonSyntaxException
 * instead of filling this class.
 */
public class ActiveTenantRes {

    /**
     * Null when the response had no "data" key or held JSON null there, so check it before calling
     * any Data getter. Otherwise the first getter call throws a NullPointerException.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Kept as the raw text from the server; nothing here parses it, trims it or turns it into a
     * message.
     */
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Stored as text, so Gson turns a JSON number 1 into "1" and a JSON true into "true". Checks
     * on status must compare against the exact text the server sends, with equals and not ==.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the held Data reference itself, not a copy, so any setter called on it changes this
     * response as well.
     */
    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A Data built in code needs an enclosing instance because Data is a non-static inner class,
     * e.g. res.new Data() where res is an ActiveTenantRes.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Data extends ObjectDump {

        /**
         * Free text with no structure applied, so a multi-line address arrives as one string
         * containing whatever separators the server used.
         */
        @Expose
        @SerializedName("billing_address")
        private String billingAddress;
        @Expose
        @SerializedName("country_code")
        private String countryCode;
        @Expose
        @SerializedName("device_user_id")
        private String deviceUserId;
        /**
         * A yes/no value kept as text: JSON true arrives as "true" and JSON 1 arrives as "1". Code
         * reading it must know which form the server uses, because the two strings differ.
         */
        @Expose
        @SerializedName("is_visitor_checkin")
        private String isVisitorCheckin;
        /**
         * lockFrom and lockTo are a pair of text values. No format is checked, and nothing ensures
         * lockFrom comes before lockTo, so either one may be null on its own.
         */
        @Expose
        @SerializedName("lock_from")
        private String lockFrom;
        @Expose
        @SerializedName("lock_to")
        private String lockTo;
        /**
         * Plain text with no length or content check; it is null when the key is absent.
         */
        @Expose
        @SerializedName("movemsg")
        private String movemsg;
        @Expose
        @SerializedName("possession_date")
        private String possessionDate;
        @Expose
        @SerializedName("profile_image")
        private String profileImage;
        /**
         * An identifier held as text, so leading zeros and non-digit characters survive, which
         * would not be true if it were read as a number.
         */
        @Expose
        @SerializedName("sc_device_id")
        private String scDeviceId;
        /**
         * One of three groups with the same six suffixes (email, fname, lname, mname, mobile,
         * occupation), mapped from the sc_j2_res_*, sc_j_res_* and sc_res_* keys. Each group is
         * filled on its own, so one group can be complete while another is all null.
         */
        @Expose
        @SerializedName("sc_j2_res_email")
        private String scJ2ResEmail;
        @Expose
        @SerializedName("sc_j2_res_fname")
        private String scJ2ResFname;
        @Expose
        @SerializedName("sc_j2_res_lname")
        private String scJ2ResLname;
        @Expose
        @SerializedName("sc_j2_res_mname")
        private String scJ2ResMname;
        @Expose
        @SerializedName("sc_j2_res_mobile")
        private String scJ2ResMobile;
        @Expose
        @SerializedName("sc_j2_res_occupation")
        private String scJ2ResOccupation;
        /**
         * The sc_j_res_* group mirrors the sc_j2_res_* fields above. Gson fills only the keys that
         * are present, so a partial group is normal.
         */
        @Expose
        @SerializedName("sc_j_res_email")
        private String scJResEmail;
        @Expose
        @SerializedName("sc_j_res_fname")
        private String scJResFname;
        @Expose
        @SerializedName("sc_j_res_lname")
        private String scJResLname;
        @Expose
        @SerializedName("sc_j_res_mname")
        private String scJResMname;
        @Expose
        @SerializedName("sc_j_res_mobile")
        private String scJResMobile;
        @Expose
        @SerializedName("sc_j_res_occupation")
        private String scJResOccupation;
        @Expose
        @SerializedName("sc_move_request")
        private String scMoveRequest;
        /**
         * Kept as text so a value such as "0042" stays intact. Parsing it with Integer.parseInt
         * would give 42 and lose the leading zeros.
         */
        @Expose
        @SerializedName("sc_otp")
        private String scOtp;
        @Expose
        @SerializedName("sc_ownership")
        private String scOwnership;
        /**
         * A long digit string kept as text. A 12-digit value such as "123456789012" is above the
         * int maximum of 2147483647, so Integer.parseInt would throw. It should stay a String or
         * be read with Long.parseLong.
         */
        @Expose
        @SerializedName("sc_res_aadhaar_number")
        private String scResAadhaarNumber;
        @Expose
        @SerializedName("sc_res_anniversary")
        private String scResAnniversary;
        @Expose
        @SerializedName("sc_res_app_login")
        private String scResAppLogin;
        @Expose
        @SerializedName("sc_res_area")
        private String scResArea;
        @Expose
        @SerializedName("sc_res_block")
        private String scResBlock;
        @Expose
        @SerializedName("sc_res_blood_group")
        private String scResBloodGroup;
        @Expose
        @SerializedName("sc_res_city")
        private String scResCity;
        @Expose
        @SerializedName("sc_res_club_membership")
        private String scResClubMembership;
        /**
         * The created and updated fields (by/on) are stored exactly as sent. No date or user
         * lookup happens here.
         */
        @Expose
        @SerializedName("sc_res_created_by")
        private String scResCreatedBy;
        @Expose
        @SerializedName("sc_res_created_on")
        private String scResCreatedOn;
        /**
         * Date-like fields such as this one, scResAnniversary, possessionDate and the lease and
         * share certificate dates are plain strings. Any date parsing must use the server's format
         * and handle null.
         */
        @Expose
        @SerializedName("sc_res_dob")
        private String scResDob;
        @Expose
        @SerializedName("sc_res_email")
        private String scResEmail;
        /**
         * The JSON key has an underscore before the digit ("sc_res_email_1"), while scResMobile1
         * maps to "sc_res_mobile1" without one. Copy the key exactly when adding a similar field.
         */
        @Expose
        @SerializedName("sc_res_email_1")
        private String scResEmail1;
        @Expose
        @SerializedName("sc_res_email_notification")
        private String scResEmailNotification;
        @Expose
        @SerializedName("sc_res_fb")
        private String scResFb;
        @Expose
        @SerializedName("sc_res_flat")
        private String scResFlat;
        @Expose
        @SerializedName("sc_res_floor")
        private String scResFloor;
        @Expose
        @SerializedName("sc_res_fname")
        private String scResFname;
        @Expose
        @SerializedName("sc_res_gender")
        private String scResGender;
        @Expose
        @SerializedName("sc_res_gp")
        private String scResGp;
        /**
         * The record's identifier as text; equality checks must use equals, since two equal ids
         * from separate responses are separate String objects.
         */
        @Expose
        @SerializedName("sc_res_id")
        private String scResId;
        @Expose
        @SerializedName("sc_res_intercom")
        private String scResIntercom;
        /**
         * Flag fields such as this one, scResLoggedIn and scResAppLogin hold whatever text the
         * server sent, for example "1" or "true". Nothing here converts them to boolean.
         */
        @Expose
        @SerializedName("sc_res_is_active")
        private String scResIsActive;
        @Expose
        @SerializedName("sc_res_landline")
        private String scResLandline;
        @Expose
        @SerializedName("sc_res_last_login")
        private String scResLastLogin;
        /**
         * scResLeaseEnd and scResLeaseStart are independent strings, and no check ensures the
         * start comes before the end.
         */
        @Expose
        @SerializedName("sc_res_lease_end")
        private String scResLeaseEnd;
        @Expose
        @SerializedName("sc_res_lease_start")
        private String scResLeaseStart;
        @Expose
        @SerializedName("sc_res_linked")
        private String scResLinked;
        @Expose
        @SerializedName("sc_res_lname")
        private String scResLname;
        @Expose
        @SerializedName("sc_res_logged_in")
        private String scResLoggedIn;
        @Expose
        @SerializedName("sc_res_masking")
        private String scResMasking;
        @Expose
        @SerializedName("sc_res_meter_id")
        private String scResMeterId;
        @Expose
        @SerializedName("sc_res_mname")
        private String scResMname;
        @Expose
        @SerializedName("sc_res_mobile")
        private String scResMobile;
        /**
         * scResMobile1 and scResMobile2 are separate from scResMobile. Each one is null unless its
         * own key is present.
         */
        @Expose
        @SerializedName("sc_res_mobile1")
        private String scResMobile1;
        @Expose
        @SerializedName("sc_res_mobile2")
        private String scResMobile2;
        @Expose
        @SerializedName("sc_res_occupation")
        private String scResOccupation;
        @Expose
        @SerializedName("sc_res_pet")
        private String scResPet;
        /**
         * A count stored as text, so it must be parsed before any arithmetic, e.g.
         * Integer.parseInt("2") gives 2. A missing key gives null, and Integer.parseInt(null)
         * throws NumberFormatException.
         */
        @Expose
        @SerializedName("sc_res_pet_count")
        private String scResPetCount;
        @Expose
        @SerializedName("sc_res_piped_gas")
        private String scResPipedGas;
        @Expose
        @SerializedName("sc_res_primary")
        private String scResPrimary;
        @Expose
        @SerializedName("sc_res_resident_type")
        private String scResResidentType;
        @Expose
        @SerializedName("sc_res_share_cert_date")
        private String scResShareCertDate;
        @Expose
        @SerializedName("sc_res_share_cert_no")
        private String scResShareCertNo;
        @Expose
        @SerializedName("sc_res_sms")
        private String scResSms;
        @Expose
        @SerializedName("sc_res_state")
        private String scResState;
        @Expose
        @SerializedName("sc_res_twit")
        private String scResTwit;
        @Expose
        @SerializedName("sc_res_updated_by")
        private String scResUpdatedBy;
        @Expose
        @SerializedName("sc_res_updated_on")
        private String scResUpdatedOn;
        @Expose
        @SerializedName("sc_res_work_address")
        private String scResWorkAddress;
        @Expose
        @SerializedName("sc_res_work_designation")
        private String scResWorkDesignation;
        @Expose
        @SerializedName("sc_res_work_name")
        private String scResWorkName;
        @Expose
        @SerializedName("sc_res_work_phone")
        private String scResWorkPhone;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        /**
         * The value is taken as-is from the JSON; this class makes no lookup of any other record
         * by it.
         */
        @Expose
        @SerializedName("sc_sm_parent_res_id")
        private String scSmParentResId;
        @Expose
        @SerializedName("sc_unit_id")
        private String scUnitId;
        /**
         * Another date held as text with no format check.
         */
        @Expose
        @SerializedName("service_start_date")
        private String serviceStartDate;
        /**
         * The four st_user_* fields form their own group, filled independently of the sc_res_*
         * fields; any of them may be null.
         */
        @Expose
        @SerializedName("st_user_hub_id")
        private String stUserHubId;
        @Expose
        @SerializedName("st_user_id")
        private String stUserId;
        @Expose
        @SerializedName("st_user_name")
        private String stUserName;
        @Expose
        @SerializedName("st_user_status")
        private String stUserStatus;

        /**
         * The getters below return each field exactly as Gson left it. None of them trims, parses
         * or supplies a default, so an absent or null key reaches the caller as null.
         */
        public String getBillingAddress() {
            return billingAddress;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDeviceUserId() {
            return deviceUserId;
        }

        public String getIsVisitorCheckin() {
            return isVisitorCheckin;
        }

        public String getLockFrom() {
            return lockFrom;
        }

        public String getLockTo() {
            return lockTo;
        }

        public String getMovemsg() {
            return movemsg;
        }

        public String getPossessionDate() {
            return possessionDate;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getScDeviceId() {
            return scDeviceId;
        }

        public String getScJ2ResEmail() {
            return scJ2ResEmail;
        }

        public String getScJ2ResFname() {
            return scJ2ResFname;
        }

        public String getScJ2ResLname() {
            return scJ2ResLname;
        }

        public String getScJ2ResMname() {
            return scJ2ResMname;
        }

        public String getScJ2ResMobile() {
            return scJ2ResMobile;
        }

        public String getScJ2ResOccupation() {
            return scJ2ResOccupation;
        }

        public String getScJResEmail() {
            return scJResEmail;
        }

        public String getScJResFname() {
            return scJResFname;
        }

        public String getScJResLname() {
            return scJResLname;
        }

        public String getScJResMname() {
            return scJResMname;
        }

        public String getScJResMobile() {
            return scJResMobile;
        }

        public String getScJResOccupation() {
            return scJResOccupation;
        }

        public String getScMoveRequest() {
            return scMoveRequest;
        }

        public String getScOtp() {
            return scOtp;
        }

        public String getScOwnership() {
            return scOwnership;
        }

        /**
         * Returns the full digit string unparsed; see the field above for why it must not be read
         * as an int.
         */
        public String getScResAadhaarNumber() {
            return scResAadhaarNumber;
        }

        public String getScResAnniversary() {
            return scResAnniversary;
        }

        public String getScResAppLogin() {
            return scResAppLogin;
        }

        public String getScResArea() {
            return scResArea;
        }

        public String getScResBlock() {
            return scResBlock;
        }

        public String getScResBloodGroup() {
            return scResBloodGroup;
        }

        public String getScResCity() {
            return scResCity;
        }

        public String getScResClubMembership() {
            return scResClubMembership;
        }

        public String getScResCreatedBy() {
            return scResCreatedBy;
        }

        public String getScResCreatedOn() {
            return scResCreatedOn;
        }

        public String getScResDob() {
            return scResDob;
        }

        public String getScResEmail() {
            return scResEmail;
        }

        public String getScResEmail1() {
            return scResEmail1;
        }

        public String getScResEmailNotification() {
            return scResEmailNotification;
        }

        public String getScResFb() {
            return scResFb;
        }

        public String getScResFlat() {
            return scResFlat;
        }

        public String getScResFloor() {
            return scResFloor;
        }

        public String getScResFname() {
            return scResFname;
        }

        public String getScResGender() {
            return scResGender;
        }

        public String getScResGp() {
            return scResGp;
        }

        /**
         * Returns the id text as received, or null when the key was missing.
         */
        public String getScResId() {
            return scResId;
        }

        public String getScResIntercom() {
            return scResIntercom;
        }

        public String getScResIsActive() {
            return scResIsActive;
        }

        public String getScResLandline() {
            return scResLandline;
        }

        public String getScResLastLogin() {
            return scResLastLogin;
        }

        public String getScResLeaseEnd() {
            return scResLeaseEnd;
        }

        public String getScResLeaseStart() {
            return scResLeaseStart;
        }

        public String getScResLinked() {
            return scResLinked;
        }

        public String getScResLname() {
            return scResLname;
        }

        public String getScResLoggedIn() {
            return scResLoggedIn;
        }

        public String getScResMasking() {
            return scResMasking;
        }

        public String getScResMeterId() {
            return scResMeterId;
        }

        public String getScResMname() {
            return scResMname;
        }

        public String getScResMobile() {
            return scResMobile;
        }

        public String getScResMobile1() {
            return scResMobile1;
        }

        public String getScResMobile2() {
            return scResMobile2;
        }

        public String getScResOccupation() {
            return scResOccupation;
        }

        public String getScResPet() {
            return scResPet;
        }

        /**
         * Returns text, not a number. For "3", Integer.parseInt(getScResPetCount()) gives 3, but
         * it throws when the value is null or non-numeric.
         */
        public String getScResPetCount() {
            return scResPetCount;
        }

        public String getScResPipedGas() {
            return scResPipedGas;
        }

        public String getScResPrimary() {
            return scResPrimary;
        }

        public String getScResResidentType() {
            return scResResidentType;
        }

        public String getScResShareCertDate() {
            return scResShareCertDate;
        }

        public String getScResShareCertNo() {
            return scResShareCertNo;
        }

        public String getScResSms() {
            return scResSms;
        }

        public String getScResState() {
            return scResState;
        }

        public String getScResTwit() {
            return scResTwit;
        }

        public String getScResUpdatedBy() {
            return scResUpdatedBy;
        }

        public String getScResUpdatedOn() {
            return scResUpdatedOn;
        }

        public String getScResWorkAddress() {
            return scResWorkAddress;
        }

        public String getScResWorkDesignation() {
            return scResWorkDesignation;
        }

        public String getScResWorkName() {
            return scResWorkName;
        }

        public String getScResWorkPhone() {
            return scResWorkPhone;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getScSmParentResId() {
            return scSmParentResId;
        }

        public String getScUnitId() {
            return scUnitId;
        }

        public String getServiceStartDate() {
            return serviceStartDate;
        }

        public String getStUserHubId() {
            return stUserHubId;
        }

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
         * Each setter below stores the given reference as is, including null, with no validation.
         * When Gson later serializes this object, the new value is written under the same key;
         * null fields are left out unless Gson was built with serializeNulls.
         */
        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDeviceUserId(String deviceUserId) {
            this.deviceUserId = deviceUserId;
        }

        public void setIsVisitorCheckin(String isVisitorCheckin) {
            this.isVisitorCheckin = isVisitorCheckin;
        }

        public void setLockFrom(String lockFrom) {
            this.lockFrom = lockFrom;
        }

        public void setLockTo(String lockTo) {
            this.lockTo = lockTo;
        }

        public void setMovemsg(String movemsg) {
            this.movemsg = movemsg;
        }

        public void setPossessionDate(String possessionDate) {
            this.possessionDate = possessionDate;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setScDeviceId(String scDeviceId) {
            this.scDeviceId = scDeviceId;
        }

        public void setScJ2ResEmail(String scJ2ResEmail) {
            this.scJ2ResEmail = scJ2ResEmail;
        }

        public void setScJ2ResFname(String scJ2ResFname) {
            this.scJ2ResFname = scJ2ResFname;
        }

        public void setScJ2ResLname(String scJ2ResLname) {
            this.scJ2ResLname = scJ2ResLname;
        }

        public void setScJ2ResMname(String scJ2ResMname) {
            this.scJ2ResMname = scJ2ResMname;
        }

        public void setScJ2ResMobile(String scJ2ResMobile) {
            this.scJ2ResMobile = scJ2ResMobile;
        }

        public void setScJ2ResOccupation(String scJ2ResOccupation) {
            this.scJ2ResOccupation = scJ2ResOccupation;
        }

        public void setScJResEmail(String scJResEmail) {
            this.scJResEmail = scJResEmail;
        }

        public void setScJResFname(String scJResFname) {
            this.scJResFname = scJResFname;
        }

        public void setScJResLname(String scJResLname) {
            this.scJResLname = scJResLname;
        }

        public void setScJResMname(String scJResMname) {
            this.scJResMname = scJResMname;
        }

        public void setScJResMobile(String scJResMobile) {
            this.scJResMobile = scJResMobile;
        }

        public void setScJResOccupation(String scJResOccupation) {
            this.scJResOccupation = scJResOccupation;
        }

        public void setScMoveRequest(String scMoveRequest) {
            this.scMoveRequest = scMoveRequest;
        }

        /**
         * Accepts any text. Passing an int through String.valueOf turns 42 into "42" and cannot
         * restore leading zeros.
         */
        public void setScOtp(String scOtp) {
            this.scOtp = scOtp;
        }

        public void setScOwnership(String scOwnership) {
            this.scOwnership = scOwnership;
        }

        public void setScResAadhaarNumber(String scResAadhaarNumber) {
            this.scResAadhaarNumber = scResAadhaarNumber;
        }

        public void setScResAnniversary(String scResAnniversary) {
            this.scResAnniversary = scResAnniversary;
        }

        public void setScResAppLogin(String scResAppLogin) {
            this.scResAppLogin = scResAppLogin;
        }

        public void setScResArea(String scResArea) {
            this.scResArea = scResArea;
        }

        public void setScResBlock(String scResBlock) {
            this.scResBlock = scResBlock;
        }

        public void setScResBloodGroup(String scResBloodGroup) {
            this.scResBloodGroup = scResBloodGroup;
        }

        public void setScResCity(String scResCity) {
            this.scResCity = scResCity;
        }

        public void setScResClubMembership(String scResClubMembership) {
            this.scResClubMembership = scResClubMembership;
        }

        public void setScResCreatedBy(String scResCreatedBy) {
            this.scResCreatedBy = scResCreatedBy;
        }

        public void setScResCreatedOn(String scResCreatedOn) {
            this.scResCreatedOn = scResCreatedOn;
        }

        public void setScResDob(String scResDob) {
            this.scResDob = scResDob;
        }

        public void setScResEmail(String scResEmail) {
            this.scResEmail = scResEmail;
        }

        /**
         * Sets the field written under "sc_res_email_1", the key with the underscore before the
         * digit.
         */
        public void setScResEmail1(String scResEmail1) {
            this.scResEmail1 = scResEmail1;
        }

        public void setScResEmailNotification(String scResEmailNotification) {
            this.scResEmailNotification = scResEmailNotification;
        }

        public void setScResFb(String scResFb) {
            this.scResFb = scResFb;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public void setScResFloor(String scResFloor) {
            this.scResFloor = scResFloor;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public void setScResGender(String scResGender) {
            this.scResGender = scResGender;
        }

        public void setScResGp(String scResGp) {
            this.scResGp = scResGp;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResIntercom(String scResIntercom) {
            this.scResIntercom = scResIntercom;
        }

        public void setScResIsActive(String scResIsActive) {
            this.scResIsActive = scResIsActive;
        }

        public void setScResLandline(String scResLandline) {
            this.scResLandline = scResLandline;
        }

        public void setScResLastLogin(String scResLastLogin) {
            this.scResLastLogin = scResLastLogin;
        }

        public void setScResLeaseEnd(String scResLeaseEnd) {
            this.scResLeaseEnd = scResLeaseEnd;
        }

        public void setScResLeaseStart(String scResLeaseStart) {
            this.scResLeaseStart = scResLeaseStart;
        }

        public void setScResLinked(String scResLinked) {
            this.scResLinked = scResLinked;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public void setScResLoggedIn(String scResLoggedIn) {
            this.scResLoggedIn = scResLoggedIn;
        }

        public void setScResMasking(String scResMasking) {
            this.scResMasking = scResMasking;
        }

        public void setScResMeterId(String scResMeterId) {
            this.scResMeterId = scResMeterId;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public void setScResMobile(String scResMobile) {
            this.scResMobile = scResMobile;
        }

        public void setScResMobile1(String scResMobile1) {
            this.scResMobile1 = scResMobile1;
        }

        public void setScResMobile2(String scResMobile2) {
            this.scResMobile2 = scResMobile2;
        }

        public void setScResOccupation(String scResOccupation) {
            this.scResOccupation = scResOccupation;
        }

        public void setScResPet(String scResPet) {
            this.scResPet = scResPet;
        }

        /**
         * Takes a String, so convert a count first, e.g. String.valueOf(3) gives "3".
         */
        public void setScResPetCount(String scResPetCount) {
            this.scResPetCount = scResPetCount;
        }

        public void setScResPipedGas(String scResPipedGas) {
            this.scResPipedGas = scResPipedGas;
        }

        public void setScResPrimary(String scResPrimary) {
            this.scResPrimary = scResPrimary;
        }

        public void setScResResidentType(String scResResidentType) {
            this.scResResidentType = scResResidentType;
        }

        public void setScResShareCertDate(String scResShareCertDate) {
            this.scResShareCertDate = scResShareCertDate;
        }

        public void setScResShareCertNo(String scResShareCertNo) {
            this.scResShareCertNo = scResShareCertNo;
        }

        public void setScResSms(String scResSms) {
            this.scResSms = scResSms;
        }

        public void setScResState(String scResState) {
            this.scResState = scResState;
        }

        public void setScResTwit(String scResTwit) {
            this.scResTwit = scResTwit;
        }

        public void setScResUpdatedBy(String scResUpdatedBy) {
            this.scResUpdatedBy = scResUpdatedBy;
        }

        public void setScResUpdatedOn(String scResUpdatedOn) {
            this.scResUpdatedOn = scResUpdatedOn;
        }

        public void setScResWorkAddress(String scResWorkAddress) {
            this.scResWorkAddress = scResWorkAddress;
        }

        public void setScResWorkDesignation(String scResWorkDesignation) {
            this.scResWorkDesignation = scResWorkDesignation;
        }

        public void setScResWorkName(String scResWorkName) {
            this.scResWorkName = scResWorkName;
        }

        public void setScResWorkPhone(String scResWorkPhone) {
            this.scResWorkPhone = scResWorkPhone;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setScSmParentResId(String scSmParentResId) {
            this.scSmParentResId = scSmParentResId;
        }

        public void setScUnitId(String scUnitId) {
            this.scUnitId = scUnitId;
        }

        public void setServiceStartDate(String serviceStartDate) {
            this.serviceStartDate = serviceStartDate;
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

        /**
         * Like the other setters, this changes only this Data instance; it does not update the
         * enclosing response's status or description.
         */
        public void setStUserStatus(String stUserStatus) {
            this.stUserStatus = stUserStatus;
        }
    }

}
