/*
 * Implements the settings data access over a Room database, turning each call into SQLite work on
 * the AppSettings table. The constructor builds reusable statement holders once. Each write binds
 * its values and runs inside its own transaction, while getAll returns LiveData that re-queries
 * whenever the table changes. Booleans are stored as 1 or 0 and read back as true for any nonzero
 * value. The two flag setters touch only the row whose uid is 0, so they change nothing until such
 * a row exists.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.AppSettings;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  private final EntityDeletionOrUpdateAdapter<AppSettings> __deletionAdapterOfAppSettings;

  private final SharedSQLiteStatement __preparedStmtOfSetTourStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetAutoStatus;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AppSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all three columns; if the new row clashes with an existing one on a uniqueness
    // constraint, INSERT OR REPLACE replaces that row instead of failing.
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppSettings` (`uid`,`isAutoStartEnable`,`isTourShown`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        // Placeholders are 1-based and follow the column list: uid, then auto-start, then tour, so
        // auto-start true and tour false bind 1 and 0.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        _tmp = value.isAutoStartEnable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTourShown() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    // Deletes by uid alone; the other fields of the passed object play no part.
    this.__deletionAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppSettings` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Fixed to uid 0, so with no such row the update affects nothing and raises no error; SQLite
    // table names ignore case, so appsettings is the same table as AppSettings.
    this.__preparedStmtOfSetTourStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE appsettings SET isTourShown=? WHERE uid=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAutoStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE appsettings SET isAutoStartEnable=? WHERE uid=0";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appsettings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppSettings appSettings) {
    // Room's guard against calling this blocking method inside a suspending transaction; the
    // insert commits only if it returns normally, since endTransaction rolls back when
    // setTransactionSuccessful was not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettings.insert(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppSettings appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppSettings.handle(appSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AppSettings>> getAll() {
    final String _sql = "SELECT * FROM appsettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching appsettings makes the LiveData re-run call() after each committed change to that
    // table, including inserts, deletes, flag updates and nukeTable; false means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"appsettings"}, false, new Callable<List<AppSettings>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AppSettings> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIsAutoStartEnable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoStartEnable");
          final int _cursorIndexOfIsTourShown = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTourShown");
          // Fresh list per run, one object per row, in no guaranteed order since the query has no
          // ORDER BY; an empty table gives an empty list.
          final List<AppSettings> _result = new ArrayList<AppSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppSettings _item;
            _item = new AppSettings();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIsAutoStartEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAutoStartEnable);
            _tmpIsAutoStartEnable = _tmp != 0;
            _item.setAutoStartEnable(_tmpIsAutoStartEnable);
            final boolean _tmpIsTourShown;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTourShown);
            _tmpIsTourShown = _tmp_1 != 0;
            _item.setTourShown(_tmpIsTourShown);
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
  public void setTourStatus(final boolean isTourShown) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; releasing in the finally block hands the
    // statement back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTourStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isTourShown ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTourStatus.release(_stmt);
    }
  }

  @Override
  public void setAutoStatus(final boolean isAutoStart) {
    // Same steps as setTourStatus, but for the auto-start column, again only on uid 0.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAutoStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAutoStart ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAutoStatus.release(_stmt);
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
}
