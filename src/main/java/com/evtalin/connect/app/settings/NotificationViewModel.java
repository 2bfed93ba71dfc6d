/*
 * Sends two notification updates, mark-as-read and delete, through the same getServerNotification
 * call. The two are told apart only by the "method" entry and the other keys of an options map. It
 * also builds a paged LiveData list of notifications for a selected flat. Read updates land in
 * pushData and deletions in deleteResult, while progress and errors use the inherited state
 * fields. loadNotifications replaces the notifications field, so getNotifications returns null
 * until it is first called and the latest list afterwards.
 */
package com.evtalin.connect.app.settings;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.ServerNotificationResDto;
import com.evtalin.connect.app.notification.NotificationDataSourceFactory;
import com.evtalin.connect.helpers.ApiProvider;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.HashMap;

public class NotificationViewModel extends BaseViewModel {
    /**
     * Receives the full reply of a read update on status "01" and null for any other status, so
     * observers must handle null.
     */
    MutableLiveData<ServerNotificationResDto> pushData = new MutableLiveData<>();
    MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    public NotificationViewModel(Application application) {
        super(application);
    }

    public void markNotificationRead(String id, String mobileNo) {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "update-push-via-id");
        options.put("pushId", id);
        options.put("mobileNo", mobileNo);
        // is_read is always sent as "1", so this method can only mark a notification as read.
        options.put("is_read", "1");
        task = dataSource.getServerNotification(ApiProvider.getAuthToken(), options);

        loadTyped(ServerNotificationResDto.class)
                .subscribe(this::handleUpdateReadResponse, this::handleUpdateReadError);
    }

    private void handleUpdateReadResponse(ServerNotificationResDto result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            pushData.setValue(result);
        } else {
            pushData.setValue(null);
        }
        progressState.setValue(2);
    }

    private void handleUpdateReadError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void deleteNotification(String pushId, String scmsid, String userId, String identifier) {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "delete-notification");
        options.put("pushId", pushId);
        options.put("sc_sm_id", scmsid);
        options.put("user_id", userId);
        options.put("identifier", identifier);
        // device_type is fixed to "ANDROID", and the arguments are sent under the server's own key
        // names; for example, scmsid goes in as sc_sm_id.
        options.put("device_type", "ANDROID");
        task = dataSource.getServerNotification(ApiProvider.getAuthToken(), options);

        loadTyped(ServerNotificationResDto.class).subscribe(this::handleDeleteResponse, this::handleDeleteError);
    }

    /**
     * Posts true only for status "01" and false for any other reply; request failures go to
     * errorState instead and never reach deleteResult.
     */
    private void handleDeleteResponse(ServerNotificationResDto result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            deleteResult.setValue(true);
        } else {
            deleteResult.setValue(false);
        }
        progressState.setValue(2);
    }

    private void handleDeleteError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }


    public LiveData<PagedList<Notifications>> notifications;

    public LiveData<PagedList<Notifications>> getNotifications() {
        return notifications;
    }

    /**
     * Each call builds a new factory and pager, so observers of a list returned earlier keep that
     * old list. With these settings the first load asks for about 20 items, and the next page is
     * requested once the user is within 20 items of the loaded end. With placeholders on,
     * positions not yet loaded appear as null items.
     */
    public LiveData<PagedList<Notifications>> loadNotifications(FlatTable selectedFlat) {
        NotificationDataSourceFactory dataSourceFactory = new NotificationDataSourceFactory(selectedFlat);
        // Paging setup: placeholders on, pages of 20
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(20)
                .setPageSize(20)
                .build();

        notifications = new LivePagedListBuilder<>(dataSourceFactory, config).build();
        return notifications;
    }
}
