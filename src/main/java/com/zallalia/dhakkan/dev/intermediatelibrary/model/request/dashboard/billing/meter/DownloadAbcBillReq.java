/*
 * Builds the JSON body for a bill-print request through two constructors that each fix the method
 * key to a different operation. The seven-argument form sets "hpl-bill-print" and fills meter_no.
 * The eight-argument form sets "secure-bill-print" and fills dg_abc_code and old_dg_abc_code
 * instead. Each form leaves the other's fields null, which default Gson settings drop from the
 * output. The no-argument constructor lets Gson or a caller create an empty instance and fill it
 * through the setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadAbcBillReq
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
    @SerializedName(value = "old_abc_code")
    private
    String oldAbcCode;

    @Expose
    @SerializedName(value = "bill_type")
    private
    String billType;

    @Expose
    @SerializedName(value = "meter_no")
    private
    String meterNo;

    /**
     * Both filled constructors copy old_abc_check through as given; no value is checked or
     * defaulted here.
     */
    @Expose
    @SerializedName(value = "old_abc_check")
    private
    String oldAbcCheck;

    @Expose
    @SerializedName(value = "old_dg_abc_code")
    private
    String oldDgAbcCode;



    public String getAbcCode()
    {
        return abcCode;
    }

    public String getBillType()
    {
        return billType;
    }

    public String getMeterNo()
    {
        return meterNo;
    }

    public String getMethod()
    {
        return method;
    }

    public String getOldAbcCheck()
    {
        return oldAbcCheck;
    }

    public String getOldAbcCode()
    {
        return oldAbcCode;
    }

    public String getScResId()
    {
        return scResId;
    }

    public String getScSmId()
    {
        return scSmId;
    }

    public void setAbcCode(String abcCode)
    {
        this.abcCode = abcCode;
    }

    public void setBillType(String billType)
    {
        this.billType = billType;
    }

    public void setMeterNo(String meterNo)
    {
        this.meterNo = meterNo;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public void setOldAbcCheck(String oldAbcCheck)
    {
        this.oldAbcCheck = oldAbcCheck;
    }

    public void setOldAbcCode(String oldAbcCode)
    {
        this.oldAbcCode = oldAbcCode;
    }

    public void setScResId(String scResId)
    {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId)
    {
        this.scSmId = scSmId;
    }


    /**
     * These accessors use dgAbcCode, which is declared further down; Java lets a method body refer
     * to a field declared later in the class.
     */
    public String getDgAbcCode()
    {
        return dgAbcCode;
    }

    public String getOldDgAbcCode()
    {
        return oldDgAbcCode;
    }

    public void setDgAbcCode(String dgAbcCode)
    {
        this.dgAbcCode = dgAbcCode;
    }

    public void setOldDgAbcCode(String oldDgAbcCode)
    {
        this.oldDgAbcCode = oldDgAbcCode;
    }




    /**
     * Although it is declared after the accessors, this field is exposed and serialised like the
     * others.
     */
    @Expose
    @SerializedName(value = "dg_abc_code")
    private
    String dgAbcCode;

    /**
     * Leaves method and every other field null; each value must be set through the setters.
     */
    public DownloadAbcBillReq()
    {
        
    }
    
    
    /**
     * Selected by argument count alone, since every parameter is a String. For example, new
     * DownloadAbcBillReq(sm, res, abc, old, type, meter, check) sends method hpl-bill-print with
     * meter_no set, while dg_abc_code and old_dg_abc_code stay absent.
     */
    public DownloadAbcBillReq(String scSmId,String scResId,String abcCode,String oldAbcCode,String billType,String meterNo,String oldAbcCheck)
    {
        this.method = "hpl-bill-print";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.oldAbcCode = oldAbcCode;
        this.billType = billType;
        this.meterNo = meterNo;
        this.oldAbcCheck = oldAbcCheck;
        
    }


    /**
     * In this form dgAbcCode comes before oldDgAbcCode, and oldAbcCheck is last. A call with the
     * arguments out of order still compiles and sends the values under the wrong keys. meter_no
     * stays null here.
     */
    public DownloadAbcBillReq(String scSmId,String scResId,String abcCode,String oldAbcCode,String billType,String dgAbcCode,String oldDgAbcCode,String oldAbcCheck)
    {
        this.method = "secure-bill-print";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.abcCode = abcCode;
        this.oldAbcCode = oldAbcCode;
        this.billType = billType;
        this.oldDgAbcCode = oldDgAbcCode;
        this.dgAbcCode = dgAbcCode;
        this.oldAbcCheck = oldAbcCheck;
        
    }
    
    
}
