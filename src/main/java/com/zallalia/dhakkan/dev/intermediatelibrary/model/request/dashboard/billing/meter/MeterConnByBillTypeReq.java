/*
 * Builds the JSON body for a meter-connection check by bill type. The five-argument constructor
 * fixes method to "check-meter-connection-by-billtype" and takes every other field from its
 * arguments. The empty constructor leaves method null unless setMethod is called, and a null
 * method is omitted under default Gson settings.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterConnByBillTypeReq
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
    @SerializedName(value = "config_group")
    private
    String configGroup;


    @Expose
    @SerializedName(value = "bill_type")
    private
    String billType;

    /**
     * The Java name cnfigId maps to the JSON key cnfg_id, and the accessors follow the Java name,
     * getCnfigId and setCnfigId.
     */
    @Expose
    @SerializedName(value = "cnfg_id")
    private
    String cnfigId;

    public MeterConnByBillTypeReq()
    {
        
    }

    public String getBillType()
    {
        return billType;
    }

    public String getCnfigId()
    {
        return cnfigId;
    }

    public String getConfigGroup()
    {
        return configGroup;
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

    public void setBillType(String billType)
    {
        this.billType = billType;
    }

    public void setCnfigId(String cnfigId)
    {
        this.cnfigId = cnfigId;
    }

    public void setConfigGroup(String configGroup)
    {
        this.configGroup = configGroup;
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

    /**
     * Stores the arguments one-to-one in parameter order, with config_group before bill_type and
     * cnfg_id last. All of them are Strings, so a swapped call still compiles and sends the values
     * under the wrong keys.
     */
    public MeterConnByBillTypeReq(String scSmId,String scResId,String configGroup,String billType,String cnfigId)
    {
        this.method = "check-meter-connection-by-billtype";
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.configGroup = configGroup;
        this.billType = billType;
        this.cnfigId = cnfigId;
    }

}
