/*
 * Parses a visitor alert history reply for Gson, using the same layout as the parking reply: a
 * status string, the raw "data" value held untyped in dataTemp, and a typed Datum list bound only
 * from a "dataa" key. Each Datum is one visitor entry with time, pass code, purpose category,
 * recurrence, vehicle and image fields, all of them Strings. The classes hold data only: getters
 * return fields and setters overwrite them without validation.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitorAlertHistoryResponse
{
    /**
     * Bound to "dataa". A reply that only has "data" leaves this list at null, so getData returns
     * null rather than an empty list.
     */
    @SerializedName("dataa")
    @Expose
    private List<Datum> data = null;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Takes the "data" key as a plain Object, so Gson stores its generic tree of lists and maps
     * here. Getting Datum objects from it requires a separate conversion.
     */
    @SerializedName("data")
    @Expose
    private Object dataTemp = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * response.
     */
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
     * Marked Serializable. As a non-static inner class, each instance also holds a hidden
     * reference to its enclosing VisitorAlertHistoryResponse.
     */
    public class Datum implements Serializable
    {

        /**
         * This time, and visiting_time below, arrive as strings in the server's format and are not
         * parsed here.
         */
        @SerializedName("date_time")
        @Expose
        private String dateTime;
        @SerializedName("delete_status")
        @Expose
        private String deleteStatus;
        @SerializedName("identifier")
        @Expose
        private String identifier;
        /**
         * The flag is kept as text and is not mapped to a boolean, so any comparison must match
         * the exact string the server sends.
         */
        @SerializedName("is_vehicle")
        @Expose
        private String isVehicle;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * This count and visiting_count are stored as strings, so arithmetic needs parsing first.
         * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text.
         */
        @SerializedName("no_of_visitor")
        @Expose
        private String noOfVisitor;
        /**
         * The field keeps the underscore of its key, so its accessors are getPass_code and
         * setPass_code.
         */
        @SerializedName("pass_code")
        @Expose
        private String pass_code;
        /**
         * Key styles are mixed: "preBookedType" and the four purposeCategory keys are camelCase
         * while the rest are snake_case. Each annotation must copy the server's key exactly, or
         * the field stays null.
         */
        @SerializedName("preBookedType")
        @Expose
        private String preBookedType;
        @SerializedName("purpose")
        @Expose
        private String purpose;
        @SerializedName("purposeCategoryId")
        @Expose
        private String purposeCategoryId;
        @SerializedName("purposeCategoryName")
        @Expose
        private String purposeCategoryName;
        /**
         * Read from the two keys beginning with "purposeCategoryPrnt", alongside the category id
         * and name above.
         */
        @SerializedName("purposeCategoryPrntId")
        @Expose
        private String purposeCategoryPrntId;
        @SerializedName("purposeCategoryPrntName")
        @Expose
        private String purposeCategoryPrntName;
        /**
         * Recurrence days and time are each kept as a single string, and nothing here splits them
         * into parts.
         */
        @SerializedName("recurring_days")
        @Expose
        private String recurringDays;
        @SerializedName("recurring_time")
        @Expose
        private String recurringTime;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;
        /**
         * Entry-level status, separate from the response's own field with the same "status" key.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("tbl_prebooked_visitor_id")
        @Expose
        private String tblPrebookedVisitorId;
        /**
         * Image reference kept as the raw string from "usr_image". It is not resolved or checked
         * here.
         */
        @SerializedName("usr_image")
        @Expose
        private String usrImage;
        /**
         * Vehicle number and type are read as strings whether or not is_vehicle is set. This class
         * does not tie them together.
         */
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicleType;
        @SerializedName("visiting_count")
        @Expose
        private String visitingCount;
        @SerializedName("visiting_time")
        @Expose
        private String visitingTime;
        @SerializedName("visitor_id")
        @Expose
        private String visitorId;

        public String getDateTime() {
            return dateTime;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getIsVehicle() {
            return isVehicle;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNoOfVisitor() {
            return noOfVisitor;
        }

        public String getPass_code() {
            return pass_code;
        }

        public String getPreBookedType() {
            return preBookedType;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPurposeCategoryId() {
            return purposeCategoryId;
        }

        public String getPurposeCategoryName() {
            return purposeCategoryName;
        }

        public String getPurposeCategoryPrntId() {
            return purposeCategoryPrntId;
        }

        public String getPurposeCategoryPrntName() {
            return purposeCategoryPrntName;
        }

        public String getRecurringDays() {
            return recurringDays;
        }

        public String getRecurringTime() {
            return recurringTime;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getStatus() {
            return status;
        }

        public String getTblPrebookedVisitorId() {
            return tblPrebookedVisitorId;
        }

        public String getUsrImage() {
            return usrImage;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVisitingCount() {
            return visitingCount;
        }

        public String getVisitingTime() {
            return visitingTime;
        }

        public String getVisitorId() {
            return visitorId;
        }

        /**
         * Setters only assign, and none updates a related field, so changing is_vehicle does not
         * clear the vehicle number or type.
         */
        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setIsVehicle(String isVehicle) {
            this.isVehicle = isVehicle;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoOfVisitor(String noOfVisitor) {
            this.noOfVisitor = noOfVisitor;
        }

        public void setPass_code(String pass_code) {
            this.pass_code = pass_code;
        }

        public void setPreBookedType(String preBookedType) {
            this.preBookedType = preBookedType;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setPurposeCategoryId(String purposeCategoryId) {
            this.purposeCategoryId = purposeCategoryId;
        }

        public void setPurposeCategoryName(String purposeCategoryName) {
            this.purposeCategoryName = purposeCategoryName;
        }

        public void setPurposeCategoryPrntId(String purposeCategoryPrntId) {
            this.purposeCategoryPrntId = purposeCategoryPrntId;
        }

        public void setPurposeCategoryPrntName(String purposeCategoryPrntName) {
            this.purposeCategoryPrntName = purposeCategoryPrntName;
        }

        public void setRecurringDays(String recurringDays) {
            this.recurringDays = recurringDays;
        }

        public void setRecurringTime(String recurringTime) {
            this.recurringTime = recurringTime;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTblPrebookedVisitorId(String tblPrebookedVisitorId) {
            this.tblPrebookedVisitorId = tblPrebookedVisitorId;
        }

        public void setUsrImage(String usrImage) {
            this.usrImage = usrImage;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVisitingCount(String visitingCount) {
            this.visitingCount = visitingCount;
        }

        public void setVisitingTime(String visitingTime) {
            this.visitingTime = visitingTime;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

    }

}
