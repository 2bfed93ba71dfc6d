/*
 * Static setters for the five protected dependency fields of BaseViewModel, reachable from outside
 * the class hierarchy because both classes share a package. Each setter overwrites its field with
 * the value given, null included, and none checks the view model argument, so a null one throws
 * NullPointerException.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

public final class ViewModelInjector {

    public static void setDataSource(BaseViewModel basePresenter, ApiService dataSource) {
        basePresenter.dataSource = dataSource;
    }

    public static void setDatabase(BaseViewModel basePresenter, AppDatabase database) {
        basePresenter.database = database;
    }

    public static void setSessionStore(BaseViewModel basePresenter, ChatApi sessionStore) {
        basePresenter.sessionStore = sessionStore;
    }

    public static void setChatDatabase(BaseViewModel basePresenter, ChatDatabase chatDatabase) {
        basePresenter.chatDatabase = chatDatabase;
    }

    /**
     * The executor is only stored here; it is neither started nor shut down.
     */
    public static void setExecutor(BaseViewModel basePresenter, ExecutorService executor) {
        basePresenter.executor = executor;
    }
}
