/*
 * Lazily created holder around the default WorkManager that schedules one periodic CheckAutoStart
 * request. repeatedWork first cancels the request whose id is stored under "worker_key", then
 * enqueues a new one and saves its UUID under the same key. stopWork reads that key back to cancel
 * by id, so the two methods must keep using the same preference name.
 */
package com.evtalin.connect.app.workers;

import android.util.Log;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.CheckAutoStart;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class WorkerUtils {
    public static final String WORK_TAG = "log2";
    private static WorkerUtils instance;
    private WorkManager mWorkManager;

    private WorkerUtils() {
        this.mWorkManager = WorkManager.getInstance();
    }

    public static WorkerUtils getInstance() {
        if (instance == null) {
            instance = new WorkerUtils();
        }
        return instance;
    }

    void cancelWorkByTag(String tag) {
        mWorkManager.cancelAllWorkByTag(tag);
    }


    public String repeatedWork() {
        stopWork();

        // WorkManager raises the 2-minute interval to its 15-minute minimum and keeps the 5-minute
        // flex. The work then runs within the last 5 minutes of each 15-minute period.
        WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> status = new PeriodicWorkRequest.Builder(CheckAutoStart.class,
                2, TimeUnit.MINUTES,
                5, TimeUnit.MINUTES);
        status.addTag("worker_key");
        PeriodicWorkRequest request = status.build();

        mWorkManager.enqueue(request);
        UUID key = request.getId();
        Log.e("work key", "" + key);
        // Stored as text so stopWork can parse it back with UUID.fromString.
        PreferenceUtils.putString2("worker_key",""+key);
        return key.toString();
    }

    public void stopWork() {
        String key = PreferenceUtils.getString("worker_key");
        // A null or blank key skips cancelling, and a stored string that is not a UUID makes
        // fromString throw IllegalArgumentException.
        if(key != null && !key.trim().equals("")) {
            mWorkManager.cancelWorkById(UUID.fromString(key));
        }
    }

}
