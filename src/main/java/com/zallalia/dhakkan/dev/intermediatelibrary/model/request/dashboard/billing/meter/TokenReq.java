/*
 * Builds the JSON body for fetching a recharge token. Both filled constructors set method to
 * "get-recharge-token", status to "1" and delete_status to "0". The constructor chosen decides
 * meter_company and identifier: the three-argument form sets "SECURE_METER" and
 * "SECURE_METER_INTEGRATION", and the four-argument form sets "HPL_METER" and
 * "HPL_METER_INTEGRATION". The empty constructor leaves every field to be set through the setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenReq
{
    @Expose
    @SerializedName(value = "method")
    private
    String method;

    @Expose
    @SerializedName(value = "bill_id")
    private
    String billId;

    @Expose
    @SerializedName(value = "sc_sm_id")
    private
    String scSmId;

    @Expose
    @SerializedName(value = "sc_res_id")
    private
    String scResId;


    @Expose
    @SerializedName(value = "meter_company")
    private
    String meterCompany;

    /**
     * status and delete_status are Strings, so the constructors send "1" and "0" as JSON strings,
     * not numbers.
     */
    @Expose
    @SerializedName(value = "status")
    private
    String status;

    @Expose
    @SerializedName(value = "delete_status")
    private
    String deleteStatus;

    @Expose
    @SerializedName(value = "identifier")
    private
    String identifier;

    public String getBillId()
    {
        return billId;
    }

    public String getDeleteStatus()
    {
        return deleteStatus;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getMeterCompany()
    {
        return meterCompany;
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

    public String getStatus()
    {
        return status;
    }

    public void setBillId(String billId)
    {
        this.billId = billId;
    }

    public void setDeleteStatus(String deleteStatus)
    {
        this.deleteStatus = deleteStatus;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public void setMeterCompany(String meterCompany)
    {
        this.meterCompany = meterCompany;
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

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Leaves method, status and the other presets null, so a caller using this constructor sets
     * each of them by hand.
     */
    public TokenReq()
    {
        
    }
    
    /**
     * Produces the SECURE_METER variant. For example, new TokenReq(bill, sm, res) yields bill_id
     * bill, meter_company SECURE_METER and identifier SECURE_METER_INTEGRATION.
     */
    public TokenReq(String billId,String scSmId,String scResId)
    {
        this.method = "get-recharge-token";
        this.billId = billId;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.meterCompany = "SECURE_METER";
        this.status = "1";
        this.deleteStatus = "0";
        this.identifier = "SECURE_METER_INTEGRATION";
        
    }


    /**
     * The overload is chosen by argument count alone. new TokenReq(x, bill, sm, res) yields
     * meter_company HPL_METER, with bill_id taken from the second argument, not the first.
     */
    public TokenReq(String meterId,String billId,String scSmId,String scResId)
    {
        this.method = "get-recharge-token";
        this.billId = billId;
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.meterCompany = "HPL_METER";
        this.status = "1";
        this.deleteStatus = "0";
        this.identifier = "HPL_METER_INTEGRATION";

    }
}
