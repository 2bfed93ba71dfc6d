/*
 * Each setter writes one dependency straight into the given activity's field and replaces any
 * value set before; a null instance throws NullPointerException, and a null value is stored as
 * given.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Static setters for SuperActivity's protected fields. The class must stay in the same package to
 * reach them.
 */
public final class SuperActivityInjector {

    /**
     * The setters need to run before the activity first reads the field.
     */
    public static void setAppDatabase(SuperActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void setChatDatabase(SuperActivity instance, ChatDatabase chatDatabase) {
        instance.chatDatabase = chatDatabase;
    }

    public static void setExecutor(SuperActivity instance, ExecutorService executor) {
        instance.executor = executor;
    }

    /**
     * The ApiService is stored in the field named repository.
     */
    public static void setRepository(SuperActivity instance, ApiService repository) {
        instance.repository = repository;
    }
}
