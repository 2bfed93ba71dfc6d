/*
 * Builds the JSON body for an availability check. Each filled constructor presets method,
 * used_for, identifier and is_staff and takes the rest as arguments. The six-argument form fixes
 * "hpl-abc-availability", "ABC_TRANSACTION" and "HPL_METER" and sends meter_no and old_abc_code.
 * The five-argument form fixes "test-abc-transaction", "ABC_STORED" and "SECURE_METER" and sends
 * its last argument under dg_abc_code instead. Both forms set is_staff to "0".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HplAbcAvailabilityReq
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

    @Expose
    @SerializedName(value = "is_staff")
    private
    String isStaff;



    /**
     * This field and oldAbc have no accessors in this class, so they are filled only by the
     * constructors and read only by Gson's reflection.
     */
    @Expose
    @SerializedName(value = "dg_abc_code")
    private
    String dgAbcCode;

    @Expose
    @SerializedName(value = "meter_no")
    private
    String meterNo;

    /**
     * The Java name oldAbc maps to the JSON key old_abc_code.
     */
    @Expose
    @SerializedName(value = "old_abc_code")
    private
    String oldAbc;

    public String getAbcCode()
    {
        return abcCode;
    }

    public String getBillType()
    {
        return billType;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getIsStaff()
    {
        return isStaff;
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

    public void setBillType(String billType)
    {
        this.billType = billType;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public void setIsStaff(String isStaff)
    {
        this.isStaff = isStaff;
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

    /**
     * Leaves every field null, so the preset values such as is_staff and used_for are absent
     * unless they are set through the setters.
     */
    public HplAbcAvailabilityReq()
    {
    }


    public HplAbcAvailabilityReq(String scSmId,String scResId,String abcCode,String billType,String meterNo,String oldAbc)
    {
        this.method = "hpl-abc-availability";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_TRANSACTION";
        this.identifier = "HPL_METER";
        // is_staff is the string "0", not a number or boolean, because every field here is a
        // String.
        this.isStaff = "0";
        this.meterNo = meterNo;
        this.oldAbc = oldAbc;

    }

    /**
     * The parameter named oldAbc is stored in dgAbcCode, so this body carries dg_abc_code and has
     * no old_abc_code or meter_no. For example, new HplAbcAvailabilityReq(sm, res, "X", type, "Y")
     * yields abc_code X and dg_abc_code Y.
     */
    public HplAbcAvailabilityReq(String scSmId,String scResId,String abcCode,String billType,String oldAbc)
    {
        this.method = "test-abc-transaction";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.billType = billType;
        this.usedFor = "ABC_STORED";
        this.identifier = "SECURE_METER";
        this.isStaff = "0";
        this.dgAbcCode = oldAbc;

    }

}
