/*
 * Maps the open-bills reply: the bills, a status and description, the gateways on offer, a meter
 * check and a partial-pay flag. Like the history reply, bills arrive untyped in dataTemp and
 * become the typed list only after setData. getData is null until then unless "data_a" was
 * present. Each Datum carries a selected flag that the screen toggles with setSelected.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Open bills. As in BillingLedgerRes, the typed list binds to "data_a" and the raw "data"
 * payload is kept untyped in dataTemp; the view model converts dataTemp and stores the result
 * with setData.
 */
public class BillingMyBillRes {

    /**
     * Bound to "data_a", so Gson never fits the untyped "data" payload into Datum. setData stores
     * the given list without copying it.
     */
    @Expose
    @SerializedName("data_a")
    private List<Datum> data;
    /**
     * An Object, so Gson yields generic values here: arrays become Lists, objects become maps and
     * numbers become Double.
     */
    @Expose
    @SerializedName("data")
    private Object dataTemp;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Null when "active_pg" is absent. Entry order follows the JSON array.
     */
    @Expose
    @SerializedName("active_pg")
    private List<ActivePg> activePg;
    @Expose
    @SerializedName("live_meter_check")
    private LiveMeterCheck liveMeterCheck;
    /**
     * Kept as the server's String. Nothing here maps it to a boolean.
     */
    @Expose
    @SerializedName("postpaid_partial_pay_status")
    private String postpaidPartialPayStatus;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public Object getDataTemp() {
        return dataTemp;
    }

    public String getDescription() {
        return description;
    }

    public List<ActivePg> getActivePg() {
        return activePg;
    }

    public LiveMeterCheck getLiveMeterCheck() {
        return liveMeterCheck;
    }

    public String getPostpaidPartialPayStatus() {
        return postpaidPartialPayStatus;
    }

    /**
     * One bill. It travels between screens as JSON or as a Serializable argument; selected is
     * screen state only and is never sent or read as JSON.
     */
    public static class Datum implements Serializable {

        /**
         * Every field of Datum is a String or an Integer, both Serializable, which lets a Datum
         * pass as a Serializable argument. Any new field must also be Serializable or transient,
         * or writing it throws NotSerializableException.
         */
        @Expose
        @SerializedName("bill_id")
        private String billId;
        @Expose
        @SerializedName("bill_cnfg_id")
        private String billCnfgId;
        @Expose
        @SerializedName("cnfg_id")
        private String cnfgId;
        @Expose
        @SerializedName("bill_date")
        private String billDate;
        @Expose
        @SerializedName("bill_due_date")
        private String billDueDate;
        @Expose
        @SerializedName("bill_start_from")
        private String billStartFrom;
        @Expose
        @SerializedName("bill_end_to")
        private String billEndTo;
        /**
         * A String, so totals over selected bills need parsing by the caller. No arithmetic
         * happens here.
         */
        @Expose
        @SerializedName("amount_due")
        private String amountDue;
        @Expose
        @SerializedName("display_name")
        private String displayName;
        @Expose
        @SerializedName("meter_type")
        private String meterType;
        @Expose
        @SerializedName("sc_unit_meter_no")
        private String scUnitMeterNo;
        @Expose
        @SerializedName("show_bill_type")
        private String showBillType;
        @Expose
        @SerializedName("si_config_type")
        private String siConfigType;
        @Expose
        @SerializedName("si_config_value")
        private String siConfigValue;
        @Expose
        @SerializedName("config_key")
        private String configKey;
        @Expose
        @SerializedName("config_value")
        private String configValue;
        /**
         * A boxed Integer, so an absent or null "abc_conf" stays null. Unboxing it into an int
         * without a check throws NullPointerException.
         */
        @Expose
        @SerializedName("abc_conf")
        private Integer abcConf;
        /**
         * Must match the key "pay_btn_statsu" exactly. Changing either spelling stops Gson from
         * filling this field.
         */
        @Expose
        @SerializedName("pay_btn_statsu")
        private String payBtnStatsu;
        @Expose
        @SerializedName("pay_btn_stats_msg")
        private String payBtnStatsMsg;
        /**
         * Transient, so Java serialization also skips it. Whenever a Datum is written with Java
         * serialization and read back, selected returns as false.
         */
        private transient boolean selected;

        public String getBillId() {
            return billId;
        }

        public String getBillCnfgId() {
            return billCnfgId;
        }

        public String getCnfgId() {
            return cnfgId;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getBillDueDate() {
            return billDueDate;
        }

        public String getBillStartFrom() {
            return billStartFrom;
        }

        public String getBillEndTo() {
            return billEndTo;
        }

        public String getAmountDue() {
            return amountDue;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getMeterType() {
            return meterType;
        }

        public String getScUnitMeterNo() {
            return scUnitMeterNo;
        }

        public String getShowBillType() {
            return showBillType;
        }

        public String getSiConfigType() {
            return siConfigType;
        }

        public String getSiConfigValue() {
            return siConfigValue;
        }

        public String getConfigKey() {
            return configKey;
        }

        public String getConfigValue() {
            return configValue;
        }

        public Integer getAbcConf() {
            return abcConf;
        }

        public String getPayBtnStatsu() {
            return payBtnStatsu;
        }

        public String getPayBtnStatsMsg() {
            return payBtnStatsMsg;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this in-memory flag. Nothing is written to the bill data or sent anywhere.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A payment gateway by id ("1" PayU, "2" HDFC, "3" CCAvenue) with its status text.
     */
    public static class ActivePg {

        /**
         * The gateway id is a String, so compare it with "1", "2" or "3" as text, not as numbers.
         */
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("status")
        private String status;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Only bill_type is read from "live_meter_check", and other keys there are ignored. The whole
     * object is null when the key is absent.
     */
    public static class LiveMeterCheck {

        @Expose
        @SerializedName("bill_type")
        private String billType;

        public String getBillType() {
            return billType;
        }
    }
}
