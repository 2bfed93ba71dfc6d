/*
 * Abstract Android Service base holding the same API, executor, session store, database and
 * ProgressEmitter fields as the messaging service. Its onCreate hands the service to
 * injectReceiver on the service component, and the setters in BaseServiceInjector can assign the
 * fields.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.service;

import android.app.Service;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import download.progress.ProgressEmitter;

import java.util.concurrent.ExecutorService;

public abstract class BaseService extends Service {
    protected ApiService dataSource;
    protected ExecutorService executor;
    protected ChatApi sessionStore;
    protected AppDatabase database;
    protected ChatDatabase chatDatabase;
    protected ProgressEmitter messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Anything that depends on these fields must run after this call returns.
        BaseApplication.getInstance().getServiceComponent().injectReceiver(this);
    }


}
