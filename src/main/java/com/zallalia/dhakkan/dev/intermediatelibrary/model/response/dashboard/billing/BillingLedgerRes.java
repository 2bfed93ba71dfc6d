/*
 * Describes the shape of a billing ledger JSON response so that Gson can turn it into Java objects
 * and back, with each field bound to its JSON key by @SerializedName. The outer object holds a
 * status string and two payload slots: a typed Data tree read from the "data_a" key and an untyped
 * value read from the "data" key. Data groups a Closing balance, a DateRange, an Open account
 * record and a list of Tran rows, each filled independently from its own key. Apart from
 * Tran.canDownload, every method declared here only stores or returns a field, so any parsing of
 * amounts, dates and flags is left to the callers.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillingLedgerRes {

    /**
     * The typed tree is bound to the key "data_a", not "data". A response that carries its payload
     * only under "data" leaves this field null, and the payload ends up in dataTemp instead.
     */
    @SerializedName("data_a")
    @Expose
    private BillingLedgerRes.Data data;

    /**
     * Declared as Object, so Gson accepts any JSON type under "data" without failing. With default
     * Gson settings an object becomes a map, an array becomes a list, a number becomes a Double,
     * and text and booleans become String and Boolean.
     */
    @SerializedName("data")
    @Expose
    private Object dataTemp;

    /**
     * Kept as the raw text from the response. Nothing in this class compares it to a known value,
     * so any checks on it happen in the calling code.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns null when the response had no "data_a" key or set it to JSON null, even if "data"
     * held content.
     */
    public BillingLedgerRes.Data getData() {
        return this.data;
    }

    /**
     * The runtime type of the result depends on what the JSON held under "data", so callers must
     * check it with instanceof before casting; null means the key was absent or null.
     */
    public Object getDataTemp() {
        return this.dataTemp;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Setters let code build or adjust a response by hand. Serializing the object again writes
     * each value back under the same keys it was read from, so data goes out as "data_a".
     */
    public void setData(BillingLedgerRes.Data data) {
        this.data = data;
    }

    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds only the closing balance and extends ObjectDump. It is the only nested type in this
     * file with a numeric balance rather than a string one.
     */
    public class Closing extends ObjectDump {
        /**
         * A primitive double, so a missing key leaves it at 0.0. A true zero balance and an absent
         * one therefore look the same to callers. This differs from Open.openingBal and
         * Tran.openingBalance, which keep their balances as strings.
         */
        @SerializedName("closing_balance")
        @Expose
        private double closingBalance;

        public double getClosingBalance() {
            return this.closingBalance;
        }

        public void setClosingBalance(double closingBalance) {
            this.closingBalance = closingBalance;
        }
    }

    /**
     * Two date strings stored exactly as received. Nothing parses them or checks that edate is not
     * before sdate, so callers that sort or compare must parse them first.
     */
    public class DateRange {
        @SerializedName("edate")
        @Expose
        private String edate;
        @SerializedName("sdate")
        @Expose
        private String sdate;

        public String getEdate() {
            return this.edate;
        }

        public String getSdate() {
            return this.sdate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public void setSdate(String sdate) {
            this.sdate = sdate;
        }
    }

    /**
     * A flat record with one field for each key of the "open" object. Most fields are String or
     * Object, and no method converts, joins or validates them, so each getter returns exactly what
     * the JSON held or null.
     */
    public class Open {
        /**
         * "AcCode" and "AccountCode" are separate keys bound to separate fields. Nothing copies
         * one into the other or checks that they agree.
         */
        @SerializedName("AcCode")
        @Expose
        private String acCode;
        @SerializedName("AcName")
        @Expose
        private String acName;
        @SerializedName("AccountCode")
        @Expose
        private String accountCode;
        /**
         * Object-typed fields such as this one take whatever JSON type arrives: null, a string, a
         * Double, a map or a list. Callers must test the runtime type before use, since a cast to
         * String fails when the response sends a number or an object.
         */
        @SerializedName("billing_address")
        @Expose
        private Object billingAddress;
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("device_user_id")
        @Expose
        private Object deviceUserId;
        @SerializedName("group_code")
        @Expose
        private String groupCode;
        @SerializedName("group_id")
        @Expose
        private String groupId;
        @SerializedName("group_key")
        @Expose
        private String groupKey;
        @SerializedName("group_name")
        @Expose
        private String groupName;
        /**
         * Flag-like values are stored as text, so callers compare strings rather than booleans. A
         * missing key gives null, not a false value.
         */
        @SerializedName("is_visitor_checkin")
        @Expose
        private String isVisitorCheckin;
        @SerializedName("lock_from")
        @Expose
        private Object lockFrom;
        @SerializedName("lock_to")
        @Expose
        private Object lockTo;
        /**
         * The opening balance is text. Arithmetic needs an explicit parse, which throws
         * NumberFormatException on empty or non-numeric text and NullPointerException-style
         * failures on null, so guard before converting.
         */
        @SerializedName("OpeningBal")
        @Expose
        private String openingBal;
        @SerializedName("possession_date")
        @Expose
        private Object possessionDate;
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        /**
         * The field name copies the all-caps key, and getSCHEDULE and setSCHEDULE follow it.
         * Renaming the accessors would break callers, but the key itself is fixed by the
         * annotation.
         */
        @SerializedName("SCHEDULE")
        @Expose
        private Object sCHEDULE;
        @SerializedName("sc_device_id")
        @Expose
        private Object scDeviceId;
        /**
         * The sc_j_res_* and sc_j2_res_* groups below are parallel sets of Object fields with
         * matching suffixes. Each one is filled on its own, so any member of a group may be null
         * while the others are set.
         */
        @SerializedName("sc_j2_res_email")
        @Expose
        private Object scJ2ResEmail;
        @SerializedName("sc_j2_res_fname")
        @Expose
        private Object scJ2ResFname;
        @SerializedName("sc_j2_res_lname")
        @Expose
        private Object scJ2ResLname;
        @SerializedName("sc_j2_res_mname")
        @Expose
        private Object scJ2ResMname;
        @SerializedName("sc_j2_res_mobile")
        @Expose
        private Object scJ2ResMobile;
        @SerializedName("sc_j2_res_occupation")
        @Expose
        private Object scJ2ResOccupation;
        @SerializedName("sc_j_res_email")
        @Expose
        private Object scJResEmail;
        @SerializedName("sc_j_res_fname")
        @Expose
        private Object scJResFname;
        @SerializedName("sc_j_res_lname")
        @Expose
        private Object scJResLname;
        @SerializedName("sc_j_res_mname")
        @Expose
        private Object scJResMname;
        @SerializedName("sc_j_res_mobile")
        @Expose
        private Object scJResMobile;
        @SerializedName("sc_j_res_occupation")
        @Expose
        private Object scJResOccupation;
        @SerializedName("sc_move_request")
        @Expose
        private String scMoveRequest;
        @SerializedName("sc_otp")
        @Expose
        private Object scOtp;
        @SerializedName("sc_ownership")
        @Expose
        private String scOwnership;
        /**
         * Stored as Object like the other optional personal fields, so its value may be a string,
         * a number or null depending on the response.
         */
        @SerializedName("sc_res_aadhaar_number")
        @Expose
        private Object scResAadhaarNumber;
        @SerializedName("sc_res_anniversary")
        @Expose
        private Object scResAnniversary;
        @SerializedName("sc_res_app_login")
        @Expose
        private String scResAppLogin;
        @SerializedName("sc_res_area")
        @Expose
        private Object scResArea;
        @SerializedName("sc_res_block")
        @Expose
        private String scResBlock;
        @SerializedName("sc_res_blood_group")
        @Expose
        private String scResBloodGroup;
        @SerializedName("sc_res_city")
        @Expose
        private String scResCity;
        @SerializedName("sc_res_club_membership")
        @Expose
        private String scResClubMembership;
        @SerializedName("sc_res_created_by")
        @Expose
        private String scResCreatedBy;
        @SerializedName("sc_res_created_on")
        @Expose
        private String scResCreatedOn;
        @SerializedName("sc_res_dob")
        @Expose
        private Object scResDob;
        @SerializedName("sc_res_email")
        @Expose
        private String scResEmail;
        @SerializedName("sc_res_email_1")
        @Expose
        private Object scResEmail1;
        @SerializedName("sc_res_email_notification")
        @Expose
        private String scResEmailNotification;
        @SerializedName("sc_res_fb")
        @Expose
        private Object scResFb;
        @SerializedName("sc_res_flat")
        @Expose
        private String scResFlat;
        @SerializedName("sc_res_floor")
        @Expose
        private Object scResFloor;
        /**
         * Name parts are kept in three separate fields. Nothing here joins them, so code that
         * shows a full name must deal with a null or empty middle part itself.
         */
        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;
        @SerializedName("sc_res_gender")
        @Expose
        private Object scResGender;
        @SerializedName("sc_res_gp")
        @Expose
        private Object scResGp;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_res_intercom")
        @Expose
        private Object scResIntercom;
        @SerializedName("sc_res_is_active")
        @Expose
        private String scResIsActive;
        @SerializedName("sc_res_landline")
        @Expose
        private String scResLandline;
        @SerializedName("sc_res_last_login")
        @Expose
        private String scResLastLogin;
        @SerializedName("sc_res_lease_end")
        @Expose
        private Object scResLeaseEnd;
        @SerializedName("sc_res_lease_start")
        @Expose
        private Object scResLeaseStart;
        @SerializedName("sc_res_linked")
        @Expose
        private Object scResLinked;
        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;
        @SerializedName("sc_res_logged_in")
        @Expose
        private String scResLoggedIn;
        @SerializedName("sc_res_masking")
        @Expose
        private Object scResMasking;
        @SerializedName("sc_res_meter_id")
        @Expose
        private Object scResMeterId;
        @SerializedName("sc_res_mname")
        @Expose
        private String scResMname;
        /**
         * The main mobile number is a String, while sc_res_mobile1 and sc_res_mobile2 are Object.
         * They need different handling even though they look alike.
         */
        @SerializedName("sc_res_mobile")
        @Expose
        private String scResMobile;
        @SerializedName("sc_res_mobile1")
        @Expose
        private Object scResMobile1;
        @SerializedName("sc_res_mobile2")
        @Expose
        private Object scResMobile2;
        @SerializedName("sc_res_occupation")
        @Expose
        private Object scResOccupation;
        @SerializedName("sc_res_pet")
        @Expose
        private String scResPet;
        /**
         * The count arrives as text, so a caller wanting a number must parse it and handle null or
         * non-numeric values.
         */
        @SerializedName("sc_res_pet_count")
        @Expose
        private String scResPetCount;
        @SerializedName("sc_res_piped_gas")
        @Expose
        private String scResPipedGas;
        @SerializedName("sc_res_primary")
        @Expose
        private String scResPrimary;
        @SerializedName("sc_res_resident_type")
        @Expose
        private String scResResidentType;
        @SerializedName("sc_res_share_cert_date")
        @Expose
        private Object scResShareCertDate;
        @SerializedName("sc_res_share_cert_no")
        @Expose
        private Object scResShareCertNo;
        @SerializedName("sc_res_sms")
        @Expose
        private String scResSms;
        @SerializedName("sc_res_state")
        @Expose
        private String scResState;
        @SerializedName("sc_res_twit")
        @Expose
        private Object scResTwit;
        @SerializedName("sc_res_updated_by")
        @Expose
        private String scResUpdatedBy;
        @SerializedName("sc_res_updated_on")
        @Expose
        private String scResUpdatedOn;
        @SerializedName("sc_res_work_address")
        @Expose
        private Object scResWorkAddress;
        @SerializedName("sc_res_work_designation")
        @Expose
        private Object scResWorkDesignation;
        @SerializedName("sc_res_work_name")
        @Expose
        private Object scResWorkName;
        @SerializedName("sc_res_work_phone")
        @Expose
        private Object scResWorkPhone;
        /**
         * Open and Tran both map the key "sc_sm_id" to a field named scSmId. The two values are
         * filled independently and nothing checks that they match.
         */
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("sc_sm_parent_res_id")
        @Expose
        private String scSmParentResId;
        @SerializedName("sc_unit_id")
        @Expose
        private String scUnitId;
        @SerializedName("service_start_date")
        @Expose
        private Object serviceStartDate;
        @SerializedName("st_user_hub_id")
        @Expose
        private String stUserHubId;
        @SerializedName("st_user_id")
        @Expose
        private String stUserId;
        @SerializedName("st_user_name")
        @Expose
        private String stUserName;
        @SerializedName("st_user_status")
        @Expose
        private String stUserStatus;
        /**
         * Gson matches keys case-sensitively, so only the uppercase "X" and "Y" keys fill these
         * two fields; lowercase keys would be ignored.
         */
        @SerializedName("X")
        @Expose
        private Object x;
        @SerializedName("Y")
        @Expose
        private Object y;

        /**
         * Each getter in Open returns its field unchanged, with no default. Absent or null keys
         * therefore surface as null to the caller.
         */
        public String getAcCode() {
            return this.acCode;
        }

        public String getAcName() {
            return this.acName;
        }

        public String getAccountCode() {
            return this.accountCode;
        }

        public Object getBillingAddress() {
            return this.billingAddress;
        }

        public String getCountryCode() {
            return this.countryCode;
        }

        public Object getDeviceUserId() {
            return this.deviceUserId;
        }

        public String getGroupCode() {
            return this.groupCode;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getGroupKey() {
            return this.groupKey;
        }

        public String getGroupName() {
            return this.groupName;
        }

        public String getIsVisitorCheckin() {
            return this.isVisitorCheckin;
        }

        public Object getLockFrom() {
            return this.lockFrom;
        }

        public Object getLockTo() {
            return this.lockTo;
        }

        public String getOpeningBal() {
            return this.openingBal;
        }

        public Object getPossessionDate() {
            return this.possessionDate;
        }

        public String getProfileImage() {
            return this.profileImage;
        }

        /**
         * The accessor name keeps the field's unusual capitalisation; callers refer to it by this
         * exact name.
         */
        public Object getSCHEDULE() {
            return this.sCHEDULE;
        }

        public Object getScDeviceId() {
            return this.scDeviceId;
        }

        public Object getScJ2ResEmail() {
            return this.scJ2ResEmail;
        }

        public Object getScJ2ResFname() {
            return this.scJ2ResFname;
        }

        public Object getScJ2ResLname() {
            return this.scJ2ResLname;
        }

        public Object getScJ2ResMname() {
            return this.scJ2ResMname;
        }

        public Object getScJ2ResMobile() {
            return this.scJ2ResMobile;
        }

        public Object getScJ2ResOccupation() {
            return this.scJ2ResOccupation;
        }

        public Object getScJResEmail() {
            return this.scJResEmail;
        }

        public Object getScJResFname() {
            return this.scJResFname;
        }

        public Object getScJResLname() {
            return this.scJResLname;
        }

        public Object getScJResMname() {
            return this.scJResMname;
        }

        public Object getScJResMobile() {
            return this.scJResMobile;
        }

        public Object getScJResOccupation() {
            return this.scJResOccupation;
        }

        public String getScMoveRequest() {
            return this.scMoveRequest;
        }

        public Object getScOtp() {
            return this.scOtp;
        }

        public String getScOwnership() {
            return this.scOwnership;
        }

        public Object getScResAadhaarNumber() {
            return this.scResAadhaarNumber;
        }

        public Object getScResAnniversary() {
            return this.scResAnniversary;
        }

        public String getScResAppLogin() {
            return this.scResAppLogin;
        }

        public Object getScResArea() {
            return this.scResArea;
        }

        public String getScResBlock() {
            return this.scResBlock;
        }

        public String getScResBloodGroup() {
            return this.scResBloodGroup;
        }

        public String getScResCity() {
            return this.scResCity;
        }

        public String getScResClubMembership() {
            return this.scResClubMembership;
        }

        public String getScResCreatedBy() {
            return this.scResCreatedBy;
        }

        public String getScResCreatedOn() {
            return this.scResCreatedOn;
        }

        public Object getScResDob() {
            return this.scResDob;
        }

        public String getScResEmail() {
            return this.scResEmail;
        }

        public Object getScResEmail1() {
            return this.scResEmail1;
        }

        public String getScResEmailNotification() {
            return this.scResEmailNotification;
        }

        public Object getScResFb() {
            return this.scResFb;
        }

        public String getScResFlat() {
            return this.scResFlat;
        }

        public Object getScResFloor() {
            return this.scResFloor;
        }

        public String getScResFname() {
            return this.scResFname;
        }

        public Object getScResGender() {
            return this.scResGender;
        }

        public Object getScResGp() {
            return this.scResGp;
        }

        public String getScResId() {
            return this.scResId;
        }

        public Object getScResIntercom() {
            return this.scResIntercom;
        }

        public String getScResIsActive() {
            return this.scResIsActive;
        }

        public String getScResLandline() {
            return this.scResLandline;
        }

        public String getScResLastLogin() {
            return this.scResLastLogin;
        }

        public Object getScResLeaseEnd() {
            return this.scResLeaseEnd;
        }

        public Object getScResLeaseStart() {
            return this.scResLeaseStart;
        }

        public Object getScResLinked() {
            return this.scResLinked;
        }

        public String getScResLname() {
            return this.scResLname;
        }

        public String getScResLoggedIn() {
            return this.scResLoggedIn;
        }

        public Object getScResMasking() {
            return this.scResMasking;
        }

        public Object getScResMeterId() {
            return this.scResMeterId;
        }

        public String getScResMname() {
            return this.scResMname;
        }

        public String getScResMobile() {
            return this.scResMobile;
        }

        public Object getScResMobile1() {
            return this.scResMobile1;
        }

        public Object getScResMobile2() {
            return this.scResMobile2;
        }

        public Object getScResOccupation() {
            return this.scResOccupation;
        }

        public String getScResPet() {
            return this.scResPet;
        }

        public String getScResPetCount() {
            return this.scResPetCount;
        }

        public String getScResPipedGas() {
            return this.scResPipedGas;
        }

        public String getScResPrimary() {
            return this.scResPrimary;
        }

        public String getScResResidentType() {
            return this.scResResidentType;
        }

        public Object getScResShareCertDate() {
            return this.scResShareCertDate;
        }

        public Object getScResShareCertNo() {
            return this.scResShareCertNo;
        }

        public String getScResSms() {
            return this.scResSms;
        }

        public String getScResState() {
            return this.scResState;
        }

        public Object getScResTwit() {
            return this.scResTwit;
        }

        public String getScResUpdatedBy() {
            return this.scResUpdatedBy;
        }

        public String getScResUpdatedOn() {
            return this.scResUpdatedOn;
        }

        public Object getScResWorkAddress() {
            return this.scResWorkAddress;
        }

        public Object getScResWorkDesignation() {
            return this.scResWorkDesignation;
        }

        public Object getScResWorkName() {
            return this.scResWorkName;
        }

        public Object getScResWorkPhone() {
            return this.scResWorkPhone;
        }

        public String getScSmId() {
            return this.scSmId;
        }

        public String getScSmParentResId() {
            return this.scSmParentResId;
        }

        public String getScUnitId() {
            return this.scUnitId;
        }

        public Object getServiceStartDate() {
            return this.serviceStartDate;
        }

        public String getStUserHubId() {
            return this.stUserHubId;
        }

        public String getStUserId() {
            return this.stUserId;
        }

        public String getStUserName() {
            return this.stUserName;
        }

        public String getStUserStatus() {
            return this.stUserStatus;
        }

        public Object getX() {
            return this.x;
        }

        public Object getY() {
            return this.y;
        }

        /**
         * Each setter in Open assigns its argument directly. It does not check for null, empty or
         * formatted input, and it does not affect any other field.
         */
        public void setAcCode(String acCode) {
            this.acCode = acCode;
        }

        public void setAcName(String acName) {
            this.acName = acName;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public void setBillingAddress(Object billingAddress) {
            this.billingAddress = billingAddress;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDeviceUserId(Object deviceUserId) {
            this.deviceUserId = deviceUserId;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupKey(String groupKey) {
            this.groupKey = groupKey;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setIsVisitorCheckin(String isVisitorCheckin) {
            this.isVisitorCheckin = isVisitorCheckin;
        }

        public void setLockFrom(Object lockFrom) {
            this.lockFrom = lockFrom;
        }

        public void setLockTo(Object lockTo) {
            this.lockTo = lockTo;
        }

        public void setOpeningBal(String openingBal) {
            this.openingBal = openingBal;
        }

        public void setPossessionDate(Object possessionDate) {
            this.possessionDate = possessionDate;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setSCHEDULE(Object sCHEDULE) {
            this.sCHEDULE = sCHEDULE;
        }

        public void setScDeviceId(Object scDeviceId) {
            this.scDeviceId = scDeviceId;
        }

        public void setScJ2ResEmail(Object scJ2ResEmail) {
            this.scJ2ResEmail = scJ2ResEmail;
        }

        public void setScJ2ResFname(Object scJ2ResFname) {
            this.scJ2ResFname = scJ2ResFname;
        }

        public void setScJ2ResLname(Object scJ2ResLname) {
            this.scJ2ResLname = scJ2ResLname;
        }

        public void setScJ2ResMname(Object scJ2ResMname) {
            this.scJ2ResMname = scJ2ResMname;
        }

        public void setScJ2ResMobile(Object scJ2ResMobile) {
            this.scJ2ResMobile = scJ2ResMobile;
        }

        public void setScJ2ResOccupation(Object scJ2ResOccupation) {
            this.scJ2ResOccupation = scJ2ResOccupation;
        }

        public void setScJResEmail(Object scJResEmail) {
            this.scJResEmail = scJResEmail;
        }

        public void setScJResFname(Object scJResFname) {
            this.scJResFname = scJResFname;
        }

        public void setScJResLname(Object scJResLname) {
            this.scJResLname = scJResLname;
        }

        public void setScJResMname(Object scJResMname) {
            this.scJResMname = scJResMname;
        }

        public void setScJResMobile(Object scJResMobile) {
            this.scJResMobile = scJResMobile;
        }

        public void setScJResOccupation(Object scJResOccupation) {
            this.scJResOccupation = scJResOccupation;
        }

        public void setScMoveRequest(String scMoveRequest) {
            this.scMoveRequest = scMoveRequest;
        }

        public void setScOtp(Object scOtp) {
            this.scOtp = scOtp;
        }

        public void setScOwnership(String scOwnership) {
            this.scOwnership = scOwnership;
        }

        public void setScResAadhaarNumber(Object scResAadhaarNumber) {
            this.scResAadhaarNumber = scResAadhaarNumber;
        }

        public void setScResAnniversary(Object scResAnniversary) {
            this.scResAnniversary = scResAnniversary;
        }

        public void setScResAppLogin(String scResAppLogin) {
            this.scResAppLogin = scResAppLogin;
        }

        public void setScResArea(Object scResArea) {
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

        public void setScResDob(Object scResDob) {
            this.scResDob = scResDob;
        }

        public void setScResEmail(String scResEmail) {
            this.scResEmail = scResEmail;
        }

        public void setScResEmail1(Object scResEmail1) {
            this.scResEmail1 = scResEmail1;
        }

        public void setScResEmailNotification(String scResEmailNotification) {
            this.scResEmailNotification = scResEmailNotification;
        }

        public void setScResFb(Object scResFb) {
            this.scResFb = scResFb;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public void setScResFloor(Object scResFloor) {
            this.scResFloor = scResFloor;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public void setScResGender(Object scResGender) {
            this.scResGender = scResGender;
        }

        public void setScResGp(Object scResGp) {
            this.scResGp = scResGp;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResIntercom(Object scResIntercom) {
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

        public void setScResLeaseEnd(Object scResLeaseEnd) {
            this.scResLeaseEnd = scResLeaseEnd;
        }

        public void setScResLeaseStart(Object scResLeaseStart) {
            this.scResLeaseStart = scResLeaseStart;
        }

        public void setScResLinked(Object scResLinked) {
            this.scResLinked = scResLinked;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public void setScResLoggedIn(String scResLoggedIn) {
            this.scResLoggedIn = scResLoggedIn;
        }

        public void setScResMasking(Object scResMasking) {
            this.scResMasking = scResMasking;
        }

        public void setScResMeterId(Object scResMeterId) {
            this.scResMeterId = scResMeterId;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public void setScResMobile(String scResMobile) {
            this.scResMobile = scResMobile;
        }

        public void setScResMobile1(Object scResMobile1) {
            this.scResMobile1 = scResMobile1;
        }

        public void setScResMobile2(Object scResMobile2) {
            this.scResMobile2 = scResMobile2;
        }

        public void setScResOccupation(Object scResOccupation) {
            this.scResOccupation = scResOccupation;
        }

        public void setScResPet(String scResPet) {
            this.scResPet = scResPet;
        }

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

        public void setScResShareCertDate(Object scResShareCertDate) {
            this.scResShareCertDate = scResShareCertDate;
        }

        public void setScResShareCertNo(Object scResShareCertNo) {
            this.scResShareCertNo = scResShareCertNo;
        }

        public void setScResSms(String scResSms) {
            this.scResSms = scResSms;
        }

        public void setScResState(String scResState) {
            this.scResState = scResState;
        }

        public void setScResTwit(Object scResTwit) {
            this.scResTwit = scResTwit;
        }

        public void setScResUpdatedBy(String scResUpdatedBy) {
            this.scResUpdatedBy = scResUpdatedBy;
        }

        public void setScResUpdatedOn(String scResUpdatedOn) {
            this.scResUpdatedOn = scResUpdatedOn;
        }

        public void setScResWorkAddress(Object scResWorkAddress) {
            this.scResWorkAddress = scResWorkAddress;
        }

        public void setScResWorkDesignation(Object scResWorkDesignation) {
            this.scResWorkDesignation = scResWorkDesignation;
        }

        public void setScResWorkName(Object scResWorkName) {
            this.scResWorkName = scResWorkName;
        }

        public void setScResWorkPhone(Object scResWorkPhone) {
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

        public void setServiceStartDate(Object serviceStartDate) {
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

        public void setStUserStatus(String stUserStatus) {
            this.stUserStatus = stUserStatus;
        }

        public void setX(Object x) {
            this.x = x;
        }

        public void setY(Object y) {
            this.y = y;
        }
    }

    /**
     * One row of the ledger's transaction list. Like Open, it stores values as received, and its
     * only logic is the download check below.
     */
    public class Tran {
        /**
         * The amount is text, as is the per-row opening balance. Totals therefore need each row
         * parsed first, and a single malformed row makes a parse-based sum throw.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("cheque_number")
        @Expose
        private String chequeNumber;
        @SerializedName("dc")
        @Expose
        private String dc;
        /**
         * A primitive int, so a missing key leaves it at 0 rather than null. canDownload reads
         * this value.
         */
        @SerializedName("download_option")
        @Expose
        private int downloadOption;
        /**
         * Optional voucher and account details are typed Object, so they may arrive as strings,
         * numbers or null and must be checked before use.
         */
        @SerializedName("jv_voucher_no")
        @Expose
        private Object jvVoucherNo;
        @SerializedName("jv_ycode")
        @Expose
        private Object jvYcode;
        @SerializedName("lej_AcName")
        @Expose
        private Object lejAcName;
        @SerializedName("lex_AcName")
        @Expose
        private String lexAcName;
        @SerializedName("long_narration")
        @Expose
        private Object longNarration;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * A per-row balance string, separate from Open.openingBal and Closing.closingBalance. No
         * code here reconciles the three values.
         */
        @SerializedName("opening_balance")
        @Expose
        private String openingBalance;
        @SerializedName("reference_no")
        @Expose
        private String referenceNo;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("small_narration")
        @Expose
        private String smallNarration;
        @SerializedName("tran_date")
        @Expose
        private String tranDate;
        @SerializedName("voucher_id")
        @Expose
        private String voucherId;
        @SerializedName("voucher_name")
        @Expose
        private String voucherName;
        @SerializedName("voucher_no")
        @Expose
        private String voucherNo;
        @SerializedName("voucher_type")
        @Expose
        private String voucherType;
        @SerializedName("xcode")
        @Expose
        private Object xcode;
        @SerializedName("ycode")
        @Expose
        private String ycode;

        /**
         * True only when downloadOption is exactly 1. For example, 1 gives true, while 0, 2 or -1
         * give false, and a row whose JSON lacks the key keeps the default 0 and also gives false.
         */
        public boolean canDownload() {
            return this.downloadOption == 1;
        }

        public String getAmount() {
            return this.amount;
        }

        public String getChequeNumber() {
            return this.chequeNumber;
        }

        public String getDc() {
            return this.dc;
        }

        /**
         * Returns the raw value for callers that need to distinguish values other than 1, which
         * canDownload treats as equivalent.
         */
        public int getDownloadOption() {
            return this.downloadOption;
        }

        public Object getJvVoucherNo() {
            return this.jvVoucherNo;
        }

        public Object getJvYcode() {
            return this.jvYcode;
        }

        public Object getLejAcName() {
            return this.lejAcName;
        }

        public String getLexAcName() {
            return this.lexAcName;
        }

        public Object getLongNarration() {
            return this.longNarration;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Returns the text exactly as received; an empty string and null are both possible and
         * mean different things to the JSON.
         */
        public String getOpeningBalance() {
            return this.openingBalance;
        }

        public String getReferenceNo() {
            return this.referenceNo;
        }

        public String getScSmId() {
            return this.scSmId;
        }

        public String getSmallNarration() {
            return this.smallNarration;
        }

        public String getTranDate() {
            return this.tranDate;
        }

        public String getVoucherId() {
            return this.voucherId;
        }

        public String getVoucherName() {
            return this.voucherName;
        }

        public String getVoucherNo() {
            return this.voucherNo;
        }

        public String getVoucherType() {
            return this.voucherType;
        }

        public Object getXcode() {
            return this.xcode;
        }

        public String getYcode() {
            return this.ycode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChequeNumber(String chequeNumber) {
            this.chequeNumber = chequeNumber;
        }

        public void setDc(String dc) {
            this.dc = dc;
        }

        /**
         * Setting 1 makes canDownload return true, and any other value makes it return false. The
         * value is stored as given, with no range check.
         */
        public void setDownloadOption(int downloadOption) {
            this.downloadOption = downloadOption;
        }

        public void setJvVoucherNo(Object jvVoucherNo) {
            this.jvVoucherNo = jvVoucherNo;
        }

        public void setJvYcode(Object jvYcode) {
            this.jvYcode = jvYcode;
        }

        public void setLejAcName(Object lejAcName) {
            this.lejAcName = lejAcName;
        }

        public void setLexAcName(String lexAcName) {
            this.lexAcName = lexAcName;
        }

        public void setLongNarration(Object longNarration) {
            this.longNarration = longNarration;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stored as given; the string is not parsed, so invalid numeric text is only found when a
         * caller converts it.
         */
        public void setOpeningBalance(String openingBalance) {
            this.openingBalance = openingBalance;
        }

        public void setReferenceNo(String referenceNo) {
            this.referenceNo = referenceNo;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setSmallNarration(String smallNarration) {
            this.smallNarration = smallNarration;
        }

        public void setTranDate(String tranDate) {
            this.tranDate = tranDate;
        }

        public void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }

        public void setXcode(Object xcode) {
            this.xcode = xcode;
        }

        public void setYcode(String ycode) {
            this.ycode = ycode;
        }
    }

    /**
     * Groups the four parts of the ledger payload. Each is read from its own key and may be null
     * on its own, so a response can carry rows without a closing balance or the reverse.
     */
    public class Data {
        @SerializedName("closing")
        @Expose
        private BillingLedgerRes.Closing closing;
        @SerializedName("date_range")
        @Expose
        private BillingLedgerRes.DateRange dateRange;
        @SerializedName("open")
        @Expose
        private BillingLedgerRes.Open open;
        /**
         * Starts as null and stays null when "tran" is absent or JSON null. An empty array gives
         * an empty list, so callers should null-check before iterating. Gson fills this List-typed
         * field with an ArrayList.
         */
        @SerializedName("tran")
        @Expose
        private List<BillingLedgerRes.Tran> tran = null;

        /**
         * Returns null when the payload had no "closing" object, so callers must check before
         * reading the balance.
         */
        public BillingLedgerRes.Closing getClosing() {
            return this.closing;
        }

        /**
         * Returns null when "date_range" was absent; when present, its two strings are not
         * validated.
         */
        public BillingLedgerRes.DateRange getDateRange() {
            return this.dateRange;
        }

        /**
         * Returns null when "open" was absent, which is separate from any individual field inside
         * it being null.
         */
        public BillingLedgerRes.Open getOpen() {
            return this.open;
        }

        /**
         * Returns the stored list itself, not a copy. Changes made through the result are visible
         * to later callers and are written out if the object is serialized again.
         */
        public List<BillingLedgerRes.Tran> getTran() {
            return this.tran;
        }

        /**
         * Stores the reference as given; passing null removes the closing block from later reads.
         */
        public void setClosing(BillingLedgerRes.Closing closing) {
            this.closing = closing;
        }

        public void setDateRange(BillingLedgerRes.DateRange dateRange) {
            this.dateRange = dateRange;
        }

        public void setOpen(BillingLedgerRes.Open open) {
            this.open = open;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show through getTran.
         */
        public void setTran(List<BillingLedgerRes.Tran> tran) {
            this.tran = tran;
        }
    }
}
