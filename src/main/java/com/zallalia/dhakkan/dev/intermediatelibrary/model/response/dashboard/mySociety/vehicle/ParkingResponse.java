/*
 * Holds one parsed parking reply for Gson: a status string, the JSON "data" value kept untyped in
 * dataTemp, and a typed list of Datum rows that Gson binds only from a key spelled "dataa". Each
 * Datum row carries slot, vehicle sticker, tower, unit, resident name and user fields as strings,
 * plus two helpers that join some of them into display text. Nothing is computed at parse time:
 * the helpers read the fields when called, so values set later change what they return.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle;

import com.zallalia.dhakkan.dev.intermediatelibrary.base.ObjectDump;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingResponse
{
    /**
     * Bound to the key "dataa", not "data". If a reply has no such key, Gson never assigns this
     * field and it stays at its null initial value, so getData can return null.
     */
    @SerializedName("dataa")
    @Expose
    private List<Datum> data = null;

    /**
     * Kept as text. Gson reads a JSON number or boolean under this key into its string form, so 1
     * arrives as "1".
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Receives whatever sits under the "data" key. Because the declared type is Object, Gson
     * stores its generic tree of lists, maps, strings, doubles and booleans here, and getting
     * Datum rows from it needs a separate conversion step.
     */
    @SerializedName("data")
    @Expose
    private Object dataTemp = null;

    public List<Datum> getData()
    {
        return data;
    }

    public Object getDataTemp()
    {
        return dataTemp;
    }

    public String getStatus()
    {
        return status;
    }

    public void setData(List<Datum> data)
    {
        this.data = data;
    }

    public void setDataTemp(Object dataTemp)
    {
        this.dataTemp = dataTemp;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing ParkingResponse, written
     * as response.new Datum(). Every field is a String except the sticker date.
     */
    public class Datum extends ObjectDump
    {

        /**
         * Keys follow the server's snake_case names. If a key is renamed on either side, the
         * matching field stays null and no error is raised.
         */
        @SerializedName("sc_ps_id")
        @Expose
        private String scPsId;
        @SerializedName("sc_ps_is_visitor_parking")
        @Expose
        private String scPsIsVisitorParking;
        @SerializedName("sc_ps_slot_number")
        @Expose
        private String scPsSlotNumber;
        @SerializedName("sc_ps_slot_type")
        @Expose
        private String scPsSlotType;
        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;
        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;
        @SerializedName("sc_res_mname")
        @Expose
        private String scResMname;
        @SerializedName("sc_rv_parking_sticker")
        @Expose
        private String scRvParkingSticker;
        @SerializedName("sc_rv_resistration")
        @Expose
        private String scRvResistration;
        @SerializedName("sc_rv_sticker")
        @Expose
        private String scRvSticker;
        /**
         * Declared as Object so that any JSON type under this key is accepted. Gson gives a String
         * for text, a Double for a number, and null when the key is absent or null.
         */
        @SerializedName("sc_rv_sticker_date")
        @Expose
        private Object scRvStickerDate;
        @SerializedName("sc_rv_vtype")
        @Expose
        private String scRvVtype;
        @SerializedName("sc_tower_name")
        @Expose
        private String scTowerName;
        @SerializedName("sc_unit_no")
        @Expose
        private String scUnitNo;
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
         * Joins first and last name with one space and leaves out the middle name. String
         * concatenation turns a null part into "null", so fname "A" with no lname gives "A null".
         */
        public String getFullName(){
            return getScResFname()+" "+getScResLname();
        }

        public String getScPsId() {
            return scPsId;
        }

        public String getScPsIsVisitorParking() {
            return scPsIsVisitorParking;
        }

        public String getScPsSlotNumber() {
            return scPsSlotNumber;
        }

        public String getScPsSlotType() {
            return scPsSlotType;
        }

        public String getScResFname() {
            return scResFname;
        }

        public String getScResLname() {
            return scResLname;
        }

        public String getScResMname() {
            return scResMname;
        }

        public String getScRvParkingSticker() {
            return scRvParkingSticker;
        }

        public String getScRvResistration() {
            return scRvResistration;
        }

        public String getScRvSticker() {
            return scRvSticker;
        }

        public Object getScRvStickerDate() {
            return scRvStickerDate;
        }

        public String getScRvVtype() {
            return scRvVtype;
        }

        public String getScTowerName() {
            return scTowerName;
        }

        public String getScUnitNo() {
            return scUnitNo;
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
         * Joins tower name and unit number with a slash, so "T1" and "101" give "T1/101". A null
         * part appears as the text "null".
         */
        public String getTower() {
            return getScTowerName()+"/"+getScUnitNo();
        }
        /**
         * Setters assign without any check, so null or empty values pass straight through to
         * getFullName and getTower.
         */
        public void setScPsId(String scPsId) {
            this.scPsId = scPsId;
        }

        public void setScPsIsVisitorParking(String scPsIsVisitorParking) {
            this.scPsIsVisitorParking = scPsIsVisitorParking;
        }

        public void setScPsSlotNumber(String scPsSlotNumber) {
            this.scPsSlotNumber = scPsSlotNumber;
        }

        public void setScPsSlotType(String scPsSlotType) {
            this.scPsSlotType = scPsSlotType;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public void setScRvParkingSticker(String scRvParkingSticker) {
            this.scRvParkingSticker = scRvParkingSticker;
        }

        public void setScRvResistration(String scRvResistration) {
            this.scRvResistration = scRvResistration;
        }

        public void setScRvSticker(String scRvSticker) {
            this.scRvSticker = scRvSticker;
        }

        public void setScRvStickerDate(Object scRvStickerDate) {
            this.scRvStickerDate = scRvStickerDate;
        }

        public void setScRvVtype(String scRvVtype) {
            this.scRvVtype = scRvVtype;
        }

        public void setScTowerName(String scTowerName) {
            this.scTowerName = scTowerName;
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
