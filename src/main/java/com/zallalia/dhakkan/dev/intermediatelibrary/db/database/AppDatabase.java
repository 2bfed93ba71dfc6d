/*
 * Declares a RoomDatabase subtype with six abstract accessors, one for each imported DAO type. A
 * concrete subclass has to implement all of them, and code holding an AppDatabase gets its DAO
 * instances through these methods.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.database;

import androidx.room.RoomDatabase;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.FlatDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.SCUserDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.AppSettingsDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.NotificationsDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.ProductDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.RetailerDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FlatDao flatDao();

    public abstract SCUserDao userDao();

    public abstract AppSettingsDao appSettingsDao();

    /**
     * Unlike the other accessors, this name does not end in Dao, but it still returns the
     * NotificationsDao.
     */
    public abstract NotificationsDao appNotification();

    public abstract ProductDao productDao();

    public abstract RetailerDao retailerDao();
}
