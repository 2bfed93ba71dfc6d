package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import androidx.lifecycle.LiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import d.q.d_2;

import java.util.List;

public interface NotificationsDao {
    void insert(Notifications notifications);

    void delete(Notifications notifications);

    LiveData<List<Notifications>> getAll();

    /**
     * Despite its name, this replaces extraIdOrData wherever it equals oldValue; msg is never
     * changed.
     */
    void updateMsg(String newValue, String oldValue);

    void setReadStatus(int id, boolean isRead);

    d_2.b_2<Integer, Notifications> getPagingNotification();

    void nukeTable();

}
