/*
 * Declares the operations on stored notifications: insert, delete, observe all, rewrite an
 * extraIdOrData value, set read state, page through rows, and clear the table.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import androidx.paging.DataSource;

import java.util.List;

public interface NotificationsDao {
    void insert(Notifications notifications);

    void delete(Notifications notifications);

    LiveData<List<Notifications>> getAll();

    void updateMsg(String newValue, String oldValue);

    void setReadStatus(int id, boolean isRead);

    DataSource.Factory<Integer, Notifications> getPagingNotification();

    void nukeTable();

}
