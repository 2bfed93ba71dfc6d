/*
 * Implements RetailerDao on a Room database with SQL against the Retailer table. Writes go through
 * an insertion adapter, a deletion adapter or a shared DELETE statement. Each write runs in its
 * own transaction, so a thrown error rolls the change back. Reads return LiveData from the
 * database's invalidation tracker, which reruns the query whenever the retailer table changes.
 * Each run maps every cursor row onto a new Retailer through its setters. All adapters and
 * statements are bound to the database passed to the constructor.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RetailerDao_Impl implements RetailerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Retailer> __insertionAdapterOfRetailer;

  /**
   * Deletes by the entity's retId only; the other fields of the passed Retailer are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Retailer> __deletionAdapterOfRetailer;

  /**
   * Pooled statement that empties the table; it is acquired and released around each nukeTable
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public RetailerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetailer = new EntityInsertionAdapter<Retailer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique constraint replaces
        // it rather than raising an error.
        return "INSERT OR REPLACE INTO `Retailer` (`retId`,`retName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Retailer value) {
        // Null fields are bound with bindNull because bindString is not given null. Placeholder 1
        // is retId and 2 is retName, matching the column list.
        if (value.getRetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRetId());
        }
        if (value.getRetName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRetName());
        }
      }
    };
    this.__deletionAdapterOfRetailer = new EntityDeletionOrUpdateAdapter<Retailer>(__db) {
      @Override
      public String createQuery() {
        // Matches on retId alone, so a Retailer with a null retId binds NULL and deletes nothing,
        // since NULL = NULL is never true in SQL.
        return "DELETE FROM `Retailer` WHERE `retId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Retailer value) {
        if (value.getRetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRetId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM retailer";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Retailer users) {
    // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction in
    // finally commits on success and rolls back otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetailer.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Retailer> retailers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any row fails, none of the list is kept. An empty list
      // commits with no change.
      __insertionAdapterOfRetailer.insert(retailers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Retailer users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRetailer.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction and handed back after
    // endTransaction, so it is released even when the delete throws.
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
  public LiveData<List<Retailer>> getAll() {
    final String _sql = "SELECT * FROM retailer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the retailer table; each change reruns call and posts the new list. The false flag
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"retailer"}, false, new Callable<List<Retailer>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Retailer> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run; a missing column throws rather than
          // reading the wrong one.
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retName");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Retailer> _result = new ArrayList<Retailer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Retailer _item;
            _item = new Retailer();
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetName;
            _tmpRetName = _cursor.getString(_cursorIndexOfRetName);
            _item.setRetName(_tmpRetName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<Retailer> loadAllByIds(final int[] retId) {
    // Builds one placeholder per id. For example, ids {3, 7} give SELECT * FROM retailer WHERE
    // retId IN (?,?), binding 3 at index 1 and 7 at index 2.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM retailer WHERE retId IN (");
    // A null array throws here, before any query is built.
    final int _inputSize = retId.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only placeholders, so the argument count is the array length. An empty
    // array gives IN () with no arguments, which matches no row.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : retId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"retailer"}, false, new Callable<Retailer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Retailer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retName");
          final Retailer _result;
          // Only the first matching row is mapped even when several ids match, and which row comes
          // first is not fixed because there is no ORDER BY. With no match the LiveData receives
          // null.
          if(_cursor.moveToFirst()) {
            _result = new Retailer();
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _result.setRetId(_tmpRetId);
            final String _tmpRetName;
            _tmpRetName = _cursor.getString(_cursorIndexOfRetName);
            _result.setRetName(_tmpRetName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
