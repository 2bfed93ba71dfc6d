/*
 * Background worker whose doWork only writes ten log lines and sets the boolean preference "new"
 * to true. It also holds two notification builders. notificationComplete posts id 1 on channel "1"
 * with a message-count text. createNotification posts id 0 on a per-category channel, and only
 * when that category's preference is enabled. Both open HomeActivity when tapped.
 */
package com.evtalin.connect.app.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.TopicCategory;
import com.evtalin.connect.app.ui.activities.dashboard.HomeActivity;

import society.connect.R;

public class PrintLogWorker extends SuperWorker {
    /**
     * Looked up on the first createNotification call and reused afterwards by the same instance.
     */
    private NotificationManager notifManager;

    public PrintLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }


    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        for (int i = 0; i < 10; i++) {
            Log.e("***", "optimizing resources");
        }

        // Success is returned unconditionally after the flag is stored.
        PreferenceUtils.putTrue("new");
        return ListenableWorker.Result.success();
    }

    /**
     * A count of 0 gives the "checking" text, and 3 gives "You have 3 new messages.". Reposting
     * with id 1 replaces the previous notification.
     */
    private void notificationComplete(int count) {

        // Create an explicit intent
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK starts HomeActivity as a fresh task and clears any existing
        // task stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        String message;
        if (count == 0) {
            message = "SC checking for new msg";
        } else {
            message = "You have " + count + " new messages.";
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "1")
                        .setSmallIcon(R.drawable.logo_boundry)
                        .setContentTitle("SocietyConnect")
                        .setContentText(message)
                        .setPriority(0)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true);

        // Add as notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.notify(1, mBuilder.build());
        Log.e("path", "14");
    }

    /**
     * Returns early unless the preference keyed by the TALK category value is true. That same
     * value is the channel id. Posting with id 0 replaces the previous notification from this
     * method.
     */
    public void createNotification(String message) {

        String channelId = TopicCategory.TALK.getValue();
        if(!PreferenceUtils.getBoolean(channelId)) return;


        Notification notification = null;
        PendingIntent contentIntent;
        if (notifManager == null) {
            notifManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "Chat";
            // Recreating a group with an existing id only updates its name, so calling this on
            // every notification is allowed.
            notifManager.createNotificationChannelGroup(new NotificationChannelGroup(CHANNEL_ID, CHANNEL_ID));
            NotificationChannel mChannel = notifManager.getNotificationChannel(channelId);
            // The importance and vibration below apply only when the channel is first created; an
            // existing channel keeps its settings.
            if (mChannel == null) {
                // Create a new channel
                // The user-visible name of the channel.
                CharSequence name = channelId;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setGroup(CHANNEL_ID);
                // Configure the notification channel.

                mChannel.enableVibration(true);
                // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
                long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                mChannel.setVibrationPattern(pattern);
                notifManager.createNotificationChannel(mChannel);
            }
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);

        } else {
            // Below API 26 there are no channels, so the builder takes no channel id.
            mBuilder = new NotificationCompat.Builder(getApplicationContext());
        }

        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already on top of the stack instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        mBuilder.setContentTitle(message);
        mBuilder.setSmallIcon(android.R.drawable.ic_popup_reminder);
        mBuilder.setContentText(getApplicationContext().getString(R.string.app_name));
        // On API 26 and later the channel's sound, light and vibration settings take precedence
        // over these builder defaults.
        mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setTicker(message);
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mBuilder.setVibrate(pattern);

        notification = mBuilder.build();
        notifManager.notify(0, notification);
        Log.e("path", "15");
    }
}
