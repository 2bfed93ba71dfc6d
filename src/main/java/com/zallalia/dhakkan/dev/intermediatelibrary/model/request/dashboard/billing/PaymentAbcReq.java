package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * The constructor chosen decides method. Seven arguments give "hpl-abc-transaction" and eight give
 * "abc-transaction", so picking the wrong overload changes the call.
 */
public class PaymentAbcReq {

    @c_2("method")
    @a    private String method;
    @c_2("sc_sm_id")
    @a    private String scSmId;
    @c_2("sc_res_id")
    @a    private String scResId;
    @c_2("abc_code")
    @a    private String abcCode;
    @c_2("bill_type")
    @a    private String billType;
    @c_2("used_for")
    @a    private String usedFor;
    @c_2("identifier")
    @a    private String identifier;
    @c_2("bill_month")
    @a    private String billMonth;
    @c_2("meter_no")
    @a    private String meterNo;
    @c_2("dg_abc_code")
    @a    private String dgAbc;

    /**
     * Leaves every field null, including method and usedFor, which both other constructors always
     * fill.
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
     * No DG code is taken here, so dgAbc is set by the constructor rather than left null. usedFor
     * is fixed and is not an argument.
     */
    public PaymentAbcReq(String scSmId, String scResId, String abcCode, String billType, String identifier, String billMonth, String meterNo) {
        this.method = "hpl-abc-transaction";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_TRANSACTION";
        this.identifier = identifier;
        this.billMonth = billMonth;
        this.meterNo = meterNo;
        this.dgAbc= "";

    }
    /**
     * Sets method to "abc-transaction" and takes dgAbc from the extra dgAbcCode argument. The
     * other arguments are stored as in the seven-argument form.
     */
    public PaymentAbcReq(String scSmId, String scResId, String abcCode, String billType, String identifier, String billMonth, String meterNo, String dgAbcCode) {
        this.method = "abc-transaction";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_TRANSACTION ";
        this.identifier = identifier;
        this.billMonth = billMonth;
        this.meterNo = meterNo;
        this.dgAbc= dgAbcCode;

    }
}
