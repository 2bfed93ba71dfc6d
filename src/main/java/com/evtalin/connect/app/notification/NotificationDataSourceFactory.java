/*
 * Gives the paging library a new NotificationDataSource bound to the same flat on each create
 * call, and records the latest source in a LiveData holder.
 */
package com.evtalin.connect.app.notification;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public class NotificationDataSourceFactory extends DataSource.Factory {
  private MutableLiveData<PageKeyedDataSource<Integer, Notifications>> sourceLiveData = new MutableLiveData<>();
  private FlatTable flatTable;
  public NotificationDataSourceFactory(FlatTable flatTable){
    this.flatTable = flatTable;
  }

  @Override
  public DataSource create() {
    NotificationDataSource notificationDataSource = new NotificationDataSource(flatTable);
    // postValue publishes on the main thread later, so observers may see the new source after
    // create has returned.
    sourceLiveData.postValue(notificationDataSource);
    return notificationDataSource;
  }
}
