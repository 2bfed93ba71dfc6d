/*
 * Holds a profile response decoded by Gson. The outer object carries a status string and a nested
 * Data object, and every profile value sits in Data as a String under the JSON key named in its
 * @SerializedName annotation. Gson fills the fields directly by reflection, so a key that is
 * absent or null in the JSON leaves its field null, and each getter then returns null. The only
 * method with logic is Data.getFullName, which joins the three name fields into one display string
 * and skips parts that are missing.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileRes{
    /**
     * Stays null when the response has no "data" key or sends it as JSON null, so callers must
     * check it before calling any Data getter.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Kept exactly as the server sent it. Nothing in this class reads or checks it, so deciding
     * what counts as success is left to the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the held Data instance itself rather than a copy, so a change made through its
     * setters is seen by anyone else holding this response.
     */
    public Data getData(){
        return data;
    }

    /**
     * Returns null when the response has no "status" key.
     */
    public String getStatus(){
        return status;
    }

    /**
     * Replaces the nested object outright. Data is an inner class, so code that builds a new one
     * needs an enclosing instance, written as response.new Data().
     */
    public void setData(Data data){
        this.data=data;
    }

    /**
     * Overwrites the stored status. Gson does not call this setter during decoding, because it
     * writes the field directly.
     */
    public void setStatus(String status){
        this.status=status;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to the GetProfileRes that
     * created it. All of its fields are Strings: a JSON number or boolean under one of these keys
     * is read as its text, and dates, counts and flags come through unparsed.
     */
    public class Data{
        /**
         * The first three keys are identifiers, kept as text. Their values are passed along as
         * received and are never compared or checked here.
         */
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("st_user_id")
        @Expose
        private String stUserId;
        /**
         * First name field. When it is null, getFullName treats it as an empty string.
         */
        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;
        /**
         * Last name field. getFullName appends it only when it is non-null, so an empty string
         * here still adds a separating space.
         */
        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;
        /**
         * Middle name field. getFullName uses it only if it still has characters left after
         * trimming.
         */
        @SerializedName("sc_res_mname")
        @Expose
        private String scResMname;
        /**
         * Kept as raw text with no date parsing or format check, so a caller that needs a date
         * must parse it and handle values it cannot read.
         */
        @SerializedName("sc_res_dob")
        @Expose
        private String scResDob;
        @SerializedName("sc_res_gender")
        @Expose
        private String scResGender;
        @SerializedName("sc_res_area")
        @Expose
        private String scResArea;
        @SerializedName("sc_res_landline")
        @Expose
        private String scResLandline;
        /**
         * Two numbered mobile keys, plus the separate sc_res_mobile key further down, are stored
         * in separate fields. None of them is chosen over or merged with another here.
         */
        @SerializedName("sc_res_mobile1")
        @Expose
        private String scResMobile1;
        @SerializedName("sc_res_mobile2")
        @Expose
        private String scResMobile2;
        @SerializedName("sc_res_intercom")
        @Expose
        private String scResIntercom;
        @SerializedName("sc_res_anniversary")
        @Expose
        private String scResAnniversary;
        @SerializedName("sc_res_blood_group")
        @Expose
        private String scResBloodGroup;
        @SerializedName("sc_res_occupation")
        @Expose
        private String scResOccupation;
        /**
         * Two email keys, sc_res_email and sc_res_email_1, are mapped separately. Note the
         * underscore before the 1 in the JSON key, which the Java name drops.
         */
        @SerializedName("sc_res_email")
        @Expose
        private String scResEmail;
        @SerializedName("sc_res_email_1")
        @Expose
        private String scResEmail1;
        @SerializedName("sc_res_primary")
        @Expose
        private String scResPrimary;
        @SerializedName("sc_res_pet")
        @Expose
        private String scResPet;
        /**
         * A count that arrives as text. Integer.parseInt on it throws NumberFormatException when
         * the value is null, empty or not a number, so parse it defensively.
         */
        @SerializedName("sc_res_pet_count")
        @Expose
        private String scResPetCount;
        @SerializedName("sc_res_fb")
        @Expose
        private String scResFb;
        @SerializedName("sc_res_gp")
        @Expose
        private String scResGp;
        @SerializedName("sc_res_twit")
        @Expose
        private String scResTwit;
        /**
         * Block, floor and flat are three independent strings. No combined address is built from
         * them anywhere in this class.
         */
        @SerializedName("sc_res_block")
        @Expose
        private String scResBlock;
        @SerializedName("sc_res_floor")
        @Expose
        private String scResFloor;
        @SerializedName("sc_res_flat")
        @Expose
        private String scResFlat;
        @SerializedName("sc_res_city")
        @Expose
        private String scResCity;
        @SerializedName("sc_res_state")
        @Expose
        private String scResState;
        @SerializedName("sc_res_mobile")
        @Expose
        private String scResMobile;
        /**
         * Together with the fields below, these hold whatever flag text the server sends. Since
         * they are Strings rather than booleans, callers have to compare the text themselves.
         */
        @SerializedName("sc_res_email_notification")
        @Expose
        private String scResEmailNotification;
        @SerializedName("sc_res_sms")
        @Expose
        private String scResSms;
        @SerializedName("sc_res_app_login")
        @Expose
        private String scResAppLogin;
        @SerializedName("sc_res_masking")
        @Expose
        private String scResMasking;
        @SerializedName("sc_res_logged_in")
        @Expose
        private String scResLoggedIn;
        /**
         * Stored as text and never parsed or compared with sc_res_logged_in.
         */
        @SerializedName("sc_res_last_login")
        @Expose
        private String scResLastLogin;
        @SerializedName("sc_res_piped_gas")
        @Expose
        private String scResPipedGas;
        @SerializedName("sc_res_meter_id")
        @Expose
        private String scResMeterId;
        /**
         * Certificate number and date are two separate keys, and the date is not parsed.
         */
        @SerializedName("sc_res_share_cert_no")
        @Expose
        private String scResShareCertNo;
        @SerializedName("sc_res_share_cert_date")
        @Expose
        private String scResShareCertDate;
        @SerializedName("sc_res_club_membership")
        @Expose
        private String scResClubMembership;
        /**
         * Lease start and end are both kept as raw text. Nothing here checks that the start comes
         * before the end or that either one is present.
         */
        @SerializedName("sc_res_lease_start")
        @Expose
        private String scResLeaseStart;
        @SerializedName("sc_res_lease_end")
        @Expose
        private String scResLeaseEnd;
        @SerializedName("sc_res_work_name")
        @Expose
        private String scResWorkName;
        @SerializedName("sc_res_work_designation")
        @Expose
        private String scResWorkDesignation;
        @SerializedName("sc_res_work_address")
        @Expose
        private String scResWorkAddress;
        @SerializedName("sc_res_work_phone")
        @Expose
        private String scResWorkPhone;
        /**
         * Kept as a String and returned unchanged by its getter. No format check or masking is
         * done in this class.
         */
        @SerializedName("sc_res_aadhaar_number")
        @Expose
        private String scResAadhaarNumber;
        /**
         * The created/updated keys are mapped as plain text, and nothing in this class sets or
         * compares them.
         */
        @SerializedName("sc_res_updated_by")
        @Expose
        private String scResUpdatedBy;
        @SerializedName("sc_res_created_by")
        @Expose
        private String scResCreatedBy;
        @SerializedName("sc_res_created_on")
        @Expose
        private String scResCreatedOn;
        @SerializedName("sc_res_updated_on")
        @Expose
        private String scResUpdatedOn;
        @SerializedName("sc_res_is_active")
        @Expose
        private String scResIsActive;
        /**
         * The sc_j_res_* keys repeat the first, last and middle name, mobile, email and occupation
         * layout of the main fields under their own keys. getFullName never reads them.
         */
        @SerializedName("sc_j_res_fname")
        @Expose
        private String scJResFname;
        @SerializedName("sc_j_res_lname")
        @Expose
        private String scJResLname;
        @SerializedName("sc_j_res_mname")
        @Expose
        private String scJResMname;
        @SerializedName("sc_j_res_mobile")
        @Expose
        private String scJResMobile;
        @SerializedName("sc_j_res_email")
        @Expose
        private String scJResEmail;
        @SerializedName("sc_j_res_occupation")
        @Expose
        private String scJResOccupation;
        /**
         * The sc_j2_res_* keys follow the same six-field layout again. Like the sc_j_res_* group,
         * they are not used by any method here.
         */
        @SerializedName("sc_j2_res_fname")
        @Expose
        private String scJ2ResFname;
        @SerializedName("sc_j2_res_lname")
        @Expose
        private String scJ2ResLname;
        @SerializedName("sc_j2_res_mname")
        @Expose
        private String scJ2ResMname;
        @SerializedName("sc_j2_res_mobile")
        @Expose
        private String scJ2ResMobile;
        @SerializedName("sc_j2_res_email")
        @Expose
        private String scJ2ResEmail;
        @SerializedName("sc_j2_res_occupation")
        @Expose
        private String scJ2ResOccupation;
        /**
         * Like the rest of Data, these three keys keep their values as the server's text, with no
         * enumeration or validation.
         */
        @SerializedName("sc_res_linked")
        @Expose
        private String scResLinked;
        @SerializedName("sc_ownership")
        @Expose
        private String scOwnership;
        @SerializedName("sc_res_resident_type")
        @Expose
        private String scResResidentType;
        /**
         * Mapped to the sc_unit_id key. Its setter uses spacing that differs from the other
         * setters but behaves the same way.
         */
        @SerializedName("sc_unit_id")
        @Expose
        private String scUnitId;
        @SerializedName("sc_otp")
        @Expose
        private String scOtp;
        /**
         * Java names such as tenantid, familymembercount and staffcount match their JSON keys
         * exactly, because those keys have no underscores.
         */
        @SerializedName("tenantid")
        @Expose
        private String tenantid;
        @SerializedName("st_user_hub_id")
        @Expose
        private String stUserHubId;
        /**
         * These counts are text. Parse them with the same care as sc_res_pet_count before doing
         * any arithmetic.
         */
        @SerializedName("familymembercount")
        @Expose
        private String familymembercount;
        @SerializedName("staffcount")
        @Expose
        private String staffcount;
        @SerializedName("tenantname")
        @Expose
        private String tenantname;
        /**
         * Mapped to sc_sm_parent_res_id, kept apart from scResId and scSmId, and never related to
         * them by any code here.
         */
        @SerializedName("sc_sm_parent_res_id")
        @Expose
        private String scSmParentResId;
        @SerializedName("st_user_name")
        @Expose
        private String stUserName;
        @SerializedName("st_user_status")
        @Expose
        private String stUserStatus;
        /**
         * Both dates are stored without parsing and are unrelated to the lease or share
         * certificate dates above.
         */
        @SerializedName("service_start_date")
        @Expose
        private String serviceStartDate;
        @SerializedName("possession_date")
        @Expose
        private String possessionDate;
        /**
         * Held separately from every mobile field. No code here adds it in front of a number.
         */
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("visitorcount")
        @Expose
        private String visitorcount;
        /**
         * Returned exactly as received. Nothing here loads, checks or builds anything from it.
         */
        @SerializedName("profile_image")
        @Expose
        private String profileImage;
        /**
         * Flag text for visitor check-in. Like the other flags, callers must compare it as a
         * String.
         */
        @SerializedName("is_visitor_checkin")
        @Expose
        private String isVisitorCheckin;
        @SerializedName("billing_address")
        @Expose
        private String billingAddress;
        @SerializedName("device_user_id")
        @Expose
        private String deviceUserId;
        /**
         * Paired lock_from and lock_to strings, with no parsing and no check of their order.
         */
        @SerializedName("lock_from")
        @Expose
        private String lockFrom;
        @SerializedName("lock_to")
        @Expose
        private String lockTo;
        @SerializedName("sc_device_id")
        @Expose
        private String scDeviceId;
        @SerializedName("sc_move_request")
        @Expose
        private String scMoveRequest;

        /**
         * Each getter from here on returns its field directly, or null when the key was missing
         * from the response.
         */
        public String getScSmId(){
            return scSmId;
        }

        public String getScResId(){
            return scResId;
        }

        public String getStUserId(){
            return stUserId;
        }

        public String getScResFname(){
            return scResFname;
        }

        public String getScResLname(){
            return scResLname;
        }

        public String getScResMname(){
            return scResMname;
        }

        public String getScResDob(){
            return scResDob;
        }

        public String getScResGender(){
            return scResGender;
        }

        public String getScResArea(){
            return scResArea;
        }

        public String getScResLandline(){
            return scResLandline;
        }

        public String getScResMobile1(){
            return scResMobile1;
        }

        public String getScResMobile2(){
            return scResMobile2;
        }

        public String getScResIntercom(){
            return scResIntercom;
        }

        public String getScResAnniversary(){
            return scResAnniversary;
        }

        public String getScResBloodGroup(){
            return scResBloodGroup;
        }

        public String getScResOccupation(){
            return scResOccupation;
        }

        public String getScResEmail(){
            return scResEmail;
        }

        public String getScResEmail1(){
            return scResEmail1;
        }

        public String getScResPrimary(){
            return scResPrimary;
        }

        public String getScResPet(){
            return scResPet;
        }

        public String getScResPetCount(){
            return scResPetCount;
        }

        public String getScResFb(){
            return scResFb;
        }

        public String getScResGp(){
            return scResGp;
        }

        public String getScResTwit(){
            return scResTwit;
        }

        public String getScResBlock(){
            return scResBlock;
        }

        public String getScResFloor(){
            return scResFloor;
        }

        public String getScResFlat(){
            return scResFlat;
        }

        public String getScResCity(){
            return scResCity;
        }

        public String getScResState(){
            return scResState;
        }

        public String getScResMobile(){
            return scResMobile;
        }

        public String getScResEmailNotification(){
            return scResEmailNotification;
        }

        public String getScResSms(){
            return scResSms;
        }

        public String getScResAppLogin(){
            return scResAppLogin;
        }

        public String getScResMasking(){
            return scResMasking;
        }

        public String getScResLoggedIn(){
            return scResLoggedIn;
        }

        /**
         * Returns raw text. Any date or time handling is up to the caller.
         */
        public String getScResLastLogin(){
            return scResLastLogin;
        }

        public String getScResPipedGas(){
            return scResPipedGas;
        }

        public String getScResMeterId(){
            return scResMeterId;
        }

        public String getScResShareCertNo(){
            return scResShareCertNo;
        }

        public String getScResShareCertDate(){
            return scResShareCertDate;
        }

        public String getScResClubMembership(){
            return scResClubMembership;
        }

        public String getScResLeaseStart(){
            return scResLeaseStart;
        }

        public String getScResLeaseEnd(){
            return scResLeaseEnd;
        }

        public String getScResWorkName(){
            return scResWorkName;
        }

        public String getScResWorkDesignation(){
            return scResWorkDesignation;
        }

        public String getScResWorkAddress(){
            return scResWorkAddress;
        }

        public String getScResWorkPhone(){
            return scResWorkPhone;
        }

        /**
         * Returns the stored value unchanged, or null if the key was absent.
         */
        public String getScResAadhaarNumber(){
            return scResAadhaarNumber;
        }

        public String getScResUpdatedBy(){
            return scResUpdatedBy;
        }

        public String getScResCreatedBy(){
            return scResCreatedBy;
        }

        public String getScResCreatedOn(){
            return scResCreatedOn;
        }

        public String getScResUpdatedOn(){
            return scResUpdatedOn;
        }

        public String getScResIsActive(){
            return scResIsActive;
        }

        public String getScJResFname(){
            return scJResFname;
        }

        public String getScJResLname(){
            return scJResLname;
        }

        public String getScJResMname(){
            return scJResMname;
        }

        public String getScJResMobile(){
            return scJResMobile;
        }

        public String getScJResEmail(){
            return scJResEmail;
        }

        public String getScJResOccupation(){
            return scJResOccupation;
        }

        public String getScJ2ResFname(){
            return scJ2ResFname;
        }

        public String getScJ2ResLname(){
            return scJ2ResLname;
        }

        public String getScJ2ResMname(){
            return scJ2ResMname;
        }

        public String getScJ2ResMobile(){
            return scJ2ResMobile;
        }

        public String getScJ2ResEmail(){
            return scJ2ResEmail;
        }

        public String getScJ2ResOccupation(){
            return scJ2ResOccupation;
        }

        public String getScResLinked(){
            return scResLinked;
        }

        public String getScOwnership(){
            return scOwnership;
        }

        public String getScResResidentType(){
            return scResResidentType;
        }

        public String getScUnitId(){
            return scUnitId;
        }

        public String getScOtp(){
            return scOtp;
        }

        /**
         * Getter names follow the field names, so keys without underscores produce names such as
         * getTenantid and getFamilymembercount.
         */
        public String getTenantid(){
            return tenantid;
        }

        public String getStUserHubId(){
            return stUserHubId;
        }

        public String getFamilymembercount(){
            return familymembercount;
        }

        public String getStaffcount(){
            return staffcount;
        }

        public String getTenantname(){
            return tenantname;
        }

        public String getScSmParentResId(){
            return scSmParentResId;
        }

        public String getStUserName(){
            return stUserName;
        }

        public String getStUserStatus(){
            return stUserStatus;
        }

        public String getServiceStartDate(){
            return serviceStartDate;
        }

        public String getPossessionDate(){
            return possessionDate;
        }

        public String getCountryCode(){
            return countryCode;
        }

        /**
         * Returns the count as text. The caller must parse it before treating it as a number.
         */
        public String getVisitorcount(){
            return visitorcount;
        }

        public String getProfileImage(){
            return profileImage;
        }

        public String getIsVisitorCheckin(){
            return isVisitorCheckin;
        }

        public String getBillingAddress(){
            return billingAddress;
        }

        public String getDeviceUserId(){
            return deviceUserId;
        }

        public String getLockFrom(){
            return lockFrom;
        }

        public String getLockTo(){
            return lockTo;
        }

        public String getScDeviceId(){
            return scDeviceId;
        }

        /**
         * Returns null when the response did not include sc_move_request.
         */
        public String getScMoveRequest(){
            return scMoveRequest;
        }


        //Set Values
        public void setScSmId(String scSmId){
            // Each setter from here on only assigns its field. Gson does not go through these
            // setters when decoding, so a setter is only reached by code that edits an
            // already-decoded profile.
            this.scSmId=scSmId;
        }

        public void setScResId(String scResId){
            this.scResId=scResId;
        }

        public void setStUserId(String stUserId){
            this.stUserId=stUserId;
        }

        public void setScResFname(String scResFname){
            this.scResFname=scResFname;
        }

        public void setScResLname(String scResLname){
            this.scResLname=scResLname;
        }

        public void setScResMname(String scResMname){
            this.scResMname=scResMname;
        }

        public void setScResDob(String scResDob){
            this.scResDob=scResDob;
        }

        public void setScResGender(String scResGender){
            this.scResGender=scResGender;
        }

        public void setScResArea(String scResArea){
            this.scResArea=scResArea;
        }

        public void setScResLandline(String scResLandline){
            this.scResLandline=scResLandline;
        }

        public void setScResMobile1(String scResMobile1){
            // Updates only this numbered mobile field. sc_res_mobile and sc_res_mobile2 keep their
            // values.
            this.scResMobile1=scResMobile1;
        }

        public void setScResMobile2(String scResMobile2){
            this.scResMobile2=scResMobile2;
        }

        public void setScResIntercom(String scResIntercom){
            this.scResIntercom=scResIntercom;
        }

        public void setScResAnniversary(String scResAnniversary){
            this.scResAnniversary=scResAnniversary;
        }

        public void setScResBloodGroup(String scResBloodGroup){
            this.scResBloodGroup=scResBloodGroup;
        }

        public void setScResOccupation(String scResOccupation){
            this.scResOccupation=scResOccupation;
        }

        public void setScResEmail(String scResEmail){
            this.scResEmail=scResEmail;
        }

        public void setScResEmail1(String scResEmail1){
            this.scResEmail1=scResEmail1;
        }

        public void setScResPrimary(String scResPrimary){
            this.scResPrimary=scResPrimary;
        }

        public void setScResPet(String scResPet){
            this.scResPet=scResPet;
        }

        public void setScResPetCount(String scResPetCount){
            this.scResPetCount=scResPetCount;
        }

        public void setScResFb(String scResFb){
            this.scResFb=scResFb;
        }

        public void setScResGp(String scResGp){
            this.scResGp=scResGp;
        }

        public void setScResTwit(String scResTwit){
            this.scResTwit=scResTwit;
        }

        public void setScResBlock(String scResBlock){
            this.scResBlock=scResBlock;
        }

        public void setScResFloor(String scResFloor){
            this.scResFloor=scResFloor;
        }

        public void setScResFlat(String scResFlat){
            this.scResFlat=scResFlat;
        }

        public void setScResCity(String scResCity){
            this.scResCity=scResCity;
        }

        public void setScResState(String scResState){
            this.scResState=scResState;
        }

        public void setScResMobile(String scResMobile){
            // Changes only sc_res_mobile. The two numbered mobile fields are left as they were.
            this.scResMobile=scResMobile;
        }

        public void setScResEmailNotification(String scResEmailNotification){
            this.scResEmailNotification=scResEmailNotification;
        }

        public void setScResSms(String scResSms){
            this.scResSms=scResSms;
        }

        public void setScResAppLogin(String scResAppLogin){
            this.scResAppLogin=scResAppLogin;
        }

        public void setScResMasking(String scResMasking){
            this.scResMasking=scResMasking;
        }

        public void setScResLoggedIn(String scResLoggedIn){
            this.scResLoggedIn=scResLoggedIn;
        }

        public void setScResLastLogin(String scResLastLogin){
            this.scResLastLogin=scResLastLogin;
        }

        public void setScResPipedGas(String scResPipedGas){
            this.scResPipedGas=scResPipedGas;
        }

        public void setScResMeterId(String scResMeterId){
            this.scResMeterId=scResMeterId;
        }

        public void setScResShareCertNo(String scResShareCertNo){
            this.scResShareCertNo=scResShareCertNo;
        }

        public void setScResShareCertDate(String scResShareCertDate){
            this.scResShareCertDate=scResShareCertDate;
        }

        public void setScResClubMembership(String scResClubMembership){
            this.scResClubMembership=scResClubMembership;
        }

        public void setScResLeaseStart(String scResLeaseStart){
            this.scResLeaseStart=scResLeaseStart;
        }

        public void setScResLeaseEnd(String scResLeaseEnd){
            this.scResLeaseEnd=scResLeaseEnd;
        }

        public void setScResWorkName(String scResWorkName){
            this.scResWorkName=scResWorkName;
        }

        public void setScResWorkDesignation(String scResWorkDesignation){
            this.scResWorkDesignation=scResWorkDesignation;
        }

        public void setScResWorkAddress(String scResWorkAddress){
            this.scResWorkAddress=scResWorkAddress;
        }

        public void setScResWorkPhone(String scResWorkPhone){
            this.scResWorkPhone=scResWorkPhone;
        }

        public void setScResAadhaarNumber(String scResAadhaarNumber) {
            // Stores the value without any format check.
            this.scResAadhaarNumber = scResAadhaarNumber;
        }

        public void setScResUpdatedBy(String scResUpdatedBy){
            this.scResUpdatedBy=scResUpdatedBy;
        }

        public void setScResCreatedBy(String scResCreatedBy){
            this.scResCreatedBy=scResCreatedBy;
        }

        public void setScResCreatedOn(String scResCreatedOn){
            this.scResCreatedOn=scResCreatedOn;
        }

        public void setScResUpdatedOn(String scResUpdatedOn){
            this.scResUpdatedOn=scResUpdatedOn;
        }

        public void setScResIsActive(String scResIsActive){
            this.scResIsActive=scResIsActive;
        }

        public void setScJResFname(String scJResFname){
            // Changing this field does not affect getFullName, which reads only the scRes name
            // fields.
            this.scJResFname=scJResFname;
        }

        public void setScJResLname(String scJResLname){
            this.scJResLname=scJResLname;
        }

        public void setScJResMname(String scJResMname){
            this.scJResMname=scJResMname;
        }

        public void setScJResMobile(String scJResMobile){
            this.scJResMobile=scJResMobile;
        }

        public void setScJResEmail(String scJResEmail){
            this.scJResEmail=scJResEmail;
        }

        public void setScJResOccupation(String scJResOccupation){
            this.scJResOccupation=scJResOccupation;
        }

        public void setScJ2ResFname(String scJ2ResFname){
            this.scJ2ResFname=scJ2ResFname;
        }

        public void setScJ2ResLname(String scJ2ResLname){
            this.scJ2ResLname=scJ2ResLname;
        }

        public void setScJ2ResMname(String scJ2ResMname){
            this.scJ2ResMname=scJ2ResMname;
        }

        public void setScJ2ResMobile(String scJ2ResMobile){
            this.scJ2ResMobile=scJ2ResMobile;
        }

        public void setScJ2ResEmail(String scJ2ResEmail){
            this.scJ2ResEmail=scJ2ResEmail;
        }

        public void setScJ2ResOccupation(String scJ2ResOccupation){
            this.scJ2ResOccupation=scJ2ResOccupation;
        }

        public void setScResLinked(String scResLinked){
            this.scResLinked=scResLinked;
        }

        public void setScOwnership(String scOwnership){
            this.scOwnership=scOwnership;
        }

        public void setScResResidentType(String scResResidentType){
            this.scResResidentType=scResResidentType;
        }

        public void setScUnitId(String scUnitId) {
            // Plain assignment, the same as the other setters apart from its spacing.
            this.scUnitId = scUnitId;
        }

        public void setScOtp(String scOtp){
            this.scOtp=scOtp;
        }

        public void setTenantid(String tenantid){
            this.tenantid=tenantid;
        }

        public void setStUserHubId(String stUserHubId){
            this.stUserHubId=stUserHubId;
        }

        public void setFamilymembercount(String familymembercount){
            this.familymembercount=familymembercount;
        }

        public void setStaffcount(String staffcount){
            this.staffcount=staffcount;
        }

        public void setTenantname(String tenantname){
            this.tenantname=tenantname;
        }

        public void setScSmParentResId(String scSmParentResId){
            this.scSmParentResId=scSmParentResId;
        }

        public void setStUserName(String stUserName){
            this.stUserName=stUserName;
        }

        public void setStUserStatus(String stUserStatus){
            this.stUserStatus=stUserStatus;
        }

        public void setServiceStartDate(String serviceStartDate) {
            // Takes raw text, because the field is a String and no date parsing is done.
            this.serviceStartDate = serviceStartDate;
        }

        public void setPossessionDate(String possessionDate) {
            this.possessionDate = possessionDate;
        }

        public void setCountryCode(String countryCode){
            this.countryCode=countryCode;
        }

        public void setVisitorcount(String visitorcount){
            this.visitorcount=visitorcount;
        }

        public void setProfileImage(String profileImage){
            this.profileImage=profileImage;
        }

        public void setIsVisitorCheckin(String isVisitorCheckin){
            this.isVisitorCheckin=isVisitorCheckin;
        }

        public void setBillingAddress(String billingAddress){
            this.billingAddress=billingAddress;
        }

        public void setDeviceUserId(String deviceUserId){
            this.deviceUserId=deviceUserId;
        }

        public void setLockFrom(String lockFrom){
            this.lockFrom=lockFrom;
        }

        public void setLockTo(String lockTo){
            this.lockTo=lockTo;
        }

        public void setScDeviceId(String scDeviceId) {
            // Overwrites the device identifier field only. deviceUserId is a separate field and is
            // not changed.
            this.scDeviceId = scDeviceId;
        }

        public void setScMoveRequest(String scMoveRequest){
            // Assigns the last mapped field. No setter validates its input or rejects null.
            this.scMoveRequest=scMoveRequest;
        }


        /**
         * Builds a display name from the first, middle and last name fields by joining the parts
         * that are present with single spaces. For example, "A", "B" and "C" give "A B C", while
         * "A" with a null middle name and "C" give "A C". The method never returns null.
         */
        public String getFullName(){

            // First and middle names start as empty strings, so a missing value adds no text. The
            // last name starts as null so the code can tell whether it was sent at all.
            String fname ="";
            String mname ="";
            String lname =null;
            // A null first name stays "". If the last name is present, the result then starts with
            // a space: null, null, "C" gives " C".
            if(scResFname!=null){
                fname=scResFname;
            }
            // A middle name made only of whitespace, such as "  ", is treated as absent. A value
            // with real characters is kept untrimmed, so " B " is inserted with its own spaces.
            if(scResMname!=null&&scResMname.trim().length()>0){
                mname = scResMname;
            }
            if(scResLname!=null){
                lname = scResLname;
            }

            // Joins the first and middle parts. mname is never null at this point, so only the
            // emptiness check decides the case: "A" with "" gives "A", and "A" with "B" gives "A
            // B".
            String fullname ="";
            if(mname!=null&&!mname.isEmpty()){
                fullname = fname+" "+mname;
            }else{
                fullname = fname;
            }


            // Only null is checked here, not blank, so an empty last name still adds a trailing
            // space: "A", null, "" gives "A ".
            if(lname!=null){
                fullname = fullname+" "+lname;
            }

            // The result may be "" when all three fields are null, or may carry a leading or
            // trailing space in the cases above. Call trim() on it if exact spacing matters.
            return fullname;
        }
    }
}
