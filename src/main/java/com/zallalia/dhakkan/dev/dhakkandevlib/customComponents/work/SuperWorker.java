package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Base for the app's workers. The constructor fills the services from the application's
 * injection component, so subclasses can use them in doWork.
 */
public abstract class SuperWorker extends Worker {
    protected ApiService mApi;
    protected ChatApi mChatApi;
    protected ChatDatabase mChatDb;
    protected ExecutorService mExecutor;

    public SuperWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        BaseApplication.getInstance().getServiceComponent().injectWorker(this);
    }
}
