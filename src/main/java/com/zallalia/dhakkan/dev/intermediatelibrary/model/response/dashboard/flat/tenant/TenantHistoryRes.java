/*
 * Holds the Gson-bound shape of a tenant-history response: a status string, a list of per-tenant
 * Datum records, and an untyped fallback for whatever arrives under the "data" key. Gson fills the
 * fields by reflection using each @SerializedName key. Every getter and setter only reads or
 * writes its field, with no checks or conversion. Any key missing from the JSON leaves its field
 * null, so callers must null-check data, dataTemp and every Datum value before use.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantHistoryRes {

/**
 * The typed record list is bound to the JSON key "dataa", not "data". When a response carries its
 * records under "data", Gson leaves this field null and puts them in dataTemp instead.
 */
@SerializedName("dataa")
@Expose
private List<Datum> data = null;

/**
 * Declared as Object, so Gson's default handling applies: a JSON array of objects becomes an
 * ArrayList of LinkedTreeMap, a single object becomes a LinkedTreeMap, and a number becomes a
 * Double. Callers that need Datum instances must convert this value themselves, for example by
 * reserializing it with the same Gson.
 */
@SerializedName("data")
@Expose
private Object dataTemp = null;

/**
 * Kept as raw text; nothing in this class interprets it, so callers decide success or failure from
 * it.
 */
@SerializedName("status")
@Expose
private String status;

public List<Datum> getData() {
return data;
}

public void setData(List<Datum> data) {
this.data = data;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

    public Object getDataTemp() {
        return dataTemp;
    }

    public void setDataTemp(Object dataTemp) {
        this.dataTemp = dataTemp;
    }

    /**
     * One tenant record. Amounts, dates, ids and flags all arrive as Strings or untyped Objects
     * and are stored without parsing or validation.
     */
    public class Datum {

        @SerializedName("amount_due")
        @Expose
        private String amountDue;

        @SerializedName("amountdue_for")
        @Expose
        private String amountdueFor;

        /**
         * Gson matches this key character for character, so this field is filled only when the
         * response contains that exact key. The record's plain sc_res_lease_end value lands in
         * scResLeaseEnd further down.
         */
        @SerializedName("sc 01-29 18:32:52.025 9536-10032/society.connects D/OkHttp: _res_lease_end")
        @Expose
        private String scResLeaseEndLog;

        /**
         * Typed as Object, so the runtime class depends on the JSON: a string stays a String, a
         * number becomes a Double (5 reads back as 5.0), and JSON null or a missing key leaves
         * null.
         */
        @SerializedName("sc_res_anniversary")
        @Expose
        private Object scResAnniversary;

        @SerializedName("sc_res_block")
        @Expose
        private String scResBlock;

        @SerializedName("sc_res_blood_group")
        @Expose
        private Object scResBloodGroup;

        @SerializedName("sc_res_city")
        @Expose
        private Object scResCity;

        @SerializedName("sc_res_dob")
        @Expose
        private Object scResDob;

        @SerializedName("sc_res_email")
        @Expose
        private String scResEmail;

        @SerializedName("sc_res_flat")
        @Expose
        private String scResFlat;

        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;

        @SerializedName("sc_res_id")
        @Expose
        private String scResId;

        /**
         * The active flag keeps the server's text, so checks against it must be string
         * comparisons, not boolean tests.
         */
        @SerializedName("sc_res_is_active")
        @Expose
        private String scResIsActive;

        /**
         * Lease dates are stored as received, with no date parsing, so any format check happens in
         * the caller.
         */
        @SerializedName("sc_res_lease_end")
        @Expose
        private String scResLeaseEnd;

        @SerializedName("sc_res_lease_start")
        @Expose
        private String scResLeaseStart;

        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;

        @SerializedName("sc_res_mname")
        @Expose
        private String scResMname;

        @SerializedName("sc_res_mobile")
        @Expose
        private Object scResMobile;

        @SerializedName("sc_res_resident_type")
        @Expose
        private String scResResidentType;

        @SerializedName("sc_res_state")
        @Expose
        private Object scResState;

        @SerializedName("sc_unit_id")
        @Expose
        private String scUnitId;

        /**
         * Returns the due amount as text. Arithmetic needs an explicit parse by the caller, which
         * fails on a null or non-numeric value.
         */
        public String getAmountDue() {
            return amountDue;
        }

        public void setAmountDue(String amountDue) {
            this.amountDue = amountDue;
        }

        public String getAmountdueFor() {
            return amountdueFor;
        }

        public void setAmountdueFor(String amountdueFor) {
            this.amountdueFor = amountdueFor;
        }

        /**
         * This accessor pair reads and writes scResLeaseEndLog, the field bound to the long
         * literal key above.
         */
        public String getSc0129183252025953610032SocietyConnectsDOkHttpResLeaseEnd() {
            return scResLeaseEndLog;
        }

        public void setSc0129183252025953610032SocietyConnectsDOkHttpResLeaseEnd(String scResLeaseEndLog) {
            this.scResLeaseEndLog = scResLeaseEndLog;
        }

        public Object getScResAnniversary() {
            return scResAnniversary;
        }

        public void setScResAnniversary(Object scResAnniversary) {
            this.scResAnniversary = scResAnniversary;
        }

        public String getScResBlock() {
            return scResBlock;
        }

        public void setScResBlock(String scResBlock) {
            this.scResBlock = scResBlock;
        }

        public Object getScResBloodGroup() {
            return scResBloodGroup;
        }

        public void setScResBloodGroup(Object scResBloodGroup) {
            this.scResBloodGroup = scResBloodGroup;
        }

        public Object getScResCity() {
            return scResCity;
        }

        public void setScResCity(Object scResCity) {
            this.scResCity = scResCity;
        }

        public Object getScResDob() {
            return scResDob;
        }

        public void setScResDob(Object scResDob) {
            this.scResDob = scResDob;
        }

        public String getScResEmail() {
            return scResEmail;
        }

        public void setScResEmail(String scResEmail) {
            this.scResEmail = scResEmail;
        }

        public String getScResFlat() {
            return scResFlat;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public String getScResFname() {
            return scResFname;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public String getScResId() {
            return scResId;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public String getScResIsActive() {
            return scResIsActive;
        }

        public void setScResIsActive(String scResIsActive) {
            this.scResIsActive = scResIsActive;
        }

        public String getScResLeaseEnd() {
            return scResLeaseEnd;
        }

        public void setScResLeaseEnd(String scResLeaseEnd) {
            this.scResLeaseEnd = scResLeaseEnd;
        }

        public String getScResLeaseStart() {
            return scResLeaseStart;
        }

        public void setScResLeaseStart(String scResLeaseStart) {
            this.scResLeaseStart = scResLeaseStart;
        }

        public String getScResLname() {
            return scResLname;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public String getScResMname() {
            return scResMname;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public Object getScResMobile() {
            return scResMobile;
        }

        public void setScResMobile(Object scResMobile) {
            this.scResMobile = scResMobile;
        }

        public String getScResResidentType() {
            return scResResidentType;
        }

        public void setScResResidentType(String scResResidentType) {
            this.scResResidentType = scResResidentType;
        }

        public Object getScResState() {
            return scResState;
        }

        public void setScResState(Object scResState) {
            this.scResState = scResState;
        }

        public String getScUnitId() {
            return scUnitId;
        }

        public void setScUnitId(String scUnitId) {
            this.scUnitId = scUnitId;
        }

    }
}
