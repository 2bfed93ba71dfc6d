package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.r;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import d.t.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationsDao_Impl implements NotificationsDao {
  private final j_2 __db;

  private final c_2<Notifications> __insertionAdapterOfNotifications;

  private final b_2<Notifications> __deletionAdapterOfNotifications;

  private final r __preparedStmtOfSetReadStatus;

  private final r __preparedStmtOfUpdateMsg;

  private final r __preparedStmtOfNukeTable;

  public NotificationsDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new c_2<Notifications>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a notification with an existing uid overwrites the stored one, including its
        // isRead flag.
        return "INSERT OR REPLACE INTO `Notifications` (`uid`,`receiveTime`,`isRead`,`heading`,`msg`,`pushFor`,`nested`,`resId`,`scSmId`,`extraIdOrData`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Notifications value) {
        if (value.getUid() == null) {
          stmt.H(1);
        } else {
          stmt.m(1, value.getUid());
        }
        // receiveTime is stored as a long; getAll sorts on it newest first, the paging query
        // oldest first.
        stmt.v(2, value.getReceiveTime());
        final int _tmp;
        // Stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.isRead() ? 1 : 0;
        stmt.v(3, _tmp);
        if (value.getHeading() == null) {
          stmt.H(4);
        } else {
          stmt.m(4, value.getHeading());
        }
        if (value.getMsg() == null) {
          stmt.H(5);
        } else {
          stmt.m(5, value.getMsg());
        }
        if (value.getPushFor() == null) {
          stmt.H(6);
        } else {
          stmt.m(6, value.getPushFor());
        }
        if (value.getNested() == null) {
          stmt.H(7);
        } else {
          stmt.m(7, value.getNested());
        }
        if (value.getResId() == null) {
          stmt.H(8);
        } else {
          stmt.m(8, value.getResId());
        }
        if (value.getScSmId() == null) {
          stmt.H(9);
        } else {
          stmt.m(9, value.getScSmId());
        }
        if (value.getExtraIdOrData() == null) {
          stmt.H(10);
        } else {
          stmt.m(10, value.getExtraIdOrData());
        }
      }
    };
    this.__deletionAdapterOfNotifications = new b_2<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notifications` WHERE `uid` = ?";
      }

      @Override
      public void bind(f_2 stmt, Notifications value) {
        // A null uid cannot match with = in SQL, so deleting a notification whose uid is null
        // removes no row.
        if (value.getUid() == null) {
          stmt.H(1);
        } else {
          stmt.m(1, value.getUid());
        }
      }
    };
    this.__preparedStmtOfSetReadStatus = new r(__db) {
      @Override
      public String createQuery() {
        // Only the row whose uid equals id changes; an unknown id updates nothing and raises no
        // error.
        final String _query = "UPDATE notifications SET isRead=? WHERE uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsg = new r(__db) {
      @Override
      public String createQuery() {
        // This rewrites extraIdOrData, not msg. Every row whose extraIdOrData equals the old value
        // gets the new one, so several rows can change at once.
        final String _query = "UPDATE notifications SET extraIdOrData=? WHERE extraIdOrData=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new r(__db) {
      @Override
      public String createQuery() {
        // Removes every notification; on an empty table it simply affects no rows.
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notifications notifications) {
    // setTransactionSuccessful is reached only when the insert does not throw, so a failed insert
    // is not committed when endTransaction runs.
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
    // Newest first; the paging query below uses the opposite order.
    final String _sql = "SELECT * FROM notifications ORDER BY receiveTime DESC";
    final m _statement = m.e(_sql, 0);
    return __db.getInvalidationTracker().d(new String[]{"notifications"}, false, new Callable<List<Notifications>>() {
      @Override
      protected void finalize() {
        // Released only when this callable is collected, so every re-run of call() reuses the one
        // statement.
        _statement.release();
      }

      @Override
      public List<Notifications> call() throws Exception {
        final Cursor _cursor = androidx.room.v.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.v.b_2.c(_cursor, "uid");
          final int _cursorIndexOfReceiveTime = androidx.room.v.b_2.c(_cursor, "receiveTime");
          final int _cursorIndexOfIsRead = androidx.room.v.b_2.c(_cursor, "isRead");
          final int _cursorIndexOfHeading = androidx.room.v.b_2.c(_cursor, "heading");
          final int _cursorIndexOfMsg = androidx.room.v.b_2.c(_cursor, "msg");
          final int _cursorIndexOfPushFor = androidx.room.v.b_2.c(_cursor, "pushFor");
          final int _cursorIndexOfNested = androidx.room.v.b_2.c(_cursor, "nested");
          final int _cursorIndexOfResId = androidx.room.v.b_2.c(_cursor, "resId");
          final int _cursorIndexOfScSmId = androidx.room.v.b_2.c(_cursor, "scSmId");
          final int _cursorIndexOfExtraIdOrData = androidx.room.v.b_2.c(_cursor, "extraIdOrData");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notifications _item;
            _item = new Notifications();
            final String _tmpUid;
            // Text columns may hold NULL, so every String field here can come back null.
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpReceiveTime;
            _tmpReceiveTime = _cursor.getLong(_cursorIndexOfReceiveTime);
            _item.setReceiveTime(_tmpReceiveTime);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            _item.setRead(_tmpIsRead);
            final String _tmpHeading;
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
          // Closed in finally so the cursor is freed even if building an item throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void setReadStatus(final int id, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the update throws.
    final f_2 _stmt = __preparedStmtOfSetReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.v(_argIndex, _tmp);
    // Bind order follows the SQL. isRead is parameter 1 and id is parameter 2; swapping them would
    // set isRead from the id.
    _argIndex = 2;
    _stmt.v(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.o();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReadStatus.release(_stmt);
    }
  }

  @Override
  public void updateMsg(final String newValue, final String oldValue) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfUpdateMsg.acquire();
    int _argIndex = 1;
    // newValue feeds the SET clause and oldValue the WHERE clause. A null oldValue matches no row,
    // because = NULL is never true in SQL.
    if (newValue == null) {
      _stmt.H(_argIndex);
    } else {
      _stmt.m(_argIndex, newValue);
    }
    _argIndex = 2;
    if (oldValue == null) {
      _stmt.H(_argIndex);
    } else {
      _stmt.m(_argIndex, oldValue);
    }
    __db.beginTransaction();
    try {
      _stmt.o();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsg.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even when the delete throws.
    final f_2 _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.o();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public d.q.d_2.b_2<Integer, Notifications> getPagingNotification() {
    // Oldest first, the reverse of getAll, so paged positions count from the earliest
    // notification.
    final String _sql = "SELECT * FROM notifications ORDER BY receiveTime ASC";
    final m _statement = m.e(_sql, 0);
    // The one statement built above is handed to every source that create() makes.
    return new d.q.d_2.b_2<Integer, Notifications>() {
      @Override
      public androidx.room.u.a<Notifications> create() {
        return new androidx.room.u.a<Notifications>(__db, _statement, false, new String[]{"notifications"}) {
          @Override
          protected List<Notifications> convertRows(Cursor cursor) {
            final int _cursorIndexOfUid = androidx.room.v.b_2.c(cursor, "uid");
            final int _cursorIndexOfReceiveTime = androidx.room.v.b_2.c(cursor, "receiveTime");
            final int _cursorIndexOfIsRead = androidx.room.v.b_2.c(cursor, "isRead");
            final int _cursorIndexOfHeading = androidx.room.v.b_2.c(cursor, "heading");
            final int _cursorIndexOfMsg = androidx.room.v.b_2.c(cursor, "msg");
            final int _cursorIndexOfPushFor = androidx.room.v.b_2.c(cursor, "pushFor");
            final int _cursorIndexOfNested = androidx.room.v.b_2.c(cursor, "nested");
            final int _cursorIndexOfResId = androidx.room.v.b_2.c(cursor, "resId");
            final int _cursorIndexOfScSmId = androidx.room.v.b_2.c(cursor, "scSmId");
            final int _cursorIndexOfExtraIdOrData = androidx.room.v.b_2.c(cursor, "extraIdOrData");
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
