/*
 * Fills a worker's four service fields from outside its class, one setter per field. Until a
 * setter has run for an instance, the field it writes stays null for anything reading it in
 * doWork.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Static setters for SuperWorker's protected fields. The class must stay in the same package to
 * reach them.
 */
public final class SuperWorkerInjector {

    /**
     * Each setter replaces the field outright, so a later call for the same worker overwrites the
     * earlier service, and passing null leaves that field null.
     */
    public static void setRepository(SuperWorker instance, ApiService mApi) {
        instance.mApi = mApi;
    }

    public static void setChatRepository(SuperWorker instance, ChatApi mChatApi) {
        instance.mChatApi = mChatApi;
    }

    public static void setChatDatabase(SuperWorker instance, ChatDatabase mChatDb) {
        instance.mChatDb = mChatDb;
    }

    public static void setExecutor(SuperWorker instance, ExecutorService mExecutor) {
        instance.mExecutor = mExecutor;
    }
}
