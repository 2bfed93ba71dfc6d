/*
 * Builds an abc transaction payment request for Gson to serialize. The constructor overload
 * decides the method. The seven-argument form sends "hpl-abc-transaction" with dg_abc_code set to
 * "". The eight-argument form sends "abc-transaction" with the caller's dgAbcCode. Both fix
 * used_for to "ABC_TRANSACTION" and copy the other seven values unchanged. The empty constructor
 * leaves everything null for setters to fill.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAbcReq {

    @SerializedName("method")
    @Expose    private String method;
    @SerializedName("sc_sm_id")
    @Expose    private String scSmId;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;
    @SerializedName("abc_code")
    @Expose    private String abcCode;
    @SerializedName("bill_type")
    @Expose    private String billType;
    @SerializedName("used_for")
    @Expose    private String usedFor;
    @SerializedName("identifier")
    @Expose    private String identifier;
    @SerializedName("bill_month")
    @Expose    private String billMonth;
    @SerializedName("meter_no")
    @Expose    private String meterNo;
    @SerializedName("dg_abc_code")
    @Expose    private String dgAbc;

    /**
     * Leaves every field null, including method and usedFor, which both other constructors always
     * set.
     */
    public PaymentAbcReq() {}

    public String getAbcCode() {
        return abcCode;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public String getBillType() {
        return billType;
    }

    public String getDgAbc() {
        return dgAbc;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMethod() {
        return method;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getUsedFor() {
        return usedFor;
    }

    public void setAbcCode(String abcCode) {
        this.abcCode = abcCode;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDgAbc(String dgAbc) {
        this.dgAbc = dgAbc;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setUsedFor(String usedFor) {
        this.usedFor = usedFor;
    }

    /**
     * Sets dgAbc to an empty string rather than null, so Gson still writes "dg_abc_code":"". A
     * null would be left out under the default settings.
     */
    public PaymentAbcReq(String scSmId, String scResId, String abcCode, String billType, String identifier, String billMonth, String meterNo) {
        this.method = "hpl-abc-transaction";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        // Both full constructors write this same constant. Only setUsedFor can give another value.
        this.usedFor = "ABC_TRANSACTION";
        this.identifier = identifier;
        this.billMonth = billMonth;
        this.meterNo = meterNo;
        this.dgAbc= "";

    }
    /**
     * Adding the final dgAbcCode argument switches the method from "hpl-abc-transaction" to
     * "abc-transaction". For example, a call with eight arguments sends the caller's code under
     * dg_abc_code. All eight parameters are Strings, so a misplaced argument still compiles and
     * selects the overload by count alone.
     */
    public PaymentAbcReq(String scSmId, String scResId, String abcCode, String billType, String identifier, String billMonth, String meterNo, String dgAbcCode) {
        this.method = "abc-transaction";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_TRANSACTION";
        this.identifier = identifier;
        this.billMonth = billMonth;
        this.meterNo = meterNo;
        this.dgAbc= dgAbcCode;

    }
}
