/*
 * Static setters for the six protected fields of AppMessagingService, usable by code outside the
 * service because both classes share a package. Each setter overwrites its field with the given
 * value, null included, so a repeated call replaces the earlier value.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.service;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import download.progress.ProgressEmitter;

import java.util.concurrent.ExecutorService;

public final class AppMessagingServiceInjector {

    /**
     * There is no guard on the service argument, so passing null throws a NullPointerException on
     * the assignment.
     */
    public static void setDataSource(AppMessagingService basePresenter, ApiService dataSource) {
        basePresenter.dataSource = dataSource;
    }

    public static void setDatabase(AppMessagingService basePresenter, AppDatabase database) {
        basePresenter.database = database;
    }

    public static void setSessionStore(AppMessagingService basePresenter, ChatApi sessionStore) {
        basePresenter.sessionStore = sessionStore;
    }

    public static void setChatDatabase(AppMessagingService basePresenter, ChatDatabase chatDatabase) {
        basePresenter.chatDatabase = chatDatabase;
    }

    public static void setExecutor(AppMessagingService basePresenter, ExecutorService executor) {
        basePresenter.executor = executor;
    }

    public static void setMessageHandler(AppMessagingService basePresenter, ProgressEmitter messageHandler) {
        basePresenter.messageHandler = messageHandler;
    }
}
