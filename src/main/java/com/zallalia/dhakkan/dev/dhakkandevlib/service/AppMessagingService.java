/*
 * Firebase messaging base service with data source, executor, session store, database and
 * ProgressEmitter fields. Its onCreate passes the service to the application's service component,
 * and the setters in AppMessagingServiceInjector can assign each of those fields.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.service;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;

import download.progress.ProgressEmitter;

import java.util.concurrent.ExecutorService;

public class AppMessagingService extends FirebaseMessagingService {
    protected ApiService dataSource;
    protected ExecutorService executor;
    protected ChatApi sessionStore;
    protected AppDatabase database;
    protected ChatDatabase chatDatabase;
    protected ProgressEmitter messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so subclass code that reads the fields belongs after this
        // call returns.
        BaseApplication.getInstance().getServiceComponent().injectService(this);
    }


}
