package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.converters.JsonListHelper;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation for UserTable, one row per chat peer or group keyed on id. The members list
 * is stored as JSON text through JsonListHelper and ownerShip as the AccessLevel code; memberList
 * is not stored. Each write runs in its own transaction; LiveData and Flowable readers keep their
 * bound statement until they are collected.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  private final EntityDeletionOrUpdateAdapter<UserTable> __deletionAdapterOfUserTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMsg;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMsgNoCounter;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentStatus;

  private final SharedSQLiteStatement __preparedStmtOfAllMsgRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlockStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetOfflineForAllUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTypingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupTypingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDetail;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row with the same id is removed first, so every column takes the passed
        // object's value, msgCounter included.
        return "INSERT OR REPLACE INTO `UserTable` (`id`,`name`,`LastSeen`,`phno`,`LastMessage`,`LastMessageTime`,`msgCounter`,`isMute`,`Group_Type`,`isClub`,`Disable_Group`,`isBlocked`,`whoIsTyping`,`Last_Typed_Time`,`members`,`ownerShip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getLastPresence());
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getLastMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMsg());
        }
        stmt.bindLong(6, value.getLastMsgTime());
        stmt.bindLong(7, value.getUnReadMsgCount());
        final int _tmp;
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGroup() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isClub() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBroadCastGroup() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getWhoIsTyping() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWhoIsTyping());
        }
        stmt.bindLong(14, value.getTypingStatus());
        final String _tmp_5;
        _tmp_5 = JsonListHelper.toKeyValListJson(value.getMembers());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = AccessLevel.getAccessLevelString(value.getOwnerShip());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserTable WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserTable";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // msgCounter is raised in SQL, so each call adds one unread message whatever the stored
        // count is.
        final String _query = "UPDATE UserTable SET LastMessage=?, LastMessageTime=?, msgCounter=msgCounter+1 Where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMsgNoCounter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET LastMessage=?, LastMessageTime=? Where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET LastSeen=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfAllMsgRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET msgCounter=0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlockStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET isBlocked=? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOfflineForAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET LastSeen=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTypingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET Last_Typed_Time=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupTypingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only a row whose id is the group and whose name is the typing user, as the
        // query is written.
        final String _query = "UPDATE UserTable SET Last_Typed_Time=? WHERE id=? AND name=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three values are written in one statement: the display name, the broadcast flag and
        // the picture file name.
        final String _query = "UPDATE UserTable SET name=?, Disable_Group=?, phno=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserTable> employees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(employees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserTable.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void updateLastMsg(final String id, final String lastMessage, final long lastMessageTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMsg.acquire();
    if (lastMessage == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, lastMessage);
    }
    _stmt.bindLong(2, lastMessageTime);
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMsg.release(_stmt);
    }
  }

  @Override
  public void updateLastMsgNoCounter(final String id, final String lastMessage, final long lastMessageTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMsgNoCounter.acquire();
    if (lastMessage == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, lastMessage);
    }
    _stmt.bindLong(2, lastMessageTime);
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMsgNoCounter.release(_stmt);
    }
  }

  @Override
  public void updateCurrentStatus(final String id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentStatus.acquire();
    _stmt.bindLong(1, time);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrentStatus.release(_stmt);
    }
  }

  @Override
  public void allMsgRead(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAllMsgRead.acquire();
    if (chatId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAllMsgRead.release(_stmt);
    }
  }

  @Override
  public void updateBlockStatus(final String chatId, final boolean isBlockStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockStatus.acquire();
    final int _tmp;
    _tmp = isBlockStatus ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    if (chatId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlockStatus.release(_stmt);
    }
  }

  @Override
  public void setOfflineForAllUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOfflineForAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOfflineForAllUser.release(_stmt);
    }
  }

  @Override
  public void updateTypingStatus(final String id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTypingStatus.acquire();
    _stmt.bindLong(1, time);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTypingStatus.release(_stmt);
    }
  }

  @Override
  public void updateGroupTypingStatus(final String groupId, final String userId, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupTypingStatus.acquire();
    _stmt.bindLong(1, time);
    if (groupId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupId);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupTypingStatus.release(_stmt);
    }
  }

  @Override
  public void updateGroupDetail(final String chatId, final String groupName, final boolean isDisable, final String info) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDetail.acquire();
    if (groupName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupName);
    }
    final int _tmp;
    _tmp = isDisable ? 1 : 0;
    _stmt.bindLong(2, _tmp);
    if (info == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, info);
    }
    if (chatId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupDetail.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserTable>> getAllShorted() {
    final String _sql = "SELECT * FROM UserTable ORDER BY LastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTable _item;
            _item = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _item.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _item.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _item.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _item.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _item.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _item.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _item.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _item.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _item.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _item.setOwnerShip(_tmpOwnerShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserTable>> getAllClubShorted() {
    final String _sql = "SELECT * FROM UserTable where Group_Type = 0 ORDER BY LastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTable _item;
            _item = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _item.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _item.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _item.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _item.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _item.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _item.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _item.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _item.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _item.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _item.setOwnerShip(_tmpOwnerShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserTable>> getAll() {
    final String _sql = "SELECT * FROM UserTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTable _item;
            _item = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _item.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _item.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _item.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _item.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _item.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _item.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _item.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _item.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _item.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _item.setOwnerShip(_tmpOwnerShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserTable> getById(final String id) {
    final String _sql = "SELECT * FROM UserTable WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<UserTable>() {
      @Override
      public UserTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final UserTable _result;
          if(_cursor.moveToFirst()) {
            _result = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _result.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _result.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _result.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _result.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _result.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _result.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _result.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _result.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _result.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _result.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _result.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _result.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _result.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _result.setOwnerShip(_tmpOwnerShip);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserTable getByIdDir(final String id) {
    final String _sql = "SELECT * FROM UserTable WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
      final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
      final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
      final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
      final UserTable _result;
      if(_cursor.moveToFirst()) {
        _result = new UserTable();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpLastPresence;
        _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
        _result.setLastPresence(_tmpLastPresence);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _result.setProfilePic(_tmpProfilePic);
        final String _tmpLastMsg;
        _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
        _result.setLastMsg(_tmpLastMsg);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        _result.setLastMsgTime(_tmpLastMsgTime);
        final int _tmpUnReadMsgCount;
        _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
        _result.setUnReadMsgCount(_tmpUnReadMsgCount);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMute);
        _tmpIsMute = _tmp != 0;
        _result.setMute(_tmpIsMute);
        final boolean _tmpIsGroup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp_1 != 0;
        _result.setGroup(_tmpIsGroup);
        final boolean _tmpIsClub;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp_2 != 0;
        _result.setClub(_tmpIsClub);
        final boolean _tmpIsBroadCastGroup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
        _tmpIsBroadCastGroup = _tmp_3 != 0;
        _result.setBroadCastGroup(_tmpIsBroadCastGroup);
        final boolean _tmpIsBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_4 != 0;
        _result.setBlocked(_tmpIsBlocked);
        final String _tmpWhoIsTyping;
        _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
        _result.setWhoIsTyping(_tmpWhoIsTyping);
        final long _tmpTypingStatus;
        _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
        _result.setTypingStatus(_tmpTypingStatus);
        final List<KeyVal> _tmpMembers;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
        _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
        _result.setMembers(_tmpMembers);
        final AccessLevel _tmpOwnerShip;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
        _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
        _result.setOwnerShip(_tmpOwnerShip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserTable>> getGroups() {
    final String _sql = "SELECT * FROM UserTable Where Group_Type=1 AND Disable_Group=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTable _item;
            _item = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _item.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _item.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _item.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _item.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _item.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _item.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _item.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _item.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _item.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _item.setOwnerShip(_tmpOwnerShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserTable>> getFreshGroups() {
    final String _sql = "SELECT * FROM UserTable Where Group_Type=1 AND Disable_Group=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"UserTable"}, new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
          final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
          final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
          final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
          final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
          final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
          final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTable _item;
            _item = new UserTable();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastPresence;
            _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
            _item.setLastPresence(_tmpLastPresence);
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _item.setProfilePic(_tmpProfilePic);
            final String _tmpLastMsg;
            _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
            _item.setLastMsg(_tmpLastMsg);
            final long _tmpLastMsgTime;
            _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            _item.setLastMsgTime(_tmpLastMsgTime);
            final int _tmpUnReadMsgCount;
            _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
            _item.setUnReadMsgCount(_tmpUnReadMsgCount);
            final boolean _tmpIsMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMute);
            _tmpIsMute = _tmp != 0;
            _item.setMute(_tmpIsMute);
            final boolean _tmpIsGroup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_1 != 0;
            _item.setGroup(_tmpIsGroup);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsBroadCastGroup;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
            _tmpIsBroadCastGroup = _tmp_3 != 0;
            _item.setBroadCastGroup(_tmpIsBroadCastGroup);
            final boolean _tmpIsBlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_4 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final String _tmpWhoIsTyping;
            _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
            _item.setWhoIsTyping(_tmpWhoIsTyping);
            final long _tmpTypingStatus;
            _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
            _item.setTypingStatus(_tmpTypingStatus);
            final List<KeyVal> _tmpMembers;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
            _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
            _item.setMembers(_tmpMembers);
            final AccessLevel _tmpOwnerShip;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
            _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
            _item.setOwnerShip(_tmpOwnerShip);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getUnReadMsgCountClub() {
    // SUM over no rows gives NULL, so the value can be null rather than 0.
    final String _sql = "SELECT SUM(msgCounter) FROM UserTable where Group_Type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getUnReadMsgCount() {
    // SUM over no rows gives NULL, so the value can be null rather than 0.
    final String _sql = "SELECT SUM(msgCounter) FROM UserTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<UserTable> getByName(final String name) {
    final String _sql = "SELECT * FROM UserTable WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "LastSeen");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "phno");
      final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessage");
      final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastMessageTime");
      final int _cursorIndexOfUnReadMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCounter");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Type");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsBroadCastGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "Disable_Group");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfWhoIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "whoIsTyping");
      final int _cursorIndexOfTypingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Typed_Time");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfOwnerShip = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerShip");
      final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTable _item;
        _item = new UserTable();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpLastPresence;
        _tmpLastPresence = _cursor.getLong(_cursorIndexOfLastPresence);
        _item.setLastPresence(_tmpLastPresence);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        _item.setProfilePic(_tmpProfilePic);
        final String _tmpLastMsg;
        _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
        _item.setLastMsg(_tmpLastMsg);
        final long _tmpLastMsgTime;
        _tmpLastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
        _item.setLastMsgTime(_tmpLastMsgTime);
        final int _tmpUnReadMsgCount;
        _tmpUnReadMsgCount = _cursor.getInt(_cursorIndexOfUnReadMsgCount);
        _item.setUnReadMsgCount(_tmpUnReadMsgCount);
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMute);
        _tmpIsMute = _tmp != 0;
        _item.setMute(_tmpIsMute);
        final boolean _tmpIsGroup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIsGroup = _tmp_1 != 0;
        _item.setGroup(_tmpIsGroup);
        final boolean _tmpIsClub;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp_2 != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsBroadCastGroup;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBroadCastGroup);
        _tmpIsBroadCastGroup = _tmp_3 != 0;
        _item.setBroadCastGroup(_tmpIsBroadCastGroup);
        final boolean _tmpIsBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_4 != 0;
        _item.setBlocked(_tmpIsBlocked);
        final String _tmpWhoIsTyping;
        _tmpWhoIsTyping = _cursor.getString(_cursorIndexOfWhoIsTyping);
        _item.setWhoIsTyping(_tmpWhoIsTyping);
        final long _tmpTypingStatus;
        _tmpTypingStatus = _cursor.getLong(_cursorIndexOfTypingStatus);
        _item.setTypingStatus(_tmpTypingStatus);
        final List<KeyVal> _tmpMembers;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfMembers);
        _tmpMembers = JsonListHelper.fromKeyValListJson(_tmp_5);
        _item.setMembers(_tmpMembers);
        final AccessLevel _tmpOwnerShip;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOwnerShip);
        _tmpOwnerShip = AccessLevel.getAccessLevel(_tmp_6);
        _item.setOwnerShip(_tmpOwnerShip);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
