/*
 * Declares a second RoomDatabase subtype, separate from AppDatabase, with eleven abstract
 * accessors that each return one DAO from the societyTalk packages. A concrete subclass must
 * implement every one of them. Code that needs chat, group, contact, file, credential or
 * download-status access gets those DAOs from an instance of this type, not from AppDatabase.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.database;

import androidx.room.RoomDatabase;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STAccountCredentialDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STDownloadStatusDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.ChatDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.FileDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.UserDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.contact.ChatContactDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.group.GroupDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectBroadGroupDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectGroupSetDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.STUserAccountDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.UserHubDao;

public abstract class ChatDatabase extends RoomDatabase {

    public abstract ChatDao chatDao();

    /**
     * Has the same name as AppDatabase.userDao() but returns the societyTalk chat UserDao, not
     * SCUserDao, so check which database instance a caller holds.
     */
    public abstract UserDao userDao();

    public abstract GroupDao groupDao();

    public abstract UserHubDao chatUserHubDao();

    public abstract DirectGroupSetDao chatDirGroupDao();

    public abstract DirectBroadGroupDao chatDirBroadGroupDao();

    public abstract STAccountCredentialDao chatCredentialDao();

    public abstract STUserAccountDao chatUserAccDao();

    public abstract STDownloadStatusDao downloadStatusDao();

    public abstract FileDao fileDao();

    public abstract ChatContactDao chatContactDao();

}
