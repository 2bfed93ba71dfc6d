/*
 * Static setters that assign BasePresenter's protected dependency fields from outside its class
 * hierarchy; this works only because both classes share a package. Each setter overwrites its
 * field with the value as given, with no null check, so a later call replaces an earlier value.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.presenter;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;

import java.util.concurrent.ExecutorService;

public final class BasePresenterInjector {

    public static void setDataSource(BasePresenter basePresenter, ApiService dataSource) {
        basePresenter.dataSource = dataSource;
    }

    public static void setDatabase(BasePresenter basePresenter, AppDatabase database) {
        basePresenter.database = database;
    }

    public static void setSessionStore(BasePresenter basePresenter, ChatApi sessionStore) {
        basePresenter.sessionStore = sessionStore;
    }

    public static void setExecutor(BasePresenter basePresenter, ExecutorService executor) {
        basePresenter.executor = executor;
    }
}
