package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

/**
 * Static setters for SuperView's protected fields. The class must stay in the same package to
 * reach them.
 */
public final class SuperViewInjector {

    public static void setAppDatabase(SuperView instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setChatDatabase(SuperView instance, ChatDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
