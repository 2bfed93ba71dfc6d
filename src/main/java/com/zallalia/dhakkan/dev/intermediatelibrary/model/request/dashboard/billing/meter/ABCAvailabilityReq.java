/*
 * Holds an availability request as a plain Gson bean. Each field is written to JSON under the key
 * in its @SerializedName, and every value, is_staff and used included, is a String. There is only
 * the implicit no-argument constructor, so callers fill every field through the setters, method
 * included. A field never set stays null and, with default Gson settings, is left out of the JSON.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ABCAvailabilityReq
{
    @Expose
    @SerializedName(value = "abc_code")
    private
    String abcCode;

    @Expose
    @SerializedName(value = "identity")
    private
    String identity;

    @Expose
    @SerializedName(value = "is_staff")
    private
    String isStaff;

    /**
     * Unlike most requests in this package, nothing here presets method, so it is sent only if
     * setMethod was called.
     */
    @Expose
    @SerializedName(value = "method")
    private
    String method;

    @Expose
    @SerializedName(value = "sc_res_id")
    private
    String scResId;

    @Expose
    @SerializedName(value = "used")
    private
    String used;

    public String getAbcCode()
    {
        return abcCode;
    }

    public String getIdentity()
    {
        return identity;
    }

    public String getIsStaff()
    {
        return isStaff;
    }

    public String getMethod()
    {
        return method;
    }

    public String getScResId()
    {
        return scResId;
    }

    public String getUsed()
    {
        return used;
    }

    public void setAbcCode(String abcCode)
    {
        this.abcCode = abcCode;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public void setIsStaff(String isStaff)
    {
        this.isStaff = isStaff;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public void setScResId(String scResId)
    {
        this.scResId = scResId;
    }

    public void setUsed(String used)
    {
        this.used = used;
    }
}
