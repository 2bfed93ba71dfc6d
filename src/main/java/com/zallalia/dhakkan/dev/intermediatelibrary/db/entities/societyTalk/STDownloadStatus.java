/*
 * Records, for each society name and DownloadCategory, whether a download has happened and when it
 * was last updated, along with an integer id.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk;

import com.zallalia.dhakkan.dev.intermediatelibrary.DownloadCategory;

public class STDownloadStatus
{
    private int uid;
    private String societyName;
    private boolean isDownload;
    /**
     * lastUpdate is a plain long; nothing here sets or checks its unit, so writers and readers
     * must agree on one.
     */
    private long lastUpdate;
    private DownloadCategory category;

    public STDownloadStatus()
    {
    }

    public DownloadCategory getCategory()
    {
        return category;
    }

    public long getLastUpdate()
    {
        return lastUpdate;
    }

    public String getSocietyName()
    {
        return societyName;
    }

    public int getUid()
    {
        return uid;
    }

    public boolean isDownload()
    {
        return isDownload;
    }

    public void setCategory(DownloadCategory category)
    {
        this.category = category;
    }

    public void setDownload(boolean download)
    {
        isDownload = download;
    }

    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public void setSocietyName(String societyName)
    {
        this.societyName = societyName;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    /**
     * Sets only the name, the flag and the category; uid and lastUpdate stay 0 until their setters
     * are called.
     */
    public STDownloadStatus(String societyName, boolean isDownload, DownloadCategory category)
    {
        this.societyName = societyName;
        this.isDownload = isDownload;
        this.category = category;
    }
}
