package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.r;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.AppSettings;

import d.t.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppSettingsDao_Impl implements AppSettingsDao {
  private final j_2 __db;

  private final c_2<AppSettings> __insertionAdapterOfAppSettings;

  private final b_2<AppSettings> __deletionAdapterOfAppSettings;

  private final r __preparedStmtOfSetTourStatus;

  private final r __preparedStmtOfSetAutoStatus;

  private final r __preparedStmtOfNukeTable;

  public AppSettingsDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSettings = new c_2<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a uid that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `AppSettings` (`uid`,`isAutoStartEnable`,`isTourShown`) VALUES (?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, AppSettings value) {
        stmt.v(1, value.getUid());
        final int _tmp;
        // Booleans are stored as 1 or 0; getAll reads any nonzero value back as true.
        _tmp = value.isAutoStartEnable() ? 1 : 0;
        stmt.v(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTourShown() ? 1 : 0;
        stmt.v(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfAppSettings = new b_2<AppSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppSettings` WHERE `uid` = ?";
      }

      @Override
      public void bind(f_2 stmt, AppSettings value) {
        stmt.v(1, value.getUid());
      }
    };
    this.__preparedStmtOfSetTourStatus = new r(__db) {
      @Override
      public String createQuery() {
        // Only the row with uid 0 is updated; if no such row exists the call changes nothing and
        // raises no error.
        final String _query = "UPDATE appsettings SET isTourShown=? WHERE uid=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAutoStatus = new r(__db) {
      @Override
      public String createQuery() {
        // Same rule as the tour flag: only the uid 0 row is touched.
        final String _query = "UPDATE appsettings SET isAutoStartEnable=? WHERE uid=0";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new r(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appsettings";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppSettings appSettings) {
    // setTransactionSuccessful is reached only when the insert does not throw, so a failed insert
    // is not committed when endTransaction runs.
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
    final m _statement = m.e(_sql, 0);
    return __db.getInvalidationTracker().d(new String[]{"appsettings"}, false, new Callable<List<AppSettings>>() {
      @Override
      protected void finalize() {
        // The query statement is released only when this callable is collected, so every call of
        // call() reuses the same statement.
        _statement.release();
      }

      @Override
      public List<AppSettings> call() throws Exception {
        final Cursor _cursor = androidx.room.v.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.v.b_2.c(_cursor, "uid");
          final int _cursorIndexOfIsAutoStartEnable = androidx.room.v.b_2.c(_cursor, "isAutoStartEnable");
          final int _cursorIndexOfIsTourShown = androidx.room.v.b_2.c(_cursor, "isTourShown");
          // Presized to the row count; an empty table gives an empty list, never null.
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
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void setTourStatus(final boolean isTourShown) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned on failure too.
    final f_2 _stmt = __preparedStmtOfSetTourStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isTourShown ? 1 : 0;
    _stmt.v(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.o();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTourStatus.release(_stmt);
    }
  }

  @Override
  public void setAutoStatus(final boolean isAutoStart) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfSetAutoStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAutoStart ? 1 : 0;
    _stmt.v(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.o();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAutoStatus.release(_stmt);
    }
  }

  /**
   * Deletes every row, including the uid 0 row the two setters depend on; they change nothing
   * until a row is inserted again.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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
}
