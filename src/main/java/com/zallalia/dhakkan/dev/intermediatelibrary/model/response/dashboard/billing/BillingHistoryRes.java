/*
 * Maps the receipt history reply: a start and end date and the receipts. Because the receipts come
 * under an untyped key, the object is used in two steps. Gson fills dataTemp and dateRange, then a
 * converted list is put into data with setData. Until then getData returns null unless the reply
 * also had "data_a".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Receipt history. As in BillingLedgerRes, the typed list binds to "data_a" and the raw "data"
 * payload is kept untyped in dataTemp; the view model converts dataTemp and stores the result
 * with setData.
 */
public class BillingHistoryRes {

    /**
     * Bound to "data_a", not "data", so Gson never tries to fit the untyped "data" payload into
     * Datum objects.
     */
    @Expose
    @SerializedName("data_a")
    private List<Datum> data;
    /**
     * Typed Object, so Gson builds generic values: a JSON array becomes a List, each object a map
     * with String keys, and each number a Double. That is why a typed list must be made from it
     * separately.
     */
    @Expose
    @SerializedName("data")
    private Object dataTemp;
    @Expose
    @SerializedName("date_range")
    private DateRange dateRange;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Stores the list reference given, without copying, so later changes to that list show through
     * getData.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Object getDataTemp() {
        return dataTemp;
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    /**
     * One receipt. The keys and types follow BillingLedgerRes.Tran.
     */
    public static class Datum {

        /**
         * Amounts, balances and dates are Strings, so no parsing or rounding happens here. Any
         * arithmetic needs conversion by the caller.
         */
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("cheque_number")
        private String chequeNumber;
        @Expose
        @SerializedName("dc")
        private String dc;
        /**
         * jvVoucherNo, jvYcode, lejAcName, longNarration and xcode are typed Object, so any JSON
         * shape is accepted for them. A string arrives as String, a number as Double and null as
         * null, so check the type before use.
         */
        @Expose
        @SerializedName("jv_voucher_no")
        private Object jvVoucherNo;
        @Expose
        @SerializedName("jv_ycode")
        private Object jvYcode;
        @Expose
        @SerializedName("lej_AcName")
        private Object lejAcName;
        @Expose
        @SerializedName("lex_AcName")
        private String lexAcName;
        @Expose
        @SerializedName("long_narration")
        private Object longNarration;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("opening_balance")
        private String openingBalance;
        @Expose
        @SerializedName("reference_no")
        private String referenceNo;
        @Expose
        @SerializedName("sc_sm_id")
        private String scSmId;
        @Expose
        @SerializedName("small_narration")
        private String smallNarration;
        @Expose
        @SerializedName("tran_date")
        private String tranDate;
        @Expose
        @SerializedName("voucher_id")
        private String voucherId;
        @Expose
        @SerializedName("voucher_name")
        private String voucherName;
        @Expose
        @SerializedName("voucher_no")
        private String voucherNo;
        @Expose
        @SerializedName("voucher_type")
        private String voucherType;
        @Expose
        @SerializedName("xcode")
        private Object xcode;
        @Expose
        @SerializedName("ycode")
        private String ycode;

        public String getAmount() {
            return amount;
        }

        public String getChequeNumber() {
            return chequeNumber;
        }

        public String getDc() {
            return dc;
        }

        public Object getJvVoucherNo() {
            return jvVoucherNo;
        }

        public Object getJvYcode() {
            return jvYcode;
        }

        public Object getLejAcName() {
            return lejAcName;
        }

        public String getLexAcName() {
            return lexAcName;
        }

        public Object getLongNarration() {
            return longNarration;
        }

        public String getName() {
            return name;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public String getScSmId() {
            return scSmId;
        }

        public String getSmallNarration() {
            return smallNarration;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getVoucherId() {
            return voucherId;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public Object getXcode() {
            return xcode;
        }

        public String getYcode() {
            return ycode;
        }
    }

    /**
     * The period the history covers. sdate and edate are kept as the server's Strings and are not
     * parsed or ordered here.
     */
    public static class DateRange {

        @Expose
        @SerializedName("edate")
        private String edate;
        @Expose
        @SerializedName("sdate")
        private String sdate;

        public String getEdate() {
            return edate;
        }

        public String getSdate() {
            return sdate;
        }
    }
}
