package com.evtalin.connect.app.settings;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;

import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.ServerNotificationResDto;
import com.evtalin.connect.app.notification.NotificationDataSourceFactory;
import com.evtalin.connect.helpers.ApiProvider;

import d.q.e_2;
import d.q.h_2;

import java.util.HashMap;

/**
 * Both results are package-visible fields, created once per view model.
 */
public class NotificationViewModel extends BaseViewModel {
    s<ServerNotificationResDto> pushData = new s<>();
    s<Boolean> deleteResult = new s<>();

    public NotificationViewModel(Application application) {
        super(application);
    }

    /**
     * is_read is always sent as "1", so this call can only mark a notification read.
     */
    public void markNotificationRead(String id, String mobileNo) {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "update-push-via-id");
        options.put("pushId", id);
        options.put("mobileNo", mobileNo);
        options.put("is_read", "1");
        task = dataSource.updatePushViaId(ApiProvider.getApiConfig(), options);

        loadTyped(ServerNotificationResDto.class)
                .p(this::handleUpdateReadResponse, this::handleUpdateReadError);
    }

    /**
     * A status other than "01" sets pushData to null instead of keeping the last value. An
     * observer can then tell a failed update from an earlier success.
     */
    private void handleUpdateReadResponse(ServerNotificationResDto result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            pushData.n(result);
        } else {
            pushData.n(null);
        }
        progressState.n(2);
    }

    private void handleUpdateReadError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public void deleteNotification(String pushId, String scmsid, String userId, String identifier) {
        HashMap<String, String> options = new HashMap<>();
        options.put("method", "delete-notification");
        options.put("pushId", pushId);
        options.put("sc_sm_id", scmsid);
        options.put("user_id", userId);
        options.put("identifier", identifier);
        options.put("device_type", "ANDROID");
        task = dataSource.deleteNotification(ApiProvider.getApiConfig(), options);

        loadTyped(ServerNotificationResDto.class).p(this::handleDeleteResponse, this::handleDeleteError);
    }

    /**
     * false covers any status other than "01". A failed request never touches deleteResult and
     * goes to errorState instead.
     */
    private void handleDeleteResponse(ServerNotificationResDto result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            deleteResult.n(true);
        } else {
            deleteResult.n(false);
        }
        progressState.n(2);
    }

    private void handleDeleteError(Throwable e) throws Exception {
        progressState.n(-1);
        errorState.n(e);
    }

    public s<Boolean> getDeleteResult() {
        return deleteResult;
    }


    /**
     * Stays null until loadNotifications runs; getNotifications does not build it.
     */
    public LiveData<h_2<Notifications>> notifications;

    public LiveData<h_2<Notifications>> getNotifications() {
        return notifications;
    }

    /**
     * Each call builds a new factory for the given flat and replaces the notifications field.
     * LiveData obtained earlier keeps paging the earlier flat.
     */
    public LiveData<h_2<Notifications>> loadNotifications(FlatTable selectedFlat) {
        NotificationDataSourceFactory dataSourceFactory = new NotificationDataSourceFactory(selectedFlat);
        // Paging setup: placeholders on, pages of 20
        h_2.f_2 config = new h_2.f_2.a()
                .b(true)
                .c(20)
                .e(20)
                .d(20)
                .a();

        notifications = new e_2<>(dataSourceFactory, config).a();
        return notifications;
    }
}
