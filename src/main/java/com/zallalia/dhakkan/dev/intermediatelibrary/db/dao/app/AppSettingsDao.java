/*
 * Declares the operations on stored app settings rows: insert, delete, observe all rows, set the
 * tour and auto-start flags, and clear the table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.AppSettings;

import java.util.List;

public interface AppSettingsDao {
    void insert(AppSettings appSettings);

    void delete(AppSettings appSettings);

    LiveData<List<AppSettings>> getAll();

    void setTourStatus(boolean isTourShown);

    void setAutoStatus(boolean isAutoStart);

    void nukeTable();

}
