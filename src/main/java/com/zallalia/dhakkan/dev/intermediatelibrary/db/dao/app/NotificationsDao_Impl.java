/*
 * Implements notification storage over a Room database, mapping each call to SQLite work on the
 * notifications table. The constructor prepares reusable statement holders; each write binds its
 * arguments, runs in its own transaction and hands the statement back for reuse. Reads come two
 * ways: getAll returns LiveData of every row in descending receiveTime, and getPagingNotification
 * returns a paging source factory over the same rows in ascending receiveTime. Both re-query after
 * the table changes. Rows map to Notifications objects column by column, with isRead stored as 1
 * or 0 and string columns allowed to be null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationsDao_Impl implements NotificationsDao {
  /**
   * Database that owns every statement here and runs the transactions for each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  private final SharedSQLiteStatement __preparedStmtOfSetReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all ten columns; a clash with an existing row on a uniqueness constraint replaces
    // that row rather than failing the insert.
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notifications` (`uid`,`receiveTime`,`isRead`,`heading`,`msg`,`pushFor`,`nested`,`resId`,`scSmId`,`extraIdOrData`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // Each string field binds SQL NULL when absent, because bindString needs a non-null value;
        // placeholders run from 1 for uid to 10 for extraIdOrData in the column order of the
        // query.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // receiveTime is bound unchanged as a long; isRead becomes 1 for true and 0 for false.
        stmt.bindLong(2, value.getReceiveTime());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getHeading() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeading());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg());
        }
        if (value.getPushFor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPushFor());
        }
        if (value.getNested() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNested());
        }
        if (value.getResId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResId());
        }
        if (value.getScSmId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScSmId());
        }
        if (value.getExtraIdOrData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraIdOrData());
        }
      }
    };
    // Deletes by uid only; a null uid binds NULL, and since uid = NULL is never true in SQL, that
    // delete removes nothing.
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notifications` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // The read flag fills the first placeholder and the id the second, and only rows whose uid
    // equals the bound id are changed.
    this.__preparedStmtOfSetReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET isRead=? WHERE uid=?";
        return _query;
      }
    };
    // Changes the extraIdOrData column, not msg, on every row that currently holds the old value,
    // so old "a" and new "b" turn all such rows from "a" into "b".
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET extraIdOrData=? WHERE extraIdOrData=?";
        return _query;
      }
    };
    // Clears every row; LiveData and paging sources from this class pick up the change through
    // table invalidation.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notifications notifications) {
    // Guard against calling this blocking method inside a suspending transaction; the insert
    // commits only if it returns normally, otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifications.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notifications>> getAll() {
    final String _sql = "SELECT * FROM notifications ORDER BY receiveTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing notifications makes the LiveData run call() again after each committed change to
    // the table; false keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new Callable<List<Notifications>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Notifications> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading wrong data.
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfReceiveTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receiveTime");
          final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfMsg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfPushFor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pushFor");
          final int _cursorIndexOfNested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          final int _cursorIndexOfResId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfScSmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scSmId");
          final int _cursorIndexOfExtraIdOrData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraIdOrData");
          // Rows arrive in descending receiveTime, so stored times 100, 300 and 200 come back as
          // 300, 200, 100; an empty table gives an empty list.
          final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notifications _item;
            _item = new Notifications();
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpReceiveTime;
            _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
            _item.setReceiveTime(_tmpReceiveTime);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored isRead reads as true.
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final String _tmpHeading;
            // String columns come back as null where the row holds NULL, mirroring the nulls that
            // bind wrote.
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final String _tmpPushFor;
            _tmpPushFor = _cursor.getString(_cursorIndexOfPushFor);
            _item.setPushFor(_tmpPushFor);
            final String _tmpNested;
            _tmpNested = _cursor.getString(_cursorIndexOfNested);
            _item.setNested(_tmpNested);
            final String _tmpResId;
            _tmpResId = _cursor.getString(_cursorIndexOfResId);
            _item.setResId(_tmpResId);
            final String _tmpScSmId;
            _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
            _item.setScSmId(_tmpScSmId);
            final String _tmpExtraIdOrData;
            _tmpExtraIdOrData = _cursor.getString(_cursorIndexOfExtraIdOrData);
            _item.setExtraIdOrData(_tmpExtraIdOrData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void setReadStatus(final int id, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    // The flag goes into slot 1 and the id into slot 2, matching the placeholder order; the
    // statement is returned in the finally block even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReadStatus.release(_stmt);
    }
  }

  @Override
  public void updateMsg(final String newValue, final String oldValue) {
    __db.assertNotSuspendingTransaction();
    // A null argument binds SQL NULL: a null newValue clears the column on matching rows, while a
    // null oldValue makes extraIdOrData=? match no row, so nothing changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    if (newValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newValue);
    }
    _argIndex = 2;
    if (oldValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldValue);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Deletes all rows in one transaction, then releases the statement for reuse.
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
  public androidx.paging.DataSource.Factory<Integer, Notifications> getPagingNotification() {
    // Ascending receiveTime, the reverse of getAll, so pages list the smallest receiveTime first.
    final String _sql = "SELECT * FROM notifications ORDER BY receiveTime ASC";
    // This one statement object serves every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new androidx.paging.DataSource.Factory<Integer, Notifications>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<Notifications> create() {
        return new androidx.room.paging.LimitOffsetDataSource<Notifications>(__db, _statement, false, new String[]{"notifications"}) {
          @Override
          protected List<Notifications> convertRows(Cursor cursor) {
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfReceiveTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "receiveTime");
            final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfHeading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "heading");
            final int _cursorIndexOfMsg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            final int _cursorIndexOfPushFor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pushFor");
            final int _cursorIndexOfNested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nested");
            final int _cursorIndexOfResId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resId");
            final int _cursorIndexOfScSmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scSmId");
            final int _cursorIndexOfExtraIdOrData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extraIdOrData");
            // Sized to the page's row count, so an empty page returns an empty list.
            final List<Notifications> _result = new ArrayList<Notifications>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Notifications _item;
              _item = new Notifications();
              final String _tmpUid;
              _tmpUid = cursor.getString(_cursorIndexOfUid);
              _item.setUid(_tmpUid);
              final long _tmpReceiveTime;
              _tmpReceiveTime = cursor.getLong(_cursorIndexOfReceiveTime);
              _item.setReceiveTime(_tmpReceiveTime);
              final boolean _tmpIsRead;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsRead);
              // Nonzero reads as true, as in getAll.
              _tmpIsRead = _tmp != 0;
              _item.setRead(_tmpIsRead);
              final String _tmpHeading;
              _tmpHeading = cursor.getString(_cursorIndexOfHeading);
              _item.setHeading(_tmpHeading);
              final String _tmpMsg;
              _tmpMsg = cursor.getString(_cursorIndexOfMsg);
              _item.setMsg(_tmpMsg);
              final String _tmpPushFor;
              _tmpPushFor = cursor.getString(_cursorIndexOfPushFor);
              _item.setPushFor(_tmpPushFor);
              final String _tmpNested;
              _tmpNested = cursor.getString(_cursorIndexOfNested);
              _item.setNested(_tmpNested);
              final String _tmpResId;
              _tmpResId = cursor.getString(_cursorIndexOfResId);
              _item.setResId(_tmpResId);
              final String _tmpScSmId;
              _tmpScSmId = cursor.getString(_cursorIndexOfScSmId);
              _item.setScSmId(_tmpScSmId);
              final String _tmpExtraIdOrData;
              _tmpExtraIdOrData = cursor.getString(_cursorIndexOfExtraIdOrData);
              _item.setExtraIdOrData(_tmpExtraIdOrData);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
