/*
 * Static setters that write each dependency field of a BaseRepository from outside its class
 * hierarchy; protected access reaches them because both classes share a package.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

public final class BaseRepositoryInjector {
    /**
     * No checks are made, so each call simply replaces the current value, null included.
     */
    public static void setApiInterface(BaseRepository instance, ApiService mApiInerface) {
        instance.mApiInerface = mApiInerface;
    }

    public static void setAppDatabase(BaseRepository instance, AppDatabase mAppDb) {
        instance.mAppDb = mAppDb;
    }

    public static void setChatApiInterface(BaseRepository instance, ChatApi mChatApiInterface) {
        instance.mChatApiInterface = mChatApiInterface;
    }

    public static void setChatDatabase(BaseRepository instance, ChatDatabase mChatDb) {
        instance.mChatDb = mChatDb;
    }

    public static void setExecutor(BaseRepository instance, ExecutorService mExecutor) {
        instance.mExecutor = mExecutor;
    }
}
