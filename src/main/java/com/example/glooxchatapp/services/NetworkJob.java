/*
 * Runs as a WorkManager worker that checks for an active network. When connected, it records that
 * in ChatInterface and starts MsgForegroundService, keep-alive unless an auto start is pending,
 * and reports success; otherwise it records no internet and returns retry so WorkManager runs it
 * again later.
 */
package com.example.glooxchatapp.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.example.glooxchatapp.ChatInterface;

public class NetworkJob extends SuperWorker {

    public NetworkJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A NullPointerException, for instance when there is no connectivity service, counts as no
     * network.
     */
    private boolean hasActiveNetwork() {
        try {

            ConnectivityManager connMgr = (ConnectivityManager) BaseApplication.getAppContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        if (hasActiveNetwork()) {
            ChatInterface.getInstance().setInternetAvailability(true);
            MsgForegroundService.startService(BaseApplication.getAppContext().getApplicationContext(),
                    !BaseApplication.isAutoStartPending());
            return ListenableWorker.Result.success();
        }
        ChatInterface.getInstance().setInternetAvailability(false);
        return ListenableWorker.Result.retry();
    }
}
