/*
 * Builds the JSON body for verifying a stored code. Unlike the sibling requests, the caller
 * supplies both method and identifier. Both filled constructors fix used_for to "ABC_STORED" and
 * bill_month to "ANY", and the eight-argument form also sets dg_abc_code. Fields left null, such
 * as dg_abc_code in the seven-argument form, are omitted under default Gson settings.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HplOldAbcVerificationReq
{
    @Expose
    @SerializedName(value = "method")
    private
    String method;

    @Expose
    @SerializedName(value = "sc_sm_id")
    private
    String scSmId;

    @Expose
    @SerializedName(value = "sc_res_id")
    private
    String scResId;

    @Expose
    @SerializedName(value = "abc_code")
    private
    String abcCode;

    @Expose
    @SerializedName(value = "bill_type")
    private
    String billType;

    @Expose
    @SerializedName(value = "used_for")
    private
    String usedFor;


    @Expose
    @SerializedName(value = "identifier")
    private
    String identifier;

    /**
     * bill_month is a String, which lets the constructors send "ANY" in place of a month value.
     */
    @Expose
    @SerializedName(value = "bill_month")
    private
    String billMonth;

    @Expose
    @SerializedName(value = "meter_no")
    private
    String meterNo;

    /**
     * dgAbcCode has no getter or setter, so only the eight-argument constructor fills it and only
     * Gson reads it.
     */
    @Expose
    @SerializedName(value = "dg_abc_code")
    private
    String dgAbcCode;

    /**
     * Leaves used_for and bill_month null as well; only the filled constructors preset them.
     */
    public HplOldAbcVerificationReq()
    {
        
    }
    
    /**
     * Here identifier comes before billType, so the parameter order differs from the field order.
     * For example, new HplOldAbcVerificationReq(m, sm, res, abc, id, type, meter) puts id under
     * identifier and type under bill_type.
     */
    public HplOldAbcVerificationReq(String method,String scSmId,String scResId,String abcCode,String identifier,String billType,String meterNo)
    {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_STORED";
        this.identifier = identifier;
        this.billMonth = "ANY";
        this.meterNo =meterNo;
    }

    /**
     * Inserts dgAbcCode fifth, which moves identifier, billType and meterNo one place right
     * compared with the seven-argument form. Because every parameter is a String, Java picks the
     * overload by argument count alone.
     */
    public HplOldAbcVerificationReq(String method,String scSmId,String scResId,String abcCode,String dgAbcCode,String identifier,String billType,String meterNo)
    {
        this.method = method;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_STORED";
        this.identifier = identifier;
        this.billMonth = "ANY";
        this.meterNo =meterNo;
        this.dgAbcCode = dgAbcCode;
    }

    public String getAbcCode()
    {
        return abcCode;
    }

    public String getBillMonth()
    {
        return billMonth;
    }

    public String getBillType()
    {
        return billType;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getMeterNo()
    {
        return meterNo;
    }

    public String getMethod()
    {
        return method;
    }

    public String getScResId()
    {
        return scResId;
    }

    public String getScSmId()
    {
        return scSmId;
    }

    public String getUsedFor()
    {
        return usedFor;
    }

    public void setAbcCode(String abcCode)
    {
        this.abcCode = abcCode;
    }

    public void setBillMonth(String billMonth)
    {
        this.billMonth = billMonth;
    }

    public void setBillType(String billType)
    {
        this.billType = billType;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public void setMeterNo(String meterNo)
    {
        this.meterNo = meterNo;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public void setScResId(String scResId)
    {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId)
    {
        this.scSmId = scSmId;
    }

    public void setUsedFor(String usedFor)
    {
        this.usedFor = usedFor;
    }
}
