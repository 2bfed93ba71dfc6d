/*
 * Stores and reads STDownloadStatus rows in the stdownloadstatus table through a RoomDatabase.
 * Writes go through an insert adapter, a delete-by-uid adapter and three reusable shared
 * statements. Each write runs in its own transaction, which is committed only if the statement
 * finishes without throwing. Reads come in three forms: LiveData and an RxJava Flowable that
 * re-run their query each time the stdownloadstatus table is invalidated, and direct methods that
 * query once on the calling thread. Every read decodes rows the same way: the integer isDownload
 * becomes a boolean, and the category text becomes a DownloadCategory again.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.DownloadCategory;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class STDownloadStatusDao_Impl implements STDownloadStatusDao {
  /**
   * Database that owns every statement, transaction and invalidation tracker used here. All
   * adapters and shared statements below are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one entity or a list of entities with INSERT OR REPLACE. The same compiled statement is
   * reused for each element.
   */
  private final EntityInsertionAdapter<STDownloadStatus> __insertionAdapterOfSTDownloadStatus;

  /**
   * Deletes rows by uid alone. Other fields of the passed entity play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<STDownloadStatus> __deletionAdapterOfSTDownloadStatus;

  /**
   * Shared statement that marks rows of one societyName as downloaded. It is acquired and released
   * around each updateStatus call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByCat;

  /**
   * Shared statement that empties the table without dropping it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds all write statements up front. Their SQL is compiled lazily by the adapters, so
   * constructing this object runs no query.
   */
  public STDownloadStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTDownloadStatus = new EntityInsertionAdapter<STDownloadStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity that still holds the default uid 0
        // is written without a uid value. Any other uid, for example 12, is written as given, and
        // OR REPLACE replaces a row that conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `STDownloadStatus` (`uid`,`societyName`,`isDownload`,`category`,`lastUpdate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, STDownloadStatus value) {
        // Parameter positions 1 to 5 must follow the column order in the INSERT text: uid,
        // societyName, isDownload, category, lastUpdate.
        stmt.bindLong(1, value.getUid());
        if (value.getSocietyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSocietyName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below map
        // any non-zero value back to true.
        _tmp = value.isDownload() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Category is stored as the text that getDownloadCategoryString produces. Queries that
        // filter on category must pass that same text to match.
        final String _tmp_1 = DownloadCategory.getDownloadCategoryString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getLastUpdate());
      }
    };
    this.__deletionAdapterOfSTDownloadStatus = new EntityDeletionOrUpdateAdapter<STDownloadStatus>(__db) {
      @Override
      public String createQuery() {
        // Only uid is bound. An entity whose uid matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `STDownloadStatus` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, STDownloadStatus value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS rather than = lets a null societyName match rows whose societyName is NULL. With =, a
        // NULL comparison never matches.
        final String _query = "UPDATE stdownloadstatus SET isDownload=1 WHERE societyName IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByCat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is lastUpdate and the second is category. updateStatusByCat binds
        // them in that order.
        final String _query = "UPDATE stdownloadstatus SET isDownload=1 ,lastUpdate = ? WHERE category IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement. Observers of stdownloadstatus are notified through
        // the invalidation tracker once the transaction ends.
        final String _query = "DELETE FROM stdownloadstatus";
        return _query;
      }
    };
  }

  @Override
  public void insert(STDownloadStatus status) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTDownloadStatus.insert(status);
      // Only reached if insert did not throw. On an exception, endTransaction runs without this
      // mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<STDownloadStatus> status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so the list is stored all or nothing. If
      // the third of five entities fails, the first two are rolled back as well.
      __insertionAdapterOfSTDownloadStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(STDownloadStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's uid and executes the delete. The success mark below makes the
      // delete permanent.
      __deletionAdapterOfSTDownloadStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(String societyName) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // happens in the finally block even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (societyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, societyName);
    }
    // Parameters are bound before the transaction starts. Binding touches only the statement
    // object, so only the execution is inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction so it cannot be handed to another caller
      // while this transaction is still open.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateStatusByCat(String category, long lastUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByCat.acquire();
    int _argIndex = 1;
    // Index 1 is lastUpdate and index 2 is category, matching the placeholder order in the UPDATE
    // text.
    _stmt.bindLong(_argIndex, lastUpdate);
    _argIndex = 2;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusByCat.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement has no parameters, so nothing is bound before execution.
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
  public LiveData<List<STDownloadStatus>> getAll() {
    final String _sql = "SELECT * FROM stdownloadstatus";
    // The query object is built once and reused by every re-run of the callable. That is why it is
    // released in finalize rather than after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"stdownloadstatus"}, false, new Callable<List<STDownloadStatus>>() {
      @Override
      public List<STDownloadStatus> call() throws Exception {
        // A new cursor is opened for each re-run and closed in finally. The list returned is a
        // fresh copy each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Sized to the cursor's row count, so the list does not grow while rows are added.
          final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STDownloadStatus _item;
            _item = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _item.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            // Any non-zero stored value reads as true. For example, a stored 2 yields isDownload
            // true, not an error.
            _tmpDownload = _tmp != 0;
            _item.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            // The stored category text is turned back into the enum by getDownloadCategory, the
            // inverse of the conversion used on insert.
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _item.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _item.setLastUpdate(_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the reused query object to its pool once this callable is garbage-collected and
        // can no longer re-run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<STDownloadStatus>> getAllPending() {
    // Rows with a NULL isDownload are not returned either, since NULL == 0 is not true in SQLite.
    final String _sql = "SELECT * FROM stdownloadstatus WHERE isDownload==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"stdownloadstatus"}, false, new Callable<List<STDownloadStatus>>() {
      @Override
      public List<STDownloadStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STDownloadStatus _item;
            _item = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _item.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp != 0;
            _item.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _item.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _item.setLastUpdate(_tmpLastUpdate);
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
  public Flowable<List<STDownloadStatus>> getAllRx() {
    final String _sql = "SELECT * FROM stdownloadstatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"stdownloadstatus"}, new Callable<List<STDownloadStatus>>() {
      @Override
      public List<STDownloadStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STDownloadStatus _item;
            _item = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _item.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp != 0;
            _item.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _item.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _item.setLastUpdate(_tmpLastUpdate);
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
  public LiveData<STDownloadStatus> getStatusBySociety(String societyName) {
    // Uses = rather than IS, so a null societyName binds NULL and matches no row. The value is
    // then always null.
    final String _sql = "SELECT * FROM stdownloadstatus WHERE societyName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (societyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, societyName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stdownloadstatus"}, false, new Callable<STDownloadStatus>() {
      @Override
      public STDownloadStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final STDownloadStatus _result;
          // moveToFirst is false on an empty result, which is the case that produces a null value.
          if(_cursor.moveToFirst()) {
            _result = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _result.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp != 0;
            _result.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _result.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _result.setLastUpdate(_tmpLastUpdate);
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
  public List<STDownloadStatus> getAllDir() {
    final String _sql = "SELECT * FROM stdownloadstatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final STDownloadStatus _item;
        _item = new STDownloadStatus();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpSocietyName;
        _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
        _item.setSocietyName(_tmpSocietyName);
        final boolean _tmpDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp != 0;
        _item.setDownload(_tmpDownload);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
        final DownloadCategory _tmp_1;
        _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
        _item.setCategory(_tmp_1);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item.setLastUpdate(_tmpLastUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the same finally as the cursor, because this query object is never used again.
      _statement.release();
    }
  }

  @Override
  public List<STDownloadStatus> getAllPendingDir() {
    final String _sql = "SELECT * FROM stdownloadstatus WHERE isDownload==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final STDownloadStatus _item;
        _item = new STDownloadStatus();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpSocietyName;
        _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
        _item.setSocietyName(_tmpSocietyName);
        final boolean _tmpDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp != 0;
        _item.setDownload(_tmpDownload);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
        final DownloadCategory _tmp_1;
        _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
        _item.setCategory(_tmp_1);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item.setLastUpdate(_tmpLastUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<STDownloadStatus> isBackupPending() {
    // The literal must equal the text getDownloadCategoryString stores for the backup category, or
    // this query finds nothing.
    final String _sql = "SELECT * FROM stdownloadstatus WHERE category IS 'BACKUP'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"stdownloadstatus"}, false, new Callable<STDownloadStatus>() {
      @Override
      public STDownloadStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final STDownloadStatus _result;
          if(_cursor.moveToFirst()) {
            _result = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _result.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp != 0;
            _result.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _result.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _result.setLastUpdate(_tmpLastUpdate);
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
  public LiveData<List<STDownloadStatus>> loadAllByIds(int[] uid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM stdownloadstatus WHERE uid IN (");
    final int _inputSize = uid.length;
    // Appends one comma-separated placeholder per id. For example, {3, 7} gives "IN (?,?)", with 3
    // bound at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The id placeholders are the only arguments, so the count equals the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound here, once, before the LiveData is created. Every re-run of the callable uses
    // these same ids.
    for (int _item : uid) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stdownloadstatus"}, false, new Callable<List<STDownloadStatus>>() {
      @Override
      public List<STDownloadStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<STDownloadStatus> _result = new ArrayList<STDownloadStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STDownloadStatus _item;
            _item = new STDownloadStatus();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpSocietyName;
            _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
            _item.setSocietyName(_tmpSocietyName);
            final boolean _tmpDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp != 0;
            _item.setDownload(_tmpDownload);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
            final DownloadCategory _tmp_1;
            _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
            _item.setCategory(_tmp_1);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            _item.setLastUpdate(_tmpLastUpdate);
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
  public STDownloadStatus getStatusByCatDir(String category) {
    final String _sql = "SELECT * FROM stdownloadstatus WHERE category IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The check runs after binding but before the query opens a cursor, so a rejected call leaves
    // no cursor open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final STDownloadStatus _result;
      if(_cursor.moveToFirst()) {
        _result = new STDownloadStatus();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpSocietyName;
        _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
        _result.setSocietyName(_tmpSocietyName);
        final boolean _tmpDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp != 0;
        _result.setDownload(_tmpDownload);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfCategory);
        final DownloadCategory _tmp_1;
        _tmp_1 = DownloadCategory.getDownloadCategory(_tmpStatus);
        _result.setCategory(_tmp_1);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result.setLastUpdate(_tmpLastUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released together with the cursor, since this one-shot read never
      // reuses it.
      _statement.release();
    }
  }
}
