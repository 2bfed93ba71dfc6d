/*
 * Applies a Do Not Disturb interruption filter passed in as input "param_1". The filter is set
 * only when it is nonzero, the device runs API 23 or later and the app holds notification policy
 * access; otherwise nothing changes. Success is returned in every case.
 */
package com.evtalin.connect.app.workers;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;

public class DndStatus extends SuperWorker {
    public DndStatus(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        int filter = getInputData().getInt("param_1", 0);
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // 0 is both the default for a missing key and INTERRUPTION_FILTER_UNKNOWN, so it is
        // treated as "leave the current mode alone".
        if (filter != 0) {
            // Check if the user has granted permission to change the DND mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager.isNotificationPolicyAccessGranted()) {
                notificationManager.setInterruptionFilter(filter);
            }
        }
        return ListenableWorker.Result.success();
    }
}
