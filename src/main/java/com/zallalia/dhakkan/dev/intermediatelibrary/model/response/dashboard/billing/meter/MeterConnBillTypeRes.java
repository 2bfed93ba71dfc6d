/*
 * Maps a response with a status, a message and a data block holding several message strings,
 * configuration fields and two detail entries. Each detail entry may be either an object or a bare
 * value such as a boolean. DataStateDeserializer handles this variation. It first lets a plain
 * Gson map the whole tree, which leaves both entries as generic Object values. It then reads them
 * again from the JSON and fills the typed LatestAbc and Lastabc objects and the hasLatest and
 * hasLast flags on Data. "abc_details" feeds lastabcObj and hasLast, while "lastabc" feeds
 * latestAbcObj and hasLatest.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.zallalia.dhakkan.dev.intermediatelibrary.json.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class MeterConnBillTypeRes {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Holds both a raw and a typed form of each detail entry. The raw Object fields come from
     * Gson; the typed objects and the flags come from DataStateDeserializer.
     */
    public class Data {

        @SerializedName("abc_msg")
        @Expose
        private String abcMsg;
        /**
         * Kept as Object, so Gson stores "bill_details" in its generic tree form, not as a
         * BillDetails instance.
         */
        @SerializedName("bill_details")
        @Expose
        private Object billDetails;
        @SerializedName("stat")
        @Expose
        private String stat;
        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * Raw "abc_details" value. The deserializer turns this key into lastabcObj and hasLast,
         * not into latestAbcObj.
         */
        @SerializedName("abc_details")
        @Expose
        private Object latestAbc;
        /**
         * Starts as an empty LatestAbc. The deserializer replaces it with one built from
         * "lastabc", or sets it to null when that key is a bare value, so it can be null after
         * deserialization.
         */
        LatestAbc latestAbcObj=new LatestAbc();

        /**
         * Raw "lastabc" value in Gson's generic form.
         */
        @SerializedName("lastabc")
        @Expose
        private Object lastabc;
        /**
         * Starts empty. The deserializer replaces it from "abc_details", or sets it to null when
         * that key is a bare value.
         */
        Lastabc lastabcObj = new Lastabc();
        @SerializedName("config_type")
        @Expose
        private String configType;

        @SerializedName("old_abc_msg")
        @Expose
        private String oldAbcMsg;
        @SerializedName("config_value")
        @Expose
        private String configValue;
        @SerializedName("dg_abc_msg")
        @Expose
        private String dgAbcMsg;

        @SerializedName("old_dg_abc_msg")
        @Expose
        private String oldDgAbcMsg;
        /**
         * hasLatest is set from a bare "lastabc" value and hasLast from a bare "abc_details"
         * value. An object value sets the matching flag false. A missing or null key leaves the
         * flag as Gson's mapping set it.
         */
        boolean hasLatest =false;
        boolean hasLast =false;

        public String getAbcMsg() {
            return abcMsg;
        }



        public Object getBillDetails() {
            return billDetails;
        }

        public String getConfigType() {
            return configType;
        }

        public String getConfigValue() {
            return configValue;
        }

        public String getDgAbcMsg() {
            return dgAbcMsg;
        }

        public Object getLastabc() {
            return lastabc;
        }

        public Lastabc getLastabcObj() {
            return lastabcObj;
        }

        public Object getLatestAbc() {
            return latestAbc;
        }

        public LatestAbc getLatestAbcObj() {
            return latestAbcObj;
        }

        public String getMsg() {
            return msg;
        }

        public String getOldAbcMsg() {
            return oldAbcMsg;
        }

        public String getOldDgAbcMsg() {
            return oldDgAbcMsg;
        }

        public String getStat() {
            return stat;
        }

        public boolean isHasLast() {
            return hasLast;
        }

        public boolean isHasLatest() {
            return hasLatest;
        }

        public void setAbcMsg(String abcMsg) {
            this.abcMsg = abcMsg;
        }

        public void setBillDetails(Object billDetails) {
            this.billDetails = billDetails;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setDgAbcMsg(String dgAbcMsg) {
            this.dgAbcMsg = dgAbcMsg;
        }

        public void setHasLast(boolean hasLast) {
            this.hasLast = hasLast;
        }

        public void setHasLatest(boolean hasLatest) {
            this.hasLatest = hasLatest;
        }

        public void setLastabc(Object lastabc) {
            this.lastabc = lastabc;
        }

        public void setLastabcObj(Lastabc lastabcObj) {
            this.lastabcObj = lastabcObj;
        }

        public void setLatestAbc(Object latestAbc) {
            this.latestAbc = latestAbc;
        }

        public void setLatestAbcObj(LatestAbc latestAbcObj) {
            this.latestAbcObj = latestAbcObj;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOldAbcMsg(String oldAbcMsg) {
            this.oldAbcMsg = oldAbcMsg;
        }

        public void setOldDgAbcMsg(String oldDgAbcMsg) {
            this.oldDgAbcMsg = oldDgAbcMsg;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }
    }

    /**
     * Approval fields for a bill, all stored as strings, including is_approved. Data's
     * "bill_details" is typed Object, so Gson does not build this class through that field.
     */
    public class BillDetails {

        @SerializedName("approved_on")
        @Expose
        private String approvedOn;
        @SerializedName("bill_id")
        @Expose
        private String billId;
        @SerializedName("is_approved")
        @Expose
        private String isApproved;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getApprovedOn() {
            return approvedOn;
        }

        public String getBillId() {
            return billId;
        }

        public String getIsApproved() {
            return isApproved;
        }

        public String getMsg() {
            return msg;
        }

        public void setApprovedOn(String approvedOn) {
            this.approvedOn = approvedOn;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setIsApproved(String isApproved) {
            this.isApproved = isApproved;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Static, so the static deserializer can create it without an enclosing MeterConnBillTypeRes.
     * It reads the same four keys as Lastabc.
     */
    public static class LatestAbc {

        @SerializedName("record_name")
        @Expose
        private String recordName;
        @SerializedName("record_name1")
        @Expose
        private String recordName1;
        @SerializedName("abc_date")
        @Expose
        private String abcDate;

        @SerializedName("dg_abc_date")
        @Expose
        private String dgAbcDate;

        public String getAbcDate() {
            return abcDate;
        }

        public String getDgAbcDate() {
            return dgAbcDate;
        }

        public String getRecordName() {
            return recordName;
        }

        public String getRecordName1() {
            return recordName1;
        }

        public void setAbcDate(String abcDate) {
            this.abcDate = abcDate;
        }

        public void setDgAbcDate(String dgAbcDate) {
            this.dgAbcDate = dgAbcDate;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        public void setRecordName1(String recordName1) {
            this.recordName1 = recordName1;
        }

        /**
         * The deserializer calls this with values already forced to Strings by concatenation.
         */
        public LatestAbc(String recordName, String recordName1, String abcDate, String dgAbcDate) {
            this.recordName = recordName;
            this.recordName1 = recordName1;
            this.abcDate = abcDate;
            this.dgAbcDate = dgAbcDate;
        }

        /**
         * No-argument form, used for the initial value of Data.latestAbcObj.
         */
        public LatestAbc(){

        }
    }

    /**
     * Same layout as LatestAbc, and static for the same reason.
     */
    public static class Lastabc {

        @SerializedName("record_name")
        @Expose
        private String recordName;
        @SerializedName("record_name1")
        @Expose
        private String recordName1;
        @SerializedName("abc_date")
        @Expose
        private String abcDate;
        @SerializedName("dg_abc_date")
        @Expose
        private String dgAbcDate;

        public String getAbcDate() {
            return abcDate;
        }

        public String getDgAbcDate() {
            return dgAbcDate;
        }

        public String getRecordName() {
            return recordName;
        }

        public String getRecordName1() {
            return recordName1;
        }

        public void setAbcDate(String abcDate) {
            this.abcDate = abcDate;
        }

        public void setDgAbcDate(String dgAbcDate) {
            this.dgAbcDate = dgAbcDate;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }

        public void setRecordName1(String recordName1) {
            this.recordName1 = recordName1;
        }

        /**
         * Filled by the deserializer from the "abc_details" object.
         */
        public Lastabc(String recordName, String recordName1, String abcDate, String dgAbcDate) {
            this.recordName = recordName;
            this.recordName1 = recordName1;
            this.abcDate = abcDate;
            this.dgAbcDate = dgAbcDate;
        }

        public Lastabc(){

        }
    }


    /**
     * When registered for MeterConnBillTypeRes, this runs in place of reflective mapping. It
     * builds the base object with a fresh Gson that lacks this deserializer, so the call does not
     * recurse into itself.
     */
    public static class DataStateDeserializer implements JsonDeserializer<MeterConnBillTypeRes> {



        // Fills the typed detail objects from the raw "abc_details" and "lastabc" values;
        // a primitive value only sets the matching flag.
        @Override
        public MeterConnBillTypeRes deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Throws IllegalStateException if the root is not a JSON object. jsonObject is the
            // same tree as json, so the removal below also changes what the following fromJson
            // sees.
            JsonObject jsonObject = json.getAsJsonObject();
            // A "data" that is not an object (null or a bare value) is left out, as the mapping
            // would fail on it.
            if (jsonObject.has("data") && !jsonObject.get("data").isJsonObject()) jsonObject.remove("data");
            // This must follow the removal. With "data" dropped, result.getData() is null, but the
            // has("data") check below then skips every use of it. Plain Gson ignores @Expose, so
            // the unannotated flags and typed objects are also mapped, by their own field names.
            MeterConnBillTypeRes result = new Gson().fromJson(json, MeterConnBillTypeRes.class);
            if (jsonObject.has("data")) {
                // Both blocks below read the raw JSON again rather than result's Object fields.
                JsonObject JODataStr = jsonObject.getAsJsonObject("data");
                //  ABC Details
                if (JODataStr.has("abc_details")) {
                    JsonElement JOAbcDetails = JODataStr.get("abc_details");
                    // has() is true for an explicit null, so this check is what skips
                    // "abc_details": null and leaves the Gson values in place.
                    if (JOAbcDetails != null && !JOAbcDetails.isJsonNull()) {
                        // Objects and arrays reach this branch. An array makes getAsJsonObject
                        // throw IllegalStateException.
                        if (!JOAbcDetails.isJsonPrimitive()) {
                            result.getData().setHasLast(false);
                           JsonObject AbcElement = JOAbcDetails.getAsJsonObject();
                            // Each value is prefixed with "" so the constructor always receives a
                            // String. If getString returns null, the field holds the text "null"
                            // rather than null.
                            Lastabc lastabc = new Lastabc("" +
                                    GsonHelper.getString(AbcElement, "record_name")
                                     ,""+GsonHelper.getString(AbcElement, "record_name1")
                                     ,""+GsonHelper.getString(AbcElement, "abc_date")
                                     ,""+GsonHelper.getString(AbcElement, "dg_abc_date"));
                            result.getData().setLastabcObj(lastabc);
                        } else {
                            // Gson's getAsBoolean on a primitive works as follows: true stays
                            // true, the string "true" in any case gives true, and other text or
                            // numbers such as 1 give false. Example: "abc_details": true sets
                            // hasLast true and lastabcObj null.
                            result.getData().setHasLast(JOAbcDetails.getAsBoolean());
                            result.getData().setLastabcObj(null);
                        }

                    }

                }

                // Runs independently of the "abc_details" block, so one key can be an object while
                // the other is a bare flag.
                if (JODataStr.has("lastabc")) {
                            JsonElement lastabc = JODataStr.get("lastabc");
                            if (lastabc != null && !lastabc.isJsonNull()) {
                            if (!lastabc.isJsonPrimitive()) {
                            result.getData().setHasLatest(false);
                            JsonObject AbcElement = lastabc.getAsJsonObject();
                            LatestAbc latestAbc = new LatestAbc("" +
                            GsonHelper.getString(AbcElement, "record_name")
                            ,""+GsonHelper.getString(AbcElement, "record_name1")
                            ,""+GsonHelper.getString(AbcElement, "abc_date")
                            ,""+GsonHelper.getString(AbcElement, "dg_abc_date"));
                            result.getData().setLatestAbcObj(latestAbc);
                            } else {
                            // Same boolean rules as for "abc_details". Example: "lastabc": "false"
                            // sets hasLatest false and latestAbcObj null.
                            result.getData().setHasLatest(lastabc.getAsBoolean());
                            result.getData().setLatestAbcObj(null);
                            }

                            }

                            }

            }



            // Returns Gson's mapping plus these adjustments. With no "data" object, this is just
            // the plain mapping.
            return result;
        }
    }

}
