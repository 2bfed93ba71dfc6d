/*
 * Carries out a visitor action in the background. onStartCommand cancels notification 101 and
 * hands the intent extras to a worker on the inherited executor. It then promotes the service to
 * the foreground under id 102 with a custom-layout notification. The worker resolves the flat
 * owning one of the comma-separated resident ids, falling back to the locally selected flat. It
 * then schedules a push status update and posts a VisitorActionRequest through dataSource. A
 * missing flat, completion of the request and an error each end in stopSelf, and the selectedFlat
 * field carries the resolved flat between resolveFlatByResIds and the worker.
 */
package com.evtalin.connect.app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zallalia.dhakkan.dev.dhakkandevlib.service.BaseService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorActionRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorActionResponse;
import com.evtalin.connect.app.SocietyApplication;
import com.evtalin.connect.helpers.ApiProvider;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import society.connect.R;

public class VisitorForegroundService extends BaseService {

    /**
     * It is overwritten on each processVisitorAction run, so it holds the flat of the most recent
     * action.
     */
    private FlatTable selectedFlat;

    @Override
    public int onStartCommand(Intent arg0, int arg1, int arg2) {
        // This runs before the null check, so notification 101 is cleared even when the system
        // restarts the service with a null intent.
        cancelNotification(this);
        // A sticky restart delivers a null intent; returning here means no work is queued and no
        // foreground notification is posted for it.
        if (arg0 == null) return START_NOT_STICKY;
        String visitorAction = arg0.getStringExtra("action");
        String visitorId = arg0.getStringExtra("visitorId");
        String resIds = arg0.getStringExtra("scResId");
        String staffId = arg0.getStringExtra("staffId");
        String pushId = arg0.getStringExtra("pushId");
        // This is asynchronous, so the notification below is built and posted while the request is
        // still in flight.
        startVisitorAction(visitorAction, visitorId, resIds, staffId, pushId);

        final RemoteViews customNotification = new RemoteViews(getPackageName(), R.layout.notification_visitor);
        // The collapsed and expanded views inflate the same layout.
        final RemoteViews bigCustomNotification = new RemoteViews(getPackageName(), R.layout.notification_visitor);
        Notification notification;
        // From API 26 a notification needs a channel. Creating the low-importance "Others" channel
        // again on every start only refreshes its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Others", "Others", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Others");

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Others");
            notificationBuilder.setSmallIcon(R.drawable.logo_boundry);
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notificationBuilder.setDefaults(7);
            notificationBuilder.setCustomContentView(customNotification);
            notificationBuilder.setCustomBigContentView(bigCustomNotification);
            notification = notificationBuilder.build();
        } else {
            // Before API 26 the builder takes no channel id.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(R.drawable.logo_boundry);
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notificationBuilder.setDefaults(7);
            notificationBuilder.setCustomContentView(customNotification);
            notificationBuilder.setCustomBigContentView(bigCustomNotification);
            notification = notificationBuilder.build();
        }
        // Id 102 differs from the 101 that cancelNotification clears, so that method never removes
        // this notification.
        startForeground(102, notification);
        // START_STICKY makes the system recreate a killed service with a null intent, which the
        // check at the top handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        cancelNotification(getApplicationContext());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    private void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(101);
    }


    public void startVisitorAction(final String visitorAction, final String visitorId, final String resIds, final String staffId, final String pushId) {
        // The database lookups in processVisitorAction run on the inherited executor rather than
        // the main thread that calls onStartCommand.
        executor.execute(() -> processVisitorAction(resIds, pushId, staffId, visitorAction, visitorId));
    }

    private void processVisitorAction(String resIds, String pushId, String staffId, String visitorAction, String visitorId) {
        // This is a synchronous read of the locally selected flat, kept as the fallback owner.
        FlatTable selectedFlat = database.flatDao().getSelectedFlatNonRx();

        final String[] resIdList;
        // For example, "12,34" becomes ["12","34"] and "12" becomes ["12"]. Because split drops
        // trailing empty strings, "12," yields just ["12"].
        if (resIds.contains(",")) {
            resIdList = resIds.split(",");
        } else {
            resIdList = new String[]{resIds};
        }

        // Afterwards this.selectedFlat is the flat matching any listed id, or the fallback when
        // none matches.
        resolveFlatByResIds(resIdList, selectedFlat);
        // The local variable now follows the resolved flat, so the checks below fail only when
        // neither lookup found a flat.
        selectedFlat = this.selectedFlat;


        if (this.selectedFlat == null) {
            this.selectedFlat = selectedFlat;
        }
        // Without a flat there are no user, role or society ids to send, so the service stops
        // without posting.
        if (selectedFlat == null) {
            stopSelf();
            return;
        }
        if (selectedFlat == null) {
            stopSelf();
            return;
        }

        // The push status update is scheduled with true before the request is posted, so it
        // happens whatever the server answers.
        SocietyApplication.getApp().scheduleUpdatePushStatus(pushId, true);

        VisitorActionRequest request = new VisitorActionRequest();
        request.setStaffId(staffId);
        request.setStatus(visitorAction);
        // The whole original string, commas included, is sent, not only the id that matched a
        // flat.
        request.setScResId(resIds);
        request.setScVisitorId(visitorId);
        request.setUser_id(selectedFlat.getUserid());
        request.setRole_id(selectedFlat.getRoleid());
        request.setSc_sm_id(selectedFlat.getScSmId());


        // subscribeOn(io) runs the network call off this worker, and observeOn(main) delivers the
        // response and the stop calls on the main thread. Completion and error both reach
        // stopSelf, so the service stops even when handleActionResponse does not.
        dataSource.postVisitorAction(ApiProvider.getAuthToken(), request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> finishService())
                .subscribe(VisitorActionResponse -> {
                    handleActionResponse(visitorAction, VisitorActionResponse);
                }, error -> {
                    stopSelf();
                });
    }

    private void handleActionResponse(String action, VisitorActionResponse visitorActionResponse) throws Exception {
        // This stops only on a case-insensitive "success" together with approve_visitor or
        // decline_visitor. Any other reply is left to doOnComplete.
        if (visitorActionResponse != null && visitorActionResponse.getStatusMsg() != null
                && visitorActionResponse.getStatusMsg().equalsIgnoreCase("success")) {
            if (action.equalsIgnoreCase("approve_visitor")) {
                stopSelf();
            } else if (action.equalsIgnoreCase("decline_visitor")) {
                stopSelf();
            }
        }
    }

    private void finishService() throws Exception {
        stopSelf();
    }

    private void resolveFlatByResIds(String[] resIdList, FlatTable selectedFlat) {
        // All ids go to getFlatOfResId in one call. A null result falls back to the flat passed
        // in, which may itself be null.
        this.selectedFlat = database.flatDao().getFlatOfResId(Arrays.asList(resIdList));
        if (this.selectedFlat == null) {
            this.selectedFlat = selectedFlat;
        }
    }
}
