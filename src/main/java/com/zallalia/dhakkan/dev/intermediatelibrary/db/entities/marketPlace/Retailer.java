/*
 * Holds a retailer's id and name, which Gson maps from the JSON keys ret_id and ret_name; plain
 * getters and setters read and write them.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Retailer
{
    @SerializedName("ret_id")
    @Expose
    private String retId;
    @SerializedName("ret_name")
    @Expose
    private String retName;

    public Retailer()
    {
    }

    public String getRetId()
    {
        return retId;
    }

    public String getRetName()
    {
        return retName;
    }

    public void setRetId(String retId)
    {
        this.retId = retId;
    }

    public void setRetName(String retName)
    {
        this.retName = retName;
    }
}
