/*
 * Stores one account's login details, user type and selected flat for Gson serialization. Every
 * field carries @Expose but no @SerializedName, so the JSON keys are the Java field names
 * themselves. Renaming a field therefore changes the JSON format.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk;

import com.google.gson.annotations.Expose;

public class STAccountCredential
{
    @Expose
    private String userType;
    @Expose
    private int uid;
    @Expose
    private String userName;
    @Expose
    private String password;
    @Expose
    private String mobNumber;
    @Expose
    private String selectedFlat;

    public STAccountCredential()
    {
    }

    public int getUid()
    {
        return uid;
    }

    public String getMobNumber()
    {
        return mobNumber;
    }

    public String getPassword()
    {
        return password;
    }

    public String getSelectedFlat()
    {
        return selectedFlat;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    public void setMobNumber(String mobNumber)
    {
        this.mobNumber = mobNumber;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setSelectedFlat(String selectedFlat)
    {
        this.selectedFlat = selectedFlat;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * The parameters come in a different order from the fields: userType is the fifth argument,
     * after mobNumber, so positional calls must follow this signature rather than the declaration
     * order.
     */
    public STAccountCredential(int uid, String userName, String password, String mobNumber, String userType, String selectedFlat)
    {
        this.uid = uid;
        this.userName = userName;
        this.password = password;
        this.mobNumber = mobNumber;
        this.userType = userType;
        this.selectedFlat = selectedFlat;
    }

    /**
     * userType's getter and setter sit apart from the others but work the same way.
     */
    public String getUserType()
    {
        return userType;
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }
}
