package com.evtalin.connect.app.notification;

import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import d.q.d_2;
import d.q.f_2;

/**
 * Each create() builds a fresh source for the same flat and publishes it through sourceLiveData,
 * so observers see the latest instance.
 */
public class NotificationDataSourceFactory extends d_2.b_2 {
  private s<f_2<Integer, Notifications>> sourceLiveData = new s<>();
  private FlatTable flatTable;
  public NotificationDataSourceFactory(FlatTable flatTable){
    this.flatTable = flatTable;
  }

  @Override
  public d_2 create() {
    NotificationDataSource notificationDataSource = new NotificationDataSource(flatTable);
    sourceLiveData.l(notificationDataSource);
    return notificationDataSource;
  }
}
