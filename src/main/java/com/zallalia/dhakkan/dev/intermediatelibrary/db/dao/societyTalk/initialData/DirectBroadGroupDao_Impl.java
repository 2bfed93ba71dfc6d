/*
 * Implements the broadcast-group DAO against the chat_broadcast_group table of a RoomDatabase. The
 * constructor builds three reusable statement helpers on the same database. The first is an INSERT
 * OR REPLACE adapter that maps each DirectoryBroadcastGroupSet field onto thirteen positional
 * parameters, the second a delete adapter keyed on uid, and the third a shared DELETE that empties
 * the table. Each write method first checks that it is not inside a suspending transaction, then
 * runs its helper between begin, setTransactionSuccessful and end, so a thrown exception rolls the
 * write back. getAll returns a LiveData that reruns the query whenever the table is invalidated
 * and turns the three JSON text columns back into string lists.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.converters.JsonListHelper;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryBroadcastGroupSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectBroadGroupDao_Impl implements DirectBroadGroupDao {
  // The database that every helper and query below runs on; all transactions are opened and closed
  // on it.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll, so both use the same INSERT
  // SQL and binding.
  private final EntityInsertionAdapter<DirectoryBroadcastGroupSet> __insertionAdapterOfDirectoryBroadcastGroupSet;

  private final EntityDeletionOrUpdateAdapter<DirectoryBroadcastGroupSet> __deletionAdapterOfDirectoryBroadcastGroupSet;

  // Holds the whole-table DELETE; nukeTable must acquire it before executing and release it
  // afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DirectBroadGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectoryBroadcastGroupSet = new EntityInsertionAdapter<DirectoryBroadcastGroupSet>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the same order as the bind indices below, so adding a column
        // means changing both. nullif(?, 0) binds an id of 0 as NULL rather than 0, while an id of
        // 7 stays 7 and, under OR REPLACE, overwrites any row whose uid is 7.
        return "INSERT OR REPLACE INTO `chat_broadcast_group` (`uid`,`broadcastGroupMemberId`,`fileId`,`broadcastGroupName`,`displayName`,`hubName`,`userName`,`userDisplayName`,`state`,`description`,`memberUserSet`,`activatedUserSet`,`adminUserSet`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectoryBroadcastGroupSet value) {
        // Index 1 feeds the nullif placeholder for uid; id and member id are bound without a null
        // check, unlike the String columns that follow.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBroadcastGroupMemberId());
        // Each String column uses the same pattern: a null getter result is written as SQL NULL
        // through bindNull instead of being passed to bindString.
        if (value.getFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileId());
        }
        if (value.getBroadcastGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBroadcastGroupName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHubName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserDisplayName());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final String _tmp;
        // The three user lists are stored as JSON text through JsonListHelper; when the converter
        // returns null the column is bound as NULL, and getAll reverses this with
        // fromStringListJson.
        _tmp = JsonListHelper.toStringListJson(value.getMemberUserSet());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = JsonListHelper.toStringListJson(value.getActivatedUserSet());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = JsonListHelper.toStringListJson(value.getAdminUserSet());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfDirectoryBroadcastGroupSet = new EntityDeletionOrUpdateAdapter<DirectoryBroadcastGroupSet>(__db) {
      @Override
      public String createQuery() {
        // Only uid is matched, so the other fields of the entity passed in do not affect which row
        // is removed; if no row has that uid, nothing is deleted.
        return "DELETE FROM `chat_broadcast_group` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectoryBroadcastGroupSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table itself.
        final String _query = "DELETE FROM chat_broadcast_group";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DirectoryBroadcastGroupSet directoryGroupSets) {
    // Fails fast if the calling thread is inside a suspending transaction, before any transaction
    // is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectoryBroadcastGroupSet.insert(directoryGroupSets);
      // Reached only if the insert did not throw; without this call, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DirectoryBroadcastGroupSet> directoryGroupSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element leaves none
      // of the list stored; elements whose uid already exists replace the old rows.
      __insertionAdapterOfDirectoryBroadcastGroupSet.insert(directoryGroupSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DirectoryBroadcastGroupSet directoryGroupSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's uid and runs the DELETE; the transaction gives it the same
      // all-or-nothing behaviour as the inserts.
      __deletionAdapterOfDirectoryBroadcastGroupSet.handle(directoryGroupSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public LiveData<List<DirectoryBroadcastGroupSet>> getAll() {
    final String _sql = "SELECT * FROM chat_broadcast_group";
    // Takes no bind arguments because the query has no parameters; this one query object serves
    // every refresh of the LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable whenever chat_broadcast_group is invalidated by a write
    // through this database; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_broadcast_group"}, false, new Callable<List<DirectoryBroadcastGroupSet>>() {
      @Override
      public List<DirectoryBroadcastGroupSet> call() throws Exception {
        // Runs on each refresh; the finally block closes the cursor even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the physical column order behind SELECT * does not
          // matter, and a missing column throws instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBroadcastGroupMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastGroupMemberId");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfBroadcastGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastGroupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DirectoryBroadcastGroupSet> _result = new ArrayList<DirectoryBroadcastGroupSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryBroadcastGroupSet _item;
            _item = new DirectoryBroadcastGroupSet();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpBroadcastGroupMemberId;
            _tmpBroadcastGroupMemberId = _cursor.getLong(_cursorIndexOfBroadcastGroupMemberId);
            _item.setBroadcastGroupMemberId(_tmpBroadcastGroupMemberId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpBroadcastGroupName;
            _tmpBroadcastGroupName = _cursor.getString(_cursorIndexOfBroadcastGroupName);
            _item.setBroadcastGroupName(_tmpBroadcastGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            // getString returns null for NULL columns, so nulls written by the insert adapter come
            // back as null fields.
            _item.setState(_cursor.getString(_cursorIndexOfState));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            final List<String> _tmpMemberUserSet;
            final String _tmp;
            // The stored JSON text, or null for a NULL column, goes to fromStringListJson, which
            // mirrors toStringListJson in the insert adapter.
            _tmp = _cursor.getString(_cursorIndexOfMemberUserSet);
             _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp);
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivatedUserSet);
             _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_1);
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final List<String> _tmpAdminUserSet;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdminUserSet);
             _tmpAdminUserSet = JsonListHelper.fromStringListJson(_tmp_2);
            _item.setAdminUserSet(_tmpAdminUserSet);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object only when the callable is garbage-collected, because the same
        // object outlives every single call.
        _statement.release();
      }
    });
  }
}
