/*
 * Builds the two Room databases, AppDatabase and ChatDatabase, each under the file name given to
 * the constructor; AppDatabaseFactory and ChatDatabaseFactory call these methods.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import android.app.Application;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseModule {

    /**
     * File names Room uses for the two databases; Room rejects a null or blank name with
     * IllegalArgumentException.
     */
    String appDatabaseName;
    String chatDatabaseName;

    @SuppressWarnings("WeakerAccess")
    public DatabaseModule(String appDatabaseName,
                          String chatDatabaseName) {
        this.appDatabaseName = appDatabaseName;
        this.chatDatabaseName = chatDatabaseName;
    }

    ChatDatabase provideChatDatabase(Application application) {
        RoomDatabase.Builder<ChatDatabase> dbBuilder = Room.databaseBuilder(
                application,
                ChatDatabase.class,
                chatDatabaseName
        );
        // When no migration path exists between the stored and the current schema version, Room
        // drops and recreates the tables instead of failing, so existing rows are lost; the app
        // database below does the same.
        dbBuilder.fallbackToDestructiveMigration();
        return dbBuilder.build();
    }


    AppDatabase provideAppDatabase(Application application) {
        RoomDatabase.Builder<AppDatabase> dbBuilder = Room.databaseBuilder(
                application,
                AppDatabase.class,
                appDatabaseName
        );
        dbBuilder.fallbackToDestructiveMigration();
        return dbBuilder.build();
    }
}
