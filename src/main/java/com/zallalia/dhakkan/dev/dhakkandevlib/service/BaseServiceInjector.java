/*
 * Static setters for the six protected fields of BaseService, reachable from outside its class
 * hierarchy because both classes share a package. Each setter overwrites its field with the value
 * given, null included, so a later call replaces an earlier one.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.service;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import download.progress.ProgressEmitter;

import java.util.concurrent.ExecutorService;

public final class BaseServiceInjector {

    public static void setDataSource(BaseService basePresenter, ApiService dataSource) {
        basePresenter.dataSource = dataSource;
    }

    public static void setDatabase(BaseService basePresenter, AppDatabase database) {
        basePresenter.database = database;
    }

    public static void setSessionStore(BaseService basePresenter, ChatApi sessionStore) {
        basePresenter.sessionStore = sessionStore;
    }

    public static void setChatDatabase(BaseService basePresenter, ChatDatabase chatDatabase) {
        basePresenter.chatDatabase = chatDatabase;
    }

    /**
     * The executor is only stored here; it is not started or shut down by this setter.
     */
    public static void setExecutor(BaseService basePresenter, ExecutorService executor) {
        basePresenter.executor = executor;
    }

    public static void setMessageHandler(BaseService basePresenter, ProgressEmitter messageHandler) {
        basePresenter.messageHandler = messageHandler;
    }
}
