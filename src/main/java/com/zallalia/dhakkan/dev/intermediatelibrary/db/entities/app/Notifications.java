/*
 * Carries one received notification: its text fields, a receive time, a read flag and two maps of
 * string data. It implements Serializable, and every field is a String, long, boolean or HashMap
 * of strings, so Java serialization can write the whole object. The full constructors set every
 * field except extraIdOrData at once. The no-argument constructor and the setters fill it one
 * field at a time.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app;

import java.io.Serializable;
import java.util.HashMap;

public class Notifications implements Serializable
{
    private String uid;
    private long receiveTime;
    private boolean isRead;
    private String msg;
    private String pushFor;
    private String nested;
    private String resId;
    private String scSmId;
    private String heading;
    /**
     * Both maps are kept and returned as the same reference passed to the setter or constructor,
     * so changing a returned map changes this object's data too.
     */
    private HashMap<String, String> fullData;
    private HashMap<String, String> visitorData;

    /**
     * Starts as an empty string, unlike the other String fields, which stay null until set;
     * neither full constructor touches it.
     */
    private String extraIdOrData = "";

    public Notifications()
    {
    }

    public String getExtraIdOrData()
    {
        return extraIdOrData;
    }

    public HashMap<String, String> getFullData()
    {
        return fullData;
    }

    public String getHeading()
    {
        return heading;
    }

    public String getMsg()
    {
        return msg;
    }

    public String getNested()
    {
        return nested;
    }

    public String getPushFor()
    {
        return pushFor;
    }

    public long getReceiveTime()
    {
        return receiveTime;
    }

    public String getResId()
    {
        return resId;
    }

    public String getScSmId()
    {
        return scSmId;
    }

    public String getUid()
    {
        return uid;
    }

    public HashMap<String, String> getVisitorData()
    {
        return visitorData;
    }

    public boolean isRead()
    {
        return isRead;
    }

    public void setExtraIdOrData(String extraIdOrData)
    {
        this.extraIdOrData = extraIdOrData;
    }

    public void setFullData(HashMap<String, String> fullData)
    {
        this.fullData = fullData;
    }

    public void setHeading(String heading)
    {
        this.heading = heading;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setNested(String nested)
    {
        this.nested = nested;
    }

    public void setPushFor(String pushFor)
    {
        this.pushFor = pushFor;
    }

    public void setRead(boolean read)
    {
        isRead = read;
    }

    public void setReceiveTime(long receiveTime)
    {
        this.receiveTime = receiveTime;
    }

    public void setResId(String resId)
    {
        this.resId = resId;
    }

    public void setScSmId(String scSmId)
    {
        this.scSmId = scSmId;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public void setVisitorData(HashMap<String, String> visitorData)
    {
        this.visitorData = visitorData;
    }

    /**
     * Sets isRead to false, so a notification built this way always starts unread; use the other
     * constructor to keep an existing read state.
     */
    public Notifications(String uid, long receiveTime, String msg, String pushFor,
                         String nested, String resId, String scSmId, String heading,
                         HashMap<String, String> fullData, HashMap<String, String> visitorData)
    {
        this.uid = uid;
        this.receiveTime = receiveTime;
        this.isRead = false;
        this.msg = msg;
        this.pushFor = pushFor;
        this.nested = nested;
        this.resId = resId;
        this.scSmId = scSmId;
        this.heading = heading;
        this.fullData = fullData;
        this.visitorData = visitorData;
    }

    /**
     * Same as the constructor above but takes the read flag explicitly, for example when
     * rebuilding a notification that is already marked read.
     */
    public Notifications(String uid, long receiveTime, boolean isRead, String msg, String pushFor,
                         String nested, String resId, String scSmId, String heading,
                         HashMap<String, String> fullData, HashMap<String, String> visitorData)
    {
        this.uid = uid;
        this.receiveTime = receiveTime;
        this.isRead = isRead;
        this.msg = msg;
        this.pushFor = pushFor;
        this.nested = nested;
        this.resId = resId;
        this.scSmId = scSmId;
        this.heading = heading;
        this.fullData = fullData;
        this.visitorData = visitorData;
    }
}
