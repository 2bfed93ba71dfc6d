/*
 * Holds one billing transaction, mapping snake_case JSON keys onto fields through Gson
 * annotations. It can also copy the same fields from either a billing history entry or a ledger
 * entry. Both copy constructors set the same twenty mapped fields, so a field added here has to be
 * added to each. canDownload is the only field without JSON annotations. Only the ledger
 * constructor fills it; otherwise it stays false unless set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.app;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransDto {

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
     * Object fields accept any JSON value. With default Gson a string becomes a String, a number a
     * Double, an object a map and an array a list, so callers must check the runtime type.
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
    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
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
    /**
     * Not mapped to JSON. It defaults to false and changes only through setCanDownload or the
     * ledger constructor.
     */
    private boolean canDownload = false;

    /**
     * Gson can create instances through this no-argument constructor and then fill the fields
     * reflectively.
     */
    public TransDto() {
    }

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

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public void setDc(String dc) {
        this.dc = dc;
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

    /**
     * Copies the twenty mapped fields from a history entry by plain assignment, with no
     * conversion. canDownload is not copied, so it stays false. For example, a history entry whose
     * amount is "250" yields a TransDto with amount "250" and canDownload false.
     */
    public TransDto(BillingHistoryRes.Datum tran) {
        this.voucherId = tran.getVoucherId();
    this.voucherNo = tran.getVoucherNo();
    this.referenceNo = tran.getReferenceNo();
    this.dc = tran.getDc();
    this.tranDate = tran.getTranDate();
    this.xcode = tran.getXcode();
    this.ycode = tran.getYcode();
    this.amount = tran.getAmount();
    this.chequeNumber = tran.getChequeNumber();
    this.smallNarration = tran.getSmallNarration();
    this.longNarration = tran.getLongNarration();
    this.voucherType = tran.getVoucherType();
    this.scSmId = tran.getScSmId();
    this.name = tran.getName();
    this.openingBalance = tran.getOpeningBalance();
    this.lexAcName = tran.getLexAcName();
    this.jvYcode = tran.getJvYcode();
    this.jvVoucherNo = tran.getJvVoucherNo();
    this.lejAcName = tran.getLejAcName();
    this.voucherName = tran.getVoucherName();
    }

    /**
     * Copies the same twenty fields from a ledger transaction and also takes canDownload from it.
     * So only ledger-built objects can start with canDownload true.
     */
    public TransDto(BillingLedgerRes.Tran tran) {
        this.voucherId = tran.getVoucherId();
        this.voucherNo = tran.getVoucherNo();
        this.referenceNo = tran.getReferenceNo();
        this.dc = tran.getDc();
        this.tranDate = tran.getTranDate();
        this.xcode = tran.getXcode();
        this.ycode = tran.getYcode();
        this.amount = tran.getAmount();
        this.chequeNumber = tran.getChequeNumber();
        this.smallNarration = tran.getSmallNarration();
        this.longNarration = tran.getLongNarration();
        this.voucherType = tran.getVoucherType();
        this.scSmId = tran.getScSmId();
        this.name = tran.getName();
        this.openingBalance = tran.getOpeningBalance();
        this.lexAcName = tran.getLexAcName();
        this.jvYcode = tran.getJvYcode();
        this.jvVoucherNo = tran.getJvVoucherNo();
        this.lejAcName = tran.getLejAcName();
        this.voucherName = tran.getVoucherName();
        this.canDownload = tran.canDownload();
    }


}
