/*
 * Builds the chat database's SQLite open helper and hands out its DAOs. createOpenHelper gives
 * Room a delegate whose createAllTables, dropAllTables and onValidateSchema all work over one list
 * of tables. Its onOpen stores the connection and starts the invalidation tracker before any
 * registered callback runs. createInvalidationTracker names the same tables so observers hear of
 * writes, and clearAllTables empties them in one transaction, then checkpoints and compacts the
 * file. Each DAO accessor builds its DAO on first use, passing this database, and returns that
 * same object afterwards.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.ChatDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.ChatDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.UserDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.UserDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.group.GroupDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.group.GroupDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.UserHubDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.UserHubDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectGroupSetDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectGroupSetDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectBroadGroupDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.DirectBroadGroupDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STAccountCredentialDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STAccountCredentialDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.STUserAccountDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData.STUserAccountDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STDownloadStatusDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.STDownloadStatusDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.FileDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat.FileDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.contact.ChatContactDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.contact.ChatContactDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for the chat data, holding eleven tables, with one lazily created DAO per
 * accessor. As in AppDatabase_Impl, each table name must stay the same in the CREATE, DROP and
 * DELETE statements, the schema check and the invalidation tracker.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Each DAO field is written once under the lock and read without it on the fast path of its
   * accessor. volatile makes a DAO built on one thread visible, fully constructed, to readers on
   * other threads. A null value only means the accessor has not been called yet.
   */
  private volatile ChatDao _chatDao;

  /**
   * Filled by userDao(); like every DAO field here it holds a DAO bound to this database and is
   * never replaced once set.
   */
  private volatile UserDao _userDao;

  private volatile GroupDao _groupDao;

  /**
   * From here on the accessor names differ from the field names: this one is served by
   * chatUserHubDao(), and the next five by chatDirGroupDao(), chatDirBroadGroupDao(),
   * chatCredentialDao(), chatUserAccDao() and downloadStatusDao().
   */
  private volatile UserHubDao _userHubDao;

  private volatile DirectGroupSetDao _directGroupSetDao;

  private volatile DirectBroadGroupDao _directBroadGroupDao;

  private volatile STAccountCredentialDao _sTAccountCredentialDao;

  private volatile STUserAccountDao _sTUserAccountDao;

  private volatile STDownloadStatusDao _sTDownloadStatusDao;

  private volatile FileDao _fileDao;

  private volatile ChatContactDao _chatContactDao;

  /**
   * Room calls this when the database object is built. It only wires the callback and the
   * configuration together; the tables are created, checked or dropped later, when the file is
   * first opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash is the one createAllTables writes into room_master_table; an existing file
    // with another hash is rebuilt through the destructive fallback that DatabaseModule sets.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no tables yet, and again right after dropAllTables during a
      // destructive rebuild. Every statement uses IF NOT EXISTS, so a table that survived a drop
      // keeps its old layout instead of failing here, and the schema check then reports it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // msgId is the key and is supplied with each row as text, so storing a message whose id is
        // already present collides with the existing row. The DAO's conflict strategy decides what
        // happens then. `from` and `to` are SQL keywords and only parse because of the backticks.
        // The columns marked INTEGER NOT NULL can never be left empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatTable` (`msgId` TEXT NOT NULL, `from` TEXT, `fromName` TEXT, `to` TEXT, `msg` TEXT, `timeStamp` INTEGER NOT NULL, `mediaLength` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `type` INTEGER NOT NULL, `filePath` TEXT, `thnFilePath` TEXT, `displayFileName` TEXT, `isStart` INTEGER NOT NULL, `isGroupChat` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `replyMsgId` TEXT, PRIMARY KEY(`msgId`))");
        // The mixed casing of names such as LastSeen, Group_Type and Disable_Group must be kept
        // exactly. The schema check below looks columns up by these exact names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTable` (`id` TEXT NOT NULL, `name` TEXT, `LastSeen` INTEGER NOT NULL, `phno` TEXT, `LastMessage` TEXT, `LastMessageTime` INTEGER NOT NULL, `msgCounter` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `Group_Type` INTEGER NOT NULL, `isClub` INTEGER NOT NULL, `Disable_Group` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `whoIsTyping` TEXT, `Last_Typed_Time` INTEGER NOT NULL, `members` TEXT, `ownerShip` TEXT, PRIMARY KEY(`id`))");
        // groupId is an INTEGER key without AUTOINCREMENT, so the id stored is the one the
        // inserted row carries. A second row with the same groupId collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupDetail` (`groupId` INTEGER NOT NULL, `fileId` TEXT, `type` TEXT, `groupName` TEXT, `displayName` TEXT, `memberType` TEXT, `numberOfMembers` TEXT, `userDisplayName` TEXT, `hubName` TEXT, `userName` TEXT, `description` TEXT, `mode` TEXT, `memberUserSet` TEXT, `activatedUserSet` TEXT, `isClub` INTEGER NOT NULL, `isJoined` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // uid is AUTOINCREMENT: SQLite gives each new row one more than the largest id ever handed
        // out in this table, kept in sqlite_sequence, so ids of deleted rows are never reused. For
        // example, with rows 1 to 5, deleting 5 and inserting again gives 6, not 5. userHubId is
        // the only INTEGER column in this schema that allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_user_hubset` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `name` TEXT, `mobileNumber` TEXT, `empId` TEXT, `gender` TEXT, `designation` TEXT, `department` TEXT, `type` TEXT, `currentStatus` TEXT, `activationDate` TEXT, `imageFileId` TEXT, `userState` TEXT, `privacyStatusMap` TEXT, `flatNumber` TEXT, `buildingNumber` TEXT, `address` TEXT, `residenceType` TEXT, `hubName` TEXT, `userHubId` INTEGER, `userHubName` TEXT, `userHubState` TEXT, `pinCode` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, `isHubAdmin` INTEGER NOT NULL)");
        // Holds GroupDetail's columns plus state and adminUserSet. Here, though, groupId is
        // AUTOINCREMENT, so a row inserted without an id gets one picked by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_directory_group` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` TEXT, `adminUserSet` TEXT, `fileId` TEXT, `type` TEXT, `groupName` TEXT, `displayName` TEXT, `memberType` TEXT, `numberOfMembers` TEXT, `userDisplayName` TEXT, `hubName` TEXT, `userName` TEXT, `description` TEXT, `mode` TEXT, `memberUserSet` TEXT, `activatedUserSet` TEXT, `isClub` INTEGER NOT NULL, `isJoined` INTEGER NOT NULL)");
        // The key is the separate AUTOINCREMENT uid, and broadcastGroupMemberId has no unique
        // index. The same broadcastGroupMemberId can therefore appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_broadcast_group` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `broadcastGroupMemberId` INTEGER NOT NULL, `fileId` TEXT, `broadcastGroupName` TEXT, `displayName` TEXT, `hubName` TEXT, `userName` TEXT, `userDisplayName` TEXT, `state` TEXT, `description` TEXT, `memberUserSet` TEXT, `activatedUserSet` TEXT, `adminUserSet` TEXT)");
        // uid has no AUTOINCREMENT, so a row inserted with a uid already stored collides with that
        // row. The snake_case names are the column names as written and must match the validation
        // map exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_credential_table` (`uid` INTEGER NOT NULL, `user_name` TEXT, `password` TEXT, `mob_number` TEXT, `user_type` TEXT, `selected_flat` TEXT, PRIMARY KEY(`uid`))");
        // Keyed by the userId supplied with the row. backupFileId and backupDate are plain TEXT,
        // so the backup date is stored as whatever string the caller formats.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_user_account` (`userId` INTEGER NOT NULL, `mobileNumber` TEXT, `countryCode` TEXT, `userName` TEXT, `password` TEXT, `userState` TEXT, `type` TEXT, `name` TEXT, `email` TEXT, `gender` TEXT, `imei` TEXT, `activationDate` TEXT, `clientVersion` TEXT, `createdDate` TEXT, `modifiedDate` TEXT, `aboutMe` TEXT, `currentStatus` TEXT, `imageFileId` TEXT, `dob` TEXT, `backupFileId` TEXT, `backupDate` TEXT, `isDomainPublic` INTEGER NOT NULL, `userAccessLevel` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The only key is the AUTOINCREMENT uid, so nothing stops the same societyName and
        // category from being stored in two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STDownloadStatus` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `societyName` TEXT, `isDownload` INTEGER NOT NULL, `category` TEXT, `lastUpdate` INTEGER NOT NULL)");
        // A file row points to its message only through the msgId text. There is no foreign key to
        // ChatTable, so deleting a message leaves its file rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileTable` (`fileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `uploadUrl` TEXT, `downloadUrl` TEXT, `uploadFilePath` TEXT, `fileStatus` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `isUpload` INTEGER NOT NULL, `isBackup` INTEGER NOT NULL)");
        // Every column except the key is nullable TEXT, so a contact can be stored with nothing
        // but its userHubId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_contact_table` (`userHubId` INTEGER NOT NULL, `userName` TEXT, `name` TEXT, `userHubName` TEXT, `buildingNumber` TEXT, `flatNumber` TEXT, `residenceType` TEXT, `type` TEXT, `address` TEXT, `pinCode` TEXT, `imageFileId` TEXT, `hubName` TEXT, PRIMARY KEY(`userHubId`))");
        // This table holds the hash that Room compares on later opens. It is not in dropAllTables,
        // the validation or clearAllTables, so it outlives both a rebuild and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. Rerunning this after a rebuild
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bafafb67b1b93013e99637bdc997ee0c')");
      }

      // Used only during a destructive rebuild. Every table created above must also be dropped
      // here. A table left out would keep its old columns through the IF NOT EXISTS in
      // createAllTables and fail validation again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChatTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_user_hubset`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_directory_group`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_broadcast_group`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_credential_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_user_account`");
        _db.execSQL("DROP TABLE IF EXISTS `STDownloadStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `FileTable`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_contact_table`");
        // Callbacks hear of the rebuild only after all the tables are gone and before
        // createAllTables runs again, so a callback that writes rows at this point finds no
        // tables. The null check covers a builder with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables when the file is first made, so callbacks can put first-run
        // rows into the new tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker set up next, and any callback that queries
        // through this database, use the connection that was just opened.
        mDatabase = _db;
        // Sets up tracking for the tables listed in createInvalidationTracker on this connection.
        // Observers are told of writes only after this has run.
        internalInitInvalidationTracker(_db);
        // Callbacks hear of each open last, once the connection is stored and tracking is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables before migrations run. This schema
        // declares no FTS table, so there is only something to drop if such triggers are already
        // in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS table in this schema there are no triggers to rebuild after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the open file against the expected layout of each table in turn and returns a
      // failure at the first table that differs, so a file with two wrong tables reports only the
      // first in this order. The expected side gives, per column, its name, its type affinity,
      // whether it is NOT NULL, and its place in the primary key: 1 for the single key column, 0
      // for every other column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sixteen entries, one per column that the CREATE statement gives ChatTable. The capacity
        // only sizes the map, but the entries must match that statement one for one.
        final HashMap<String, TableInfo.Column> _columnsChatTable = new HashMap<String, TableInfo.Column>(16);
        // msgId is the one key column, at position 1, and the only NOT NULL text column in this
        // table.
        _columnsChatTable.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("fromName", new TableInfo.Column("fromName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("mediaLength", new TableInfo.Column("mediaLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("thnFilePath", new TableInfo.Column("thnFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("displayFileName", new TableInfo.Column("displayFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("isGroupChat", new TableInfo.Column("isGroupChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("replyMsgId", new TableInfo.Column("replyMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index created in the file by other means
        // makes ChatTable differ and fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatTable = new TableInfo("ChatTable", _columnsChatTable, _foreignKeysChatTable, _indicesChatTable);
        // Reads the columns, foreign keys and indices that ChatTable has in the file right now. A
        // missing table reads as having no columns, so it fails the comparison.
        final TableInfo _existingChatTable = TableInfo.read(_db, "ChatTable");
        // Example: if timeStamp had been created without NOT NULL, its column would read notNull
        // false against true here. This block would return false before any later table is
        // checked.
        if (! _infoChatTable.equals(_existingChatTable)) {
          // The text names the table and its entity class, then gives both layouts, so when Room
          // raises an error with it the differing column can be read straight from the log.
          return new RoomOpenHelper.ValidationResult(false, "ChatTable(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable).\n"
                  + " Expected:\n" + _infoChatTable + "\n"
                  + " Found:\n" + _existingChatTable);
        }
        // Each table's block follows the same steps: column map, empty key and index sets, the
        // expected TableInfo, the read from the file, and the comparison. Adding a column
        // therefore means one put in that table's map and the matching column in createAllTables,
        // with the same name, affinity, nullability and key position.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(16);
        _columnsUserTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // LastSeen keeps its capital first letter; the map key, the column name here and the
        // CREATE statement must agree case for case.
        _columnsUserTable.put("LastSeen", new TableInfo.Column("LastSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("phno", new TableInfo.Column("phno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("LastMessage", new TableInfo.Column("LastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("LastMessageTime", new TableInfo.Column("LastMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("msgCounter", new TableInfo.Column("msgCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isMute", new TableInfo.Column("isMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("Group_Type", new TableInfo.Column("Group_Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isClub", new TableInfo.Column("isClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("Disable_Group", new TableInfo.Column("Disable_Group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("whoIsTyping", new TableInfo.Column("whoIsTyping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("Last_Typed_Time", new TableInfo.Column("Last_Typed_Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("ownerShip", new TableInfo.Column("ownerShip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("UserTable", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "UserTable");
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UserTable(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // groupId is the key, and unlike chat_directory_group it was created without
        // AUTOINCREMENT. The check cannot see that difference, because it compares columns, keys
        // and indices, not how ids are picked.
        final HashMap<String, TableInfo.Column> _columnsGroupDetail = new HashMap<String, TableInfo.Column>(16);
        _columnsGroupDetail.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("numberOfMembers", new TableInfo.Column("numberOfMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("memberUserSet", new TableInfo.Column("memberUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("activatedUserSet", new TableInfo.Column("activatedUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("isClub", new TableInfo.Column("isClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupDetail = new TableInfo("GroupDetail", _columnsGroupDetail, _foreignKeysGroupDetail, _indicesGroupDetail);
        final TableInfo _existingGroupDetail = TableInfo.read(_db, "GroupDetail");
        if (! _infoGroupDetail.equals(_existingGroupDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupDetail(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group.GroupDetail).\n"
                  + " Expected:\n" + _infoGroupDetail + "\n"
                  + " Found:\n" + _existingGroupDetail);
        }
        // Twenty-six columns, the widest table in this schema. Apart from the uid key, only
        // isHubAdmin is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChatUserHubset = new HashMap<String, TableInfo.Column>(26);
        _columnsChatUserHubset.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("empId", new TableInfo.Column("empId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("imageFileId", new TableInfo.Column("imageFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("userState", new TableInfo.Column("userState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("privacyStatusMap", new TableInfo.Column("privacyStatusMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("residenceType", new TableInfo.Column("residenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here to match the CREATE statement, where userHubId has no NOT NULL.
        // Making it NOT NULL in only one of the two places would fail the check.
        _columnsChatUserHubset.put("userHubId", new TableInfo.Column("userHubId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("userHubName", new TableInfo.Column("userHubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("userHubState", new TableInfo.Column("userHubState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserHubset.put("isHubAdmin", new TableInfo.Column("isHubAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserHubset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUserHubset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatUserHubset = new TableInfo("chat_user_hubset", _columnsChatUserHubset, _foreignKeysChatUserHubset, _indicesChatUserHubset);
        final TableInfo _existingChatUserHubset = TableInfo.read(_db, "chat_user_hubset");
        if (! _infoChatUserHubset.equals(_existingChatUserHubset)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_user_hubset(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet).\n"
                  + " Expected:\n" + _infoChatUserHubset + "\n"
                  + " Found:\n" + _existingChatUserHubset);
        }
        // Eighteen columns: GroupDetail's sixteen plus state and adminUserSet, with groupId again
        // as the only key column.
        final HashMap<String, TableInfo.Column> _columnsChatDirectoryGroup = new HashMap<String, TableInfo.Column>(18);
        _columnsChatDirectoryGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("adminUserSet", new TableInfo.Column("adminUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("numberOfMembers", new TableInfo.Column("numberOfMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("memberUserSet", new TableInfo.Column("memberUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("activatedUserSet", new TableInfo.Column("activatedUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("isClub", new TableInfo.Column("isClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDirectoryGroup.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDirectoryGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDirectoryGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDirectoryGroup = new TableInfo("chat_directory_group", _columnsChatDirectoryGroup, _foreignKeysChatDirectoryGroup, _indicesChatDirectoryGroup);
        final TableInfo _existingChatDirectoryGroup = TableInfo.read(_db, "chat_directory_group");
        if (! _infoChatDirectoryGroup.equals(_existingChatDirectoryGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_directory_group(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet).\n"
                  + " Expected:\n" + _infoChatDirectoryGroup + "\n"
                  + " Found:\n" + _existingChatDirectoryGroup);
        }
        // Column order does not matter to the comparison, since both sides are maps keyed by
        // column name. Only the set of names and each column's attributes must agree.
        final HashMap<String, TableInfo.Column> _columnsChatBroadcastGroup = new HashMap<String, TableInfo.Column>(13);
        _columnsChatBroadcastGroup.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("broadcastGroupMemberId", new TableInfo.Column("broadcastGroupMemberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("broadcastGroupName", new TableInfo.Column("broadcastGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("memberUserSet", new TableInfo.Column("memberUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("activatedUserSet", new TableInfo.Column("activatedUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBroadcastGroup.put("adminUserSet", new TableInfo.Column("adminUserSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatBroadcastGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatBroadcastGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatBroadcastGroup = new TableInfo("chat_broadcast_group", _columnsChatBroadcastGroup, _foreignKeysChatBroadcastGroup, _indicesChatBroadcastGroup);
        final TableInfo _existingChatBroadcastGroup = TableInfo.read(_db, "chat_broadcast_group");
        if (! _infoChatBroadcastGroup.equals(_existingChatBroadcastGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_broadcast_group(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryBroadcastGroupSet).\n"
                  + " Expected:\n" + _infoChatBroadcastGroup + "\n"
                  + " Found:\n" + _existingChatBroadcastGroup);
        }
        // The error text below names the entity class STAccountCredential, which is how a failure
        // on this snake_case table leads back to its entity.
        final HashMap<String, TableInfo.Column> _columnsChatCredentialTable = new HashMap<String, TableInfo.Column>(6);
        _columnsChatCredentialTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatCredentialTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatCredentialTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatCredentialTable.put("mob_number", new TableInfo.Column("mob_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatCredentialTable.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatCredentialTable.put("selected_flat", new TableInfo.Column("selected_flat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatCredentialTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatCredentialTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatCredentialTable = new TableInfo("chat_credential_table", _columnsChatCredentialTable, _foreignKeysChatCredentialTable, _indicesChatCredentialTable);
        final TableInfo _existingChatCredentialTable = TableInfo.read(_db, "chat_credential_table");
        if (! _infoChatCredentialTable.equals(_existingChatCredentialTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_credential_table(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential).\n"
                  + " Expected:\n" + _infoChatCredentialTable + "\n"
                  + " Found:\n" + _existingChatCredentialTable);
        }
        // Twenty-three columns with userId as key. isDomainPublic and userAccessLevel are the only
        // other NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsChatUserAccount = new HashMap<String, TableInfo.Column>(23);
        _columnsChatUserAccount.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("userState", new TableInfo.Column("userState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("clientVersion", new TableInfo.Column("clientVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("aboutMe", new TableInfo.Column("aboutMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("imageFileId", new TableInfo.Column("imageFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("backupFileId", new TableInfo.Column("backupFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("backupDate", new TableInfo.Column("backupDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("isDomainPublic", new TableInfo.Column("isDomainPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserAccount.put("userAccessLevel", new TableInfo.Column("userAccessLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUserAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatUserAccount = new TableInfo("chat_user_account", _columnsChatUserAccount, _foreignKeysChatUserAccount, _indicesChatUserAccount);
        final TableInfo _existingChatUserAccount = TableInfo.read(_db, "chat_user_account");
        if (! _infoChatUserAccount.equals(_existingChatUserAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_user_account(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.STUserAccount).\n"
                  + " Expected:\n" + _infoChatUserAccount + "\n"
                  + " Found:\n" + _existingChatUserAccount);
        }
        // Five columns. The key is checked only as INTEGER at key position 1; AUTOINCREMENT does
        // not show in the read layout.
        final HashMap<String, TableInfo.Column> _columnsSTDownloadStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsSTDownloadStatus.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTDownloadStatus.put("societyName", new TableInfo.Column("societyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTDownloadStatus.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTDownloadStatus.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTDownloadStatus.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTDownloadStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTDownloadStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTDownloadStatus = new TableInfo("STDownloadStatus", _columnsSTDownloadStatus, _foreignKeysSTDownloadStatus, _indicesSTDownloadStatus);
        final TableInfo _existingSTDownloadStatus = TableInfo.read(_db, "STDownloadStatus");
        if (! _infoSTDownloadStatus.equals(_existingSTDownloadStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "STDownloadStatus(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus).\n"
                  + " Expected:\n" + _infoSTDownloadStatus + "\n"
                  + " Found:\n" + _existingSTDownloadStatus);
        }
        // fileId is the only key column, and no index is expected on msgId. A query filtering
        // FileTable by msgId has no index to use.
        final HashMap<String, TableInfo.Column> _columnsFileTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFileTable.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("uploadFilePath", new TableInfo.Column("uploadFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("fileStatus", new TableInfo.Column("fileStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("isUpload", new TableInfo.Column("isUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileTable.put("isBackup", new TableInfo.Column("isBackup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileTable = new TableInfo("FileTable", _columnsFileTable, _foreignKeysFileTable, _indicesFileTable);
        final TableInfo _existingFileTable = TableInfo.read(_db, "FileTable");
        if (! _infoFileTable.equals(_existingFileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FileTable(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable).\n"
                  + " Expected:\n" + _infoFileTable + "\n"
                  + " Found:\n" + _existingFileTable);
        }
        // The last table checked; getting past this block means all the tables matched.
        final HashMap<String, TableInfo.Column> _columnsChatContactTable = new HashMap<String, TableInfo.Column>(12);
        _columnsChatContactTable.put("userHubId", new TableInfo.Column("userHubId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("userHubName", new TableInfo.Column("userHubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("buildingNumber", new TableInfo.Column("buildingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("residenceType", new TableInfo.Column("residenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("imageFileId", new TableInfo.Column("imageFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContactTable.put("hubName", new TableInfo.Column("hubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatContactTable = new TableInfo("chat_contact_table", _columnsChatContactTable, _foreignKeysChatContactTable, _indicesChatContactTable);
        final TableInfo _existingChatContactTable = TableInfo.read(_db, "chat_contact_table");
        if (! _infoChatContactTable.equals(_existingChatContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_contact_table(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet).\n"
                  + " Expected:\n" + _infoChatContactTable + "\n"
                  + " Found:\n" + _existingChatContactTable);
        }
        // Reached only when every table above matched, letting Room go on opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bafafb67b1b93013e99637bdc997ee0c", "0ff92987565715a21047a0cd0dce5f18");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database that is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the configuration, so the SQLite layer can be swapped without
    // changing this class. Nothing is opened yet; the callback runs when a database is first
    // requested from the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this once for this database. The names passed in must be spelled as in
   * createAllTables, because tracking works by table name.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with a shadow table to map to its content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views whose reads depend on base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // LiveData and Flowable readers may observe only tables listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatTable","UserTable","GroupDetail","chat_user_hubset","chat_directory_group","chat_broadcast_group","chat_credential_table","chat_user_account","STDownloadStatus","FileTable","chat_contact_table");
  }

  /**
   * Deletes every row from all the tables but keeps the tables and room_master_table, so the
   * schema and its hash survive and the next open needs no rebuild.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, so call this from
    // a background thread.
    super.assertNotMainThread();
    // If the file was not open yet, getting it here first runs the open callbacks, which may
    // create or rebuild the tables.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all the deletes, so readers see every table emptied or none. If a
      // DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter. DELETE
      // does not reset the AUTOINCREMENT counters: if FileTable last handed out fileId 7, the
      // first file row after a clear still gets 8.
      _db.execSQL("DELETE FROM `ChatTable`");
      _db.execSQL("DELETE FROM `UserTable`");
      _db.execSQL("DELETE FROM `GroupDetail`");
      _db.execSQL("DELETE FROM `chat_user_hubset`");
      _db.execSQL("DELETE FROM `chat_directory_group`");
      _db.execSQL("DELETE FROM `chat_broadcast_group`");
      _db.execSQL("DELETE FROM `chat_credential_table`");
      _db.execSQL("DELETE FROM `chat_user_account`");
      _db.execSQL("DELETE FROM `STDownloadStatus`");
      _db.execSQL("DELETE FROM `FileTable`");
      _db.execSQL("DELETE FROM `chat_contact_table`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the outermost transaction commits or rolls back, then lets the tracker tell
      // observers that the tables changed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the deletions
      // reach that file too. It has no effect when the file is not in WAL mode, and the result
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had opened an outer one,
      // endTransaction only closed the inner level, inTransaction stays true and compaction is
      // skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the free pages the deletes left behind, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy creation with a double check. The first check skips the lock once the DAO exists. The
   * second, inside the lock, stops two threads that both saw null from building two DAOs. Every
   * DAO is given this database, so all of them share its connection, transactions and invalidation
   * tracker.
   */
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        // Returned from inside the lock, so a caller that built the DAO, or waited while another
        // thread built it, gets the one stored in the field.
        return _chatDao;
      }
    }
  }

  /**
   * The lock is this database object itself, so all the accessors share it, and a first call to
   * one briefly blocks a first call to another.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Overrides ChatDatabase's chatUserHubDao(). The method must keep the abstract method's name,
   * while the field is named after the DAO type.
   */
  @Override
  public UserHubDao chatUserHubDao() {
    if (_userHubDao != null) {
      return _userHubDao;
    } else {
      synchronized(this) {
        if(_userHubDao == null) {
          _userHubDao = new UserHubDao_Impl(this);
        }
        return _userHubDao;
      }
    }
  }

  @Override
  public DirectGroupSetDao chatDirGroupDao() {
    if (_directGroupSetDao != null) {
      return _directGroupSetDao;
    } else {
      synchronized(this) {
        if(_directGroupSetDao == null) {
          _directGroupSetDao = new DirectGroupSetDao_Impl(this);
        }
        return _directGroupSetDao;
      }
    }
  }

  @Override
  public DirectBroadGroupDao chatDirBroadGroupDao() {
    if (_directBroadGroupDao != null) {
      return _directBroadGroupDao;
    } else {
      synchronized(this) {
        if(_directBroadGroupDao == null) {
          _directBroadGroupDao = new DirectBroadGroupDao_Impl(this);
        }
        return _directBroadGroupDao;
      }
    }
  }

  @Override
  public STAccountCredentialDao chatCredentialDao() {
    if (_sTAccountCredentialDao != null) {
      return _sTAccountCredentialDao;
    } else {
      synchronized(this) {
        if(_sTAccountCredentialDao == null) {
          _sTAccountCredentialDao = new STAccountCredentialDao_Impl(this);
        }
        return _sTAccountCredentialDao;
      }
    }
  }

  @Override
  public STUserAccountDao chatUserAccDao() {
    if (_sTUserAccountDao != null) {
      return _sTUserAccountDao;
    } else {
      synchronized(this) {
        if(_sTUserAccountDao == null) {
          _sTUserAccountDao = new STUserAccountDao_Impl(this);
        }
        return _sTUserAccountDao;
      }
    }
  }

  /**
   * A DAO built here stays for the life of this database object. Nothing in this class clears the
   * field, and another database instance builds its own.
   */
  @Override
  public STDownloadStatusDao downloadStatusDao() {
    if (_sTDownloadStatusDao != null) {
      return _sTDownloadStatusDao;
    } else {
      synchronized(this) {
        if(_sTDownloadStatusDao == null) {
          _sTDownloadStatusDao = new STDownloadStatusDao_Impl(this);
        }
        return _sTDownloadStatusDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  /**
   * Last of the accessors. Each one caches only its own DAO, independently of the others.
   */
  @Override
  public ChatContactDao chatContactDao() {
    if (_chatContactDao != null) {
      return _chatContactDao;
    } else {
      synchronized(this) {
        if(_chatContactDao == null) {
          _chatContactDao = new ChatContactDao_Impl(this);
        }
        return _chatContactDao;
      }
    }
  }
}
