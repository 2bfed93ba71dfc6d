package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.SettingKey;

/**
 * Checks whether the device let the app start in the background. BaseApplication clears the
 * pending flag when the process starts and SuperActivity sets it when a screen opens. When this
 * worker runs and the flag is still clear, the process was started with no screen, so starting
 * on its own works and the auto-start setting is stored as enabled. BaseApplication reads that
 * setting on the next start.
 */
public class CheckAutoStart extends SuperWorker {

    public CheckAutoStart(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // param_1 is the time the check was scheduled for; 0 when the request came without it.
        long scheduledAt = getInputData().getLong("param_1", 0);
        if (!BaseApplication.isAutoStartPending()) {
            PreferenceUtils.putTrue(SettingKey.AUTO_START.getValue());
            Log.e("auto start", "enabled, check due at " + scheduledAt);
        }
        return Result.success();
    }
}
