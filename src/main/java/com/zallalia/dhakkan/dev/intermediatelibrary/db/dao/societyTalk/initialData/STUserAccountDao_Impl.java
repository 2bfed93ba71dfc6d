/*
 * Implements STUserAccountDao over a Room database for the `chat_user_account` table, converting
 * STUserAccount objects to and from rows. The constructor builds three reusable statements on the
 * same RoomDatabase: an insert-or-replace of all 23 columns, a delete keyed on `userId`, and a
 * delete with no filter. Each write method runs its statement inside one database transaction that
 * commits only when setTransactionSuccessful is reached before endTransaction, so a thrown
 * exception leaves the table unchanged. The two read methods return LiveData that reruns its query
 * whenever the invalidation tracker reports a change to `chat_user_account`, building a fresh list
 * of STUserAccount objects from the cursor each time.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.STUserAccount;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class STUserAccountDao_Impl implements STUserAccountDao {
  // Shared by every adapter, statement and query below; transactions and the invalidation tracker
  // behind the LiveData results all come from this one instance.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so single and bulk writes share the same column list and
  // bind logic.
  private final EntityInsertionAdapter<STUserAccount> __insertionAdapterOfSTUserAccount;

  // Used only by delete; only the entity's `userId` matters, because it is the only value bound.
  private final EntityDeletionOrUpdateAdapter<STUserAccount> __deletionAdapterOfSTUserAccount;

  // A single prepared statement reused across nukeTable calls; each use must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public STUserAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTUserAccount = new EntityInsertionAdapter<STUserAccount>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 23 in bind below, so adding or
        // reordering a column means changing the column list, the placeholder count and the bind
        // indexes together. Under OR REPLACE, a row that clashes with an existing unique or
        // primary key replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `chat_user_account` (`userId`,`mobileNumber`,`countryCode`,`userName`,`password`,`userState`,`type`,`name`,`email`,`gender`,`imei`,`activationDate`,`clientVersion`,`createdDate`,`modifiedDate`,`aboutMe`,`currentStatus`,`imageFileId`,`dob`,`backupFileId`,`backupDate`,`isDomainPublic`,`userAccessLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, STUserAccount value) {
        // userId is a boxed Integer, so a null is bound as SQL NULL rather than unboxed, which
        // would throw NullPointerException.
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUserId());
        }
        // Every String field uses the same pattern: null becomes bindNull, so bindString is never
        // handed a null value.
        if (value.getMobileNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMobileNumber());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCountryCode());
        }
        if (value.getUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserName());
        }
        // The password string is bound as given; no transformation happens in this class.
        if (value.getPassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPassword());
        }
        if (value.getUserState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUserState());
        }
        if (value.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getType());
        }
        if (value.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEmail());
        }
        if (value.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGender());
        }
        if (value.getImei() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getImei());
        }
        if (value.getActivationDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getActivationDate());
        }
        if (value.getClientVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getClientVersion());
        }
        if (value.getCreatedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getModifiedDate());
        }
        if (value.getAboutMe() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAboutMe());
        }
        if (value.getCurrentStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCurrentStatus());
        }
        if (value.getImageFileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getImageFileId());
        }
        if (value.getDob() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getDob());
        }
        if (value.getBackupFileId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getBackupFileId());
        }
        if (value.getBackupDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getBackupDate());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the read side turns any
        // nonzero value back into true.
        _tmp = value.isDomainPublic() ? 1 : 0;
        statement.bindLong(22, _tmp);
        // userAccessLevel is a primitive int, so it needs no null branch and is always bound as a
        // number.
        statement.bindLong(23, value.getUserAccessLevel());
      }
    };
    this.__deletionAdapterOfSTUserAccount = new EntityDeletionOrUpdateAdapter<STUserAccount>(__db) {
      @Override
      public String createQuery() {
        // Only the key column filters the delete, so two objects with the same `userId` delete the
        // same row.
        return "DELETE FROM `chat_user_account` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, STUserAccount value) {
        // If userId is null, the WHERE clause compares against NULL, which matches no row in SQL,
        // so nothing is deleted.
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM chat_user_account";
        return _query;
      }
    };
  }

  // Writes one account inside its own transaction; a clashing key replaces the existing row
  // instead of raising an error.
  @Override
  public void insert(final STUserAccount account) {
    // Room's check that this blocking call is not made from inside a suspending transaction; each
    // write method performs it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTUserAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so if any row throws, none of the rows are
  // kept. An empty list commits without changing anything.
  @Override
  public void insertAll(final List<STUserAccount> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTUserAccount.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by `userId` inside a transaction. The number of rows removed is not returned, so a
  // missing row goes unnoticed.
  @Override
  public void delete(final STUserAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSTUserAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction. Observers of getAll and loadAllByIds are notified
  // because their LiveData tracks this table.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in the
    // finally block after endTransaction, so it is returned even when the delete throws.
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

  // The query object is built once here and reused by every refresh of the returned LiveData. It
  // is released only when the callable is finalized.
  @Override
  public LiveData<List<STUserAccount>> getAll() {
    final String _sql = "SELECT * FROM chat_user_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes `chat_user_account` only. The `false` runs each refresh outside a transaction, and
    // the callable runs again after each change the tracker reports.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_user_account"}, false, new Callable<List<STUserAccount>>() {
      @Override
      public List<STUserAccount> call() throws Exception {
        // Runs the query with no cancellation signal and without copying the cursor; the finally
        // below closes the cursor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping below does not
          // depend on the column order of SELECT *. A missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMobileNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfImei = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfActivationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfClientVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfAboutMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
          final int _cursorIndexOfCurrentStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfImageFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBackupFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backupFileId");
          final int _cursorIndexOfBackupDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
          final int _cursorIndexOfIsDomainPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDomainPublic");
          final int _cursorIndexOfUserAccessLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessLevel");
          // Sizes the list from the row count; an empty table yields an empty list rather than
          // null.
          final List<STUserAccount> _result = new ArrayList<STUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STUserAccount _item;
            _item = new STUserAccount();
            final Integer _tmpUserId;
            // userId alone is checked with isNull, because getInt cannot express NULL and the
            // field is a nullable Integer. The String columns rely on getString, which returns
            // null for a NULL column.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            _item.setMobileNumber(_tmpMobileNumber);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpUserState;
            _tmpUserState = _cursor.getString(_cursorIndexOfUserState);
            _item.setUserState(_tmpUserState);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item.setImei(_tmpImei);
            final String _tmpActivationDate;
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpClientVersion;
            _tmpClientVersion = _cursor.getString(_cursorIndexOfClientVersion);
            _item.setClientVersion(_tmpClientVersion);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            final String _tmpAboutMe;
            _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
            _item.setAboutMe(_tmpAboutMe);
            final String _tmpCurrentStatus;
            _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
            _item.setCurrentStatus(_tmpCurrentStatus);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _item.setDob(_tmpDob);
            final String _tmpBackupFileId;
            _tmpBackupFileId = _cursor.getString(_cursorIndexOfBackupFileId);
            _item.setBackupFileId(_tmpBackupFileId);
            final String _tmpBackupDate;
            _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
            _item.setBackupDate(_tmpBackupDate);
            final boolean _tmpIsDomainPublic;
            final int _tmp;
            // Stored 1 maps to true and 0 maps to false; any other nonzero value also maps to
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDomainPublic);
            _tmpIsDomainPublic = _tmp != 0;
            _item.setDomainPublic(_tmpIsDomainPublic);
            final int _tmpUserAccessLevel;
            // Read with getInt into a primitive, so this column has no null branch.
            _tmpUserAccessLevel = _cursor.getInt(_cursorIndexOfUserAccessLevel);
            _item.setUserAccessLevel(_tmpUserAccessLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so a failed refresh does not leak
          // it.
          _cursor.close();
        }
      }

      // The same query object serves every refresh, so it is returned to Room's pool only when
      // this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds an IN list with one placeholder per id. For ids {4, 9}, the SQL becomes `SELECT * FROM
  // chat_user_account WHERE userid IN (?,?)`, with 4 bound at position 1 and 9 at position 2. A
  // null array throws NullPointerException at userIds.length.
  @Override
  public LiveData<List<STUserAccount>> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The lowercase `userid` still refers to the `userId` column because SQLite column names are
    // case-insensitive.
    _stringBuilder.append(" FROM chat_user_account WHERE userid IN (");
    final int _inputSize = userIds.length;
    // Appends exactly _inputSize comma-separated `?` marks, so the placeholder count matches the
    // bind loop below.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once, before the LiveData is built. Every later refresh reuses these bound
    // values, so changing the array afterwards does not change what is queried.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Observes the whole table, not just the requested ids, so a change to any row in
    // `chat_user_account` triggers a rerun of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_user_account"}, false, new Callable<List<STUserAccount>>() {
      @Override
      public List<STUserAccount> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMobileNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUserState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfImei = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfActivationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfClientVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfAboutMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
          final int _cursorIndexOfCurrentStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfImageFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfBackupFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backupFileId");
          final int _cursorIndexOfBackupDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backupDate");
          final int _cursorIndexOfIsDomainPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDomainPublic");
          final int _cursorIndexOfUserAccessLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessLevel");
          // Ids that match no row are simply absent from the list. An id repeated in the array
          // still yields that row only once, because IN tests membership.
          final List<STUserAccount> _result = new ArrayList<STUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STUserAccount _item_1;
            _item_1 = new STUserAccount();
            final Integer _tmpUserId;
            // Same null handling as getAll: only userId is read with an explicit isNull check.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            _item_1.setMobileNumber(_tmpMobileNumber);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item_1.setCountryCode(_tmpCountryCode);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item_1.setPassword(_tmpPassword);
            final String _tmpUserState;
            _tmpUserState = _cursor.getString(_cursorIndexOfUserState);
            _item_1.setUserState(_tmpUserState);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(_tmpGender);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item_1.setImei(_tmpImei);
            final String _tmpActivationDate;
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            _item_1.setActivationDate(_tmpActivationDate);
            final String _tmpClientVersion;
            _tmpClientVersion = _cursor.getString(_cursorIndexOfClientVersion);
            _item_1.setClientVersion(_tmpClientVersion);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item_1.setModifiedDate(_tmpModifiedDate);
            final String _tmpAboutMe;
            _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
            _item_1.setAboutMe(_tmpAboutMe);
            final String _tmpCurrentStatus;
            _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
            _item_1.setCurrentStatus(_tmpCurrentStatus);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item_1.setImageFileId(_tmpImageFileId);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _item_1.setDob(_tmpDob);
            final String _tmpBackupFileId;
            _tmpBackupFileId = _cursor.getString(_cursorIndexOfBackupFileId);
            _item_1.setBackupFileId(_tmpBackupFileId);
            final String _tmpBackupDate;
            _tmpBackupDate = _cursor.getString(_cursorIndexOfBackupDate);
            _item_1.setBackupDate(_tmpBackupDate);
            final boolean _tmpIsDomainPublic;
            final int _tmp;
            // Same integer-to-boolean rule as getAll: zero is false and anything else is true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDomainPublic);
            _tmpIsDomainPublic = _tmp != 0;
            _item_1.setDomainPublic(_tmpIsDomainPublic);
            final int _tmpUserAccessLevel;
            _tmpUserAccessLevel = _cursor.getInt(_cursorIndexOfUserAccessLevel);
            _item_1.setUserAccessLevel(_tmpUserAccessLevel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally for the same reason as in getAll.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound query to Room's pool once the callable is collected; until then, every
        // refresh reuses it with the ids bound above.
        _statement.release();
      }
    });
  }
}
