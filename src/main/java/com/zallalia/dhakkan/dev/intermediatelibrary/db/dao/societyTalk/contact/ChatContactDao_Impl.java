/*
 * Stores and reads contact rows in the SQLite table chat_contact_table through a Room database,
 * mapping each row to a ChatContactDirectorySet and back. Writes go through three reusable
 * statements built once in the constructor: an insert-or-replace, a delete keyed on userHubId and
 * a whole-table delete. Each write runs in its own transaction. Reads either return a value at
 * once on the calling thread or are wrapped in LiveData or a Flowable that re-runs the query
 * whenever the table is invalidated. Every read builds its objects with the same loop: look up the
 * twelve column indexes by name, then copy each column into the matching setter.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.contact;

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

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ChatContactDao_Impl implements ChatContactDao {
  /**
   * Database that all statements run against; it also supplies the invalidation tracker that
   * refreshes the observable queries after writes.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert and insertAll, so one
   * statement shape serves both a single object and a list.
   */
  private final EntityInsertionAdapter<ChatContactDirectorySet> __insertionAdapterOfChatContactDirectorySet;

  /**
   * Builds and binds the DELETE keyed on userHubId used by delete; only the userHubId of the
   * passed object matters, and every other field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatContactDirectorySet> __deletionAdapterOfChatContactDirectorySet;

  /**
   * Holds the unparameterised DELETE used by nukeTable. It is acquired before use and released
   * after, so the compiled statement can be reused across calls rather than recompiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds the three write statements once per DAO instance. The query text is produced lazily by
   * createQuery when each adapter first needs a compiled statement, so nothing touches the
   * database here.
   */
  public ChatContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT and the bind indexes 1 to 12 below must stay in step. Adding,
    // removing or reordering a column means changing both the column list and every index that
    // follows it.
    this.__insertionAdapterOfChatContactDirectorySet = new EntityInsertionAdapter<ChatContactDirectorySet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict, such as an existing key, is
        // deleted and replaced by the new values rather than raising a constraint error. Calling
        // insert twice with the same key therefore leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `chat_contact_table` (`userHubId`,`userName`,`name`,`userHubName`,`buildingNumber`,`flatNumber`,`residenceType`,`type`,`address`,`pinCode`,`imageFileId`,`hubName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContactDirectorySet value) {
        // Each nullable field is bound as SQL NULL when absent, because binding a Java null
        // through bindString or bindLong is not allowed; the same null-or-value pattern repeats
        // for all twelve columns.
        if (value.getUserHubId() == null) {
          stmt.bindNull(1);
        } else {
          // userHubId is bound with bindLong, so the Integer is widened to a long for SQLite's
          // integer storage; it is read back later with getInt.
          stmt.bindLong(1, value.getUserHubId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUserHubName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserHubName());
        }
        if (value.getBuildingNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuildingNumber());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getResidenceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResidenceType());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPinCode());
        }
        if (value.getImageFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageFileId());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHubName());
        }
      }
    };
    // Delete adapter whose handle call returns the number of rows removed; delete discards that
    // count.
    this.__deletionAdapterOfChatContactDirectorySet = new EntityDeletionOrUpdateAdapter<ChatContactDirectorySet>(__db) {
      @Override
      public String createQuery() {
        // Matches on userHubId alone. If the passed object has a null userHubId, the bound NULL
        // makes "userHubId = NULL" false for every row, so nothing is deleted and no error is
        // raised.
        return "DELETE FROM `chat_contact_table` WHERE `userHubId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContactDirectorySet value) {
        if (value.getUserHubId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserHubId());
        }
      }
    };
    // Statement with no parameters, so the one compiled instance can be shared by every nukeTable
    // call without any rebinding.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_contact_table";
        return _query;
      }
    };
  }

  /**
   * Writes every element of the list inside one transaction, so either all rows land or, if any
   * insert throws, endTransaction runs without the success mark and the whole batch is rolled
   * back. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<ChatContactDirectorySet> chatContactDirectorySets) {
    // Rejects use of this blocking call while a coroutine-based Room transaction is in progress,
    // where a blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatContactDirectorySet.insert(chatContactDirectorySets);
      // Marking success must be the last step in the try block. If an exception skips it,
      // endTransaction in finally rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed. Leaving it open
      // would keep the database locked for other callers.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertAll, for one object. Because of OR REPLACE, a second insert
   * with the same key overwrites the first row rather than failing.
   */
  @Override
  public void insert(final ChatContactDirectorySet chatContactDirectorySet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatContactDirectorySet.insert(chatContactDirectorySet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose userHubId equals the object's; an object whose id matches no row commits
   * without change.
   */
  @Override
  public void delete(final ChatContactDirectorySet chatContactDirectorySet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's userHubId into the shared DELETE and runs it inside the
      // transaction opened just above.
      __deletionAdapterOfChatContactDirectorySet.handle(chatContactDirectorySet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties chat_contact_table with a single DELETE inside a transaction. Observers of the
   * LiveData and Flowable queries then receive empty lists once the invalidation tracker sees the
   * write.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends. A second caller that
    // arrives while this instance is in use gets a separate statement rather than sharing this
    // one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back only once it is no longer
      // running. Skipping this would leave the shared instance marked as in use, and later calls
      // would recompile it.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns every row as LiveData. The query runs on a background executor when the LiveData
   * becomes active and again after each write to chat_contact_table, with no ORDER BY, so list
   * order is whatever SQLite yields.
   */
  @Override
  public LiveData<List<ChatContactDirectorySet>> getAll() {
    final String _sql = "SELECT * FROM chat_contact_table";
    // The 0 is the number of bind arguments; the statement comes from a shared pool and must be
    // returned with release, which here happens in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a re-query. The
    // false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_contact_table"}, false, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        // The final false asks for the live cursor rather than a copied one, and null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed. A column
          // missing from the result makes this throw instead of reading the wrong field.
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          // Sized from the row count so the list does not grow while rows are added. An empty
          // table gives an empty list, never null.
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            // userHubId is the only numeric column, so it needs an explicit NULL check. getInt
            // would turn NULL into 0, which could not be told apart from a real id of 0.
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            // For the text columns, a NULL value comes back from getString as null, so each field
            // is copied as-is without a separate null check.
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a lookup or setter throws. The statement
          // itself stays open because the LiveData re-runs it on each refresh.
          _cursor.close();
        }
      }

      // The pooled statement is kept for as long as this callable, and so the LiveData, is
      // reachable, and is returned to Room's pool only when the garbage collector finalizes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable query that collapses rows sharing a userName into one result row and orders the
   * groups by name. It uses the same mapping loop as getAll.
   */
  @Override
  public LiveData<List<ChatContactDirectorySet>> getAllShorted() {
    // With SELECT * and GROUP BY userName, SQLite returns one row per distinct userName and takes
    // the other columns from one row of that group. For example, two rows with userName "a" and
    // names "X" and "Y" yield a single item whose name is either "X" or "Y".
    final String _sql = "SELECT * FROM chat_contact_table GROUP BY userName ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_contact_table"}, false, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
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

  /**
   * Observable rows whose hubName matches the pattern in searchText, ordered by name, refreshed
   * after each table write.
   */
  @Override
  public LiveData<List<ChatContactDirectorySet>> getAllShortedFiltered(String searchText) {
    // LIKE matches case-insensitively for ASCII letters in SQLite, and the wildcards % and _ take
    // effect only if the caller puts them in searchText. For example, "north%" matches a hubName
    // of "North Gate", while "north" alone matches only a hubName of "North" in any case.
    final String _sql = "SELECT * FROM chat_contact_table WHERE hubName LIKE (?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText binds SQL NULL, and "hubName LIKE NULL" is never true, so the LiveData
    // then emits an empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_contact_table"}, false, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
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

  /**
   * Runs immediately on the calling thread and returns a plain list of rows whose hubName equals
   * searchText, ordered by name. Unlike the LiveData methods, it reads the table only once and
   * does not update later.
   */
  @Override
  public List<ChatContactDirectorySet> getAllList(String searchText) {
    // IN with one placeholder compares against a single value, so this is an exact, case-sensitive
    // equality on hubName rather than a pattern match. A null searchText matches no row.
    final String _sql = "SELECT * FROM chat_contact_table WHERE hubName IN (?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The check comes after binding and before querying, so a call made inside a coroutine
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      // Same row-to-object copy as the observable queries, done here directly rather than inside a
      // callable because the result is returned at once.
      final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatContactDirectorySet _item;
        _item = new ChatContactDirectorySet();
        final Integer _tmpUserHubId;
        if (_cursor.isNull(_cursorIndexOfUserHubId)) {
          _tmpUserHubId = null;
        } else {
          _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
        }
        _item.setUserHubId(_tmpUserHubId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUserHubName;
        _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
        _item.setUserHubName(_tmpUserHubName);
        final String _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        _item.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpFlatNumber;
        _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        _item.setFlatNumber(_tmpFlatNumber);
        final String _tmpResidenceType;
        _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
        _item.setResidenceType(_tmpResidenceType);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpPinCode;
        _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        _item.setPinCode(_tmpPinCode);
        final String _tmpImageFileId;
        _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
        _item.setImageFileId(_tmpImageFileId);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _item.setHubName(_tmpHubName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool as soon as the one read
      // finishes, since nothing will run this query again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable rows whose userHubName equals searchText exactly, sorted by name. It overloads the
   * parameterless getAllShorted but filters on userHubName and does not group.
   */
  @Override
  public LiveData<List<ChatContactDirectorySet>> getAllShorted(String searchText) {
    // Single-value IN acts as equality on userHubName, so "B" does not match "b". A null argument
    // yields an empty list on every refresh.
    final String _sql = "SELECT * FROM chat_contact_table WHERE userHubName IN (?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_contact_table"}, false, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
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

  /**
   * Same query and mapping as getAllShorted(String), but delivered as an RxJava Flowable. Each
   * subscriber gets the current rows, then a fresh list whenever chat_contact_table changes.
   */
  @Override
  public Flowable<List<ChatContactDirectorySet>> getAllShortedRx(String searchText) {
    // The text and filter rule are identical to getAllShorted(String), so a change to one query
    // needs the same change here to keep both views of the data alike.
    final String _sql = "SELECT * FROM chat_contact_table WHERE userHubName IN (?) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // RxRoom reruns the callable on table invalidation, and the false means it is not run inside a
    // transaction. The statement bound above is reused for every emission, so it is not released
    // when the cursor closes.
    return RxRoom.createFlowable(__db, false, new String[]{"chat_contact_table"}, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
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

  /**
   * Observable rows whose userHubId is any of the given ids, with one bind placeholder per array
   * element. Duplicate ids in the array still return each matching row only once, and no ORDER BY
   * is applied.
   */
  @Override
  public LiveData<List<ChatContactDirectorySet>> loadAllByIds(int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The IN list is built at call time because its length depends on the array, so this statement
    // cannot be a fixed string like the other queries.
    _stringBuilder.append(" FROM chat_contact_table WHERE userHubId IN (");
    final int _inputSize = userIds.length;
    // Appends one "?" per id, separated by commas. For userIds {4, 9} the final text is "SELECT *
    // FROM chat_contact_table WHERE userHubId IN (?,?)". An empty array leaves "IN ()", which
    // SQLite treats as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length because the query has no other parameters. The
    // pooled statement must be acquired with exactly that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are 1-based, so for {4, 9} the id 4 is bound at index 1 and 9 at index 2. The
    // loop variable is an int, so it is widened to a long for binding.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The ids are bound once, before the LiveData is created, so every later refresh queries the
    // same id set; a different set needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_contact_table"}, false, new Callable<List<ChatContactDirectorySet>>() {
      @Override
      public List<ChatContactDirectorySet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final List<ChatContactDirectorySet> _result = new ArrayList<ChatContactDirectorySet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatContactDirectorySet _item;
            _item = new ChatContactDirectorySet();
            final Integer _tmpUserHubId;
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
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

  /**
   * Returns at once the first row whose userName matches the pattern, or null when none does.
   * Without an ORDER BY, which of several matching rows comes first is not fixed.
   */
  @Override
  public ChatContactDirectorySet getUserDetail(String userName) {
    // LIKE here makes the lookup case-insensitive for ASCII, so "Asha" matches a stored "asha". A
    // value containing % or _ acts as a wildcard, and a null userName binds NULL and returns null.
    final String _sql = "SELECT * FROM chat_contact_table WHERE userName LIKE (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
      final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      final ChatContactDirectorySet _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which selects
      // the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new ChatContactDirectorySet();
        final Integer _tmpUserHubId;
        if (_cursor.isNull(_cursorIndexOfUserHubId)) {
          _tmpUserHubId = null;
        } else {
          _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
        }
        _result.setUserHubId(_tmpUserHubId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpUserHubName;
        _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
        _result.setUserHubName(_tmpUserHubName);
        final String _tmpBuildingNumber;
        _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
        _result.setBuildingNumber(_tmpBuildingNumber);
        final String _tmpFlatNumber;
        _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        _result.setFlatNumber(_tmpFlatNumber);
        final String _tmpResidenceType;
        _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
        _result.setResidenceType(_tmpResidenceType);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpPinCode;
        _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        _result.setPinCode(_tmpPinCode);
        final String _tmpImageFileId;
        _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
        _result.setImageFileId(_tmpImageFileId);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _result.setHubName(_tmpHubName);
      } else {
        // Callers must handle null, because no match is reported as null rather than as an
        // exception or an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at once the name column of the first row whose userName matches the pattern. The
   * argument is the userName to look up, and the value returned is the separate name field.
   */
  @Override
  public String getUserName(String userName) {
    // Only one column is selected, so the result is read by position 0 rather than by a name
    // lookup.
    final String _sql = "SELECT name FROM chat_contact_table WHERE userName LIKE (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // getString yields null when that row's name column is NULL, so a null return can mean
        // either no match or a matching row with no name.
        _result = _cursor.getString(0);
      } else {
        // An empty result gives null, the same value as a NULL name, so callers cannot tell the
        // two cases apart from the return value alone.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after this single read, the same cleanup order as
      // getUserDetail and getAllList.
      _statement.release();
    }
  }
}
