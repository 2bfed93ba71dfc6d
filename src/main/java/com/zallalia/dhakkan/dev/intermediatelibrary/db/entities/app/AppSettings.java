/*
 * Holds two app-wide flags, whether auto-start is enabled and whether the tour has been shown,
 * plus an integer id. Callers can fill it through the two-flag constructor or through the
 * no-argument constructor and setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app;

public class AppSettings
{
    private int uid = 0;
    private boolean isAutoStartEnable, isTourShown;

    public AppSettings()
    {}

    public int getUid()
    {
        return uid;
    }

    public boolean isAutoStartEnable()
    {
        return isAutoStartEnable;
    }

    public boolean isTourShown()
    {
        return isTourShown;
    }

    public void setAutoStartEnable(boolean autoStartEnable)
    {
        isAutoStartEnable = autoStartEnable;
    }

    public void setTourShown(boolean tourShown)
    {
        isTourShown = tourShown;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    /**
     * Leaves uid at its initial 0, so a caller that needs a specific id must call setUid
     * afterwards.
     */
    public AppSettings(boolean isAutoStartEnable, boolean isTourShown)
    {
        this.isAutoStartEnable = isAutoStartEnable;
        this.isTourShown = isTourShown;
    }
}
