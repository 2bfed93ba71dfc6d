/*
 * Implements STAccountCredentialDao against chat_credential_table in a Room database. Writes go
 * through an INSERT OR REPLACE adapter, a delete-by-uid adapter or a shared table-wide DELETE,
 * each inside a transaction that commits only if no exception escapes. getAll, getCredential,
 * getCredentialBySociety and loadAllByIds observe the table through LiveData from the invalidation
 * tracker, and getAllRx through an RxRoom Flowable. Each rerun maps a row's six columns by name
 * onto a new STAccountCredential. Single-result reads keep only the first row and give null when
 * none match.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STAccountCredential;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class STAccountCredentialDao_Impl implements STAccountCredentialDao {
  /**
   * Database shared by all adapters, statements and observed queries in this class.
   */
  private final RoomDatabase __db;

  /**
   * Binds six values in the column order uid, user_name, password, mob_number, user_type,
   * selected_flat; insert and insertAll both reuse it.
   */
  private final EntityInsertionAdapter<STAccountCredential> __insertionAdapterOfSTAccountCredential;

  /**
   * Identifies rows by uid only.
   */
  private final EntityDeletionOrUpdateAdapter<STAccountCredential> __deletionAdapterOfSTAccountCredential;

  /**
   * Pooled full-table DELETE, borrowed and returned on each nukeTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public STAccountCredentialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTAccountCredential = new EntityInsertionAdapter<STAccountCredential>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a unique constraint into an overwrite of the old row instead
        // of an error, so saving a credential whose key already exists replaces the stored one.
        return "INSERT OR REPLACE INTO `chat_credential_table` (`uid`,`user_name`,`password`,`mob_number`,`user_type`,`selected_flat`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, STAccountCredential value) {
        // uid has no null branch and is bound as an integer.
        statement.bindLong(1, value.getUid());
        // Each string column binds NULL when its field is null, since bindString is not given
        // null. Positions 2 to 6 follow the column list.
        if (value.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserName());
        }
        if (value.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPassword());
        }
        if (value.getMobNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMobNumber());
        }
        if (value.getUserType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUserType());
        }
        if (value.getSelectedFlat() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSelectedFlat());
        }
      }
    };
    this.__deletionAdapterOfSTAccountCredential = new EntityDeletionOrUpdateAdapter<STAccountCredential>(__db) {
      @Override
      public String createQuery() {
        // Only uid is bound, so the other fields on the passed credential do not affect which row
        // is removed.
        return "DELETE FROM `chat_credential_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, STAccountCredential value) {
        statement.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_credential_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final STAccountCredential users) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTAccountCredential.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<STAccountCredential> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element keeps none of
      // them.
      __insertionAdapterOfSTAccountCredential.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final STAccountCredential users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a credential whose uid is absent changes nothing and raises no error.
      __deletionAdapterOfSTAccountCredential.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and released in finally after it ends, so the pooled
    // statement goes back even when the delete throws.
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
  public LiveData<List<STAccountCredential>> getAll() {
    final String _sql = "SELECT * FROM chat_credential_table";
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns call whenever chat_credential_table changes. The false flag means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_credential_table"}, false, new Callable<List<STAccountCredential>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<STAccountCredential> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run; a missing one throws instead of reading the
          // wrong column.
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mob_number");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfSelectedFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          // Capacity is set to the row count; with no rows the list is empty, not null.
          final List<STAccountCredential> _result = new ArrayList<STAccountCredential>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STAccountCredential _item;
            _item = new STAccountCredential();
            final int _tmpUid;
            // uid is read with getInt; the string columns below come back null when stored as
            // NULL.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpMobNumber;
            _tmpMobNumber = _cursor.getString(_cursorIndexOfMobNumber);
            _item.setMobNumber(_tmpMobNumber);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpSelectedFlat;
            _tmpSelectedFlat = _cursor.getString(_cursorIndexOfSelectedFlat);
            _item.setSelectedFlat(_tmpSelectedFlat);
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
  public Flowable<List<STAccountCredential>> getAllRx() {
    // Same query and row mapping as getAll, delivered as an RxJava Flowable instead of LiveData.
    final String _sql = "SELECT * FROM chat_credential_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createFlowable emits a fresh list each time chat_credential_table changes while the
    // Flowable is subscribed. The false flag again means no transaction around the read.
    return RxRoom.createFlowable(__db, false, new String[]{"chat_credential_table"}, new Callable<List<STAccountCredential>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<STAccountCredential> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mob_number");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfSelectedFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final List<STAccountCredential> _result = new ArrayList<STAccountCredential>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STAccountCredential _item;
            _item = new STAccountCredential();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpMobNumber;
            _tmpMobNumber = _cursor.getString(_cursorIndexOfMobNumber);
            _item.setMobNumber(_tmpMobNumber);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpSelectedFlat;
            _tmpSelectedFlat = _cursor.getString(_cursorIndexOfSelectedFlat);
            _item.setSelectedFlat(_tmpSelectedFlat);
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
  public LiveData<STAccountCredential> getCredential() {
    // Selects every row but keeps one. With several stored credentials, the one returned is
    // whichever SQLite yields first, as there is no ORDER BY or LIMIT.
    final String _sql = "SELECT * FROM chat_credential_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_credential_table"}, false, new Callable<STAccountCredential>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public STAccountCredential call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mob_number");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfSelectedFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final STAccountCredential _result;
          // moveToFirst fails on an empty table, and the LiveData then emits null, so observers
          // must handle a missing credential.
          if(_cursor.moveToFirst()) {
            _result = new STAccountCredential();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpMobNumber;
            _tmpMobNumber = _cursor.getString(_cursorIndexOfMobNumber);
            _result.setMobNumber(_tmpMobNumber);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _result.setUserType(_tmpUserType);
            final String _tmpSelectedFlat;
            _tmpSelectedFlat = _cursor.getString(_cursorIndexOfSelectedFlat);
            _result.setSelectedFlat(_tmpSelectedFlat);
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

  @Override
  public LiveData<STAccountCredential> getCredentialBySociety(final String selectedFlat) {
    final String _sql = "SELECT * FROM chat_credential_table WHERE selected_flat=?";
    // One argument for the single placeholder that holds the flat to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null selectedFlat binds NULL, and selected_flat=NULL is never true in SQL. The LiveData
    // then emits null, even if some rows store NULL in selected_flat.
    if (selectedFlat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedFlat);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_credential_table"}, false, new Callable<STAccountCredential>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public STAccountCredential call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mob_number");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfSelectedFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final STAccountCredential _result;
          // Only the first matching row is mapped, so several credentials for the same flat still
          // produce one result.
          if(_cursor.moveToFirst()) {
            _result = new STAccountCredential();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
            final String _tmpMobNumber;
            _tmpMobNumber = _cursor.getString(_cursorIndexOfMobNumber);
            _result.setMobNumber(_tmpMobNumber);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _result.setUserType(_tmpUserType);
            final String _tmpSelectedFlat;
            _tmpSelectedFlat = _cursor.getString(_cursorIndexOfSelectedFlat);
            _result.setSelectedFlat(_tmpSelectedFlat);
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

  @Override
  public LiveData<List<STAccountCredential>> loadAllByIds(final int[] uids) {
    // Builds one placeholder per uid. For example, uids {4, 9} give SELECT * FROM
    // chat_credential_table WHERE uid IN (?,?), with 4 bound at 1 and 9 at 2.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM chat_credential_table WHERE uid IN (");
    // A null array throws here. An empty one leaves IN () with no arguments, which matches nothing
    // and yields an empty list.
    final int _inputSize = uids.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds every placeholder, so the argument count is exactly the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : uids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query filters by uid, yet any change anywhere in chat_credential_table reruns it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_credential_table"}, false, new Callable<List<STAccountCredential>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<STAccountCredential> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfMobNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mob_number");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfSelectedFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          // Rows come back in SQLite's order, not the order of uids, and duplicate ids in the
          // array do not produce duplicate rows.
          final List<STAccountCredential> _result = new ArrayList<STAccountCredential>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STAccountCredential _item;
            _item = new STAccountCredential();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpMobNumber;
            _tmpMobNumber = _cursor.getString(_cursorIndexOfMobNumber);
            _item.setMobNumber(_tmpMobNumber);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpSelectedFlat;
            _tmpSelectedFlat = _cursor.getString(_cursorIndexOfSelectedFlat);
            _item.setSelectedFlat(_tmpSelectedFlat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
