/*
 * Static setters that write the dependency fields of a BaseApplication from outside it; they reach
 * the protected fields because they share its package. Each setter replaces one field, so a later
 * call overwrites an earlier one and null is stored as given.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.base;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

public final class AppInjector {

    public static void setRepository(BaseApplication baseApplication, ApiService repository) {
        baseApplication.repository = repository;
    }

    public static void setAppDatabase(BaseApplication baseApplication, AppDatabase appDatabase) {
        baseApplication.appDatabase = appDatabase;
    }
    public static void setChatDatabase(BaseApplication baseApplication, ChatDatabase appDatabase) {
        baseApplication.chatDatabase = appDatabase;
    }
    public static void setExecutor(BaseApplication baseApplication, ExecutorService  executorService) {
        baseApplication.executor = executorService;
    }

}
