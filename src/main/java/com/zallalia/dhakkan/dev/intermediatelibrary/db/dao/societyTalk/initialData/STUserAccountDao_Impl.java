package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.r;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.STUserAccount;

import d.t.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the chat_user_account table. Every write runs inside its own transaction, and
 * both reads return LiveData that wraps a Callable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class STUserAccountDao_Impl implements STUserAccountDao {
  private final j_2 __db;

  private final c_2<STUserAccount> __insertionAdapterOfSTUserAccount;

  private final b_2<STUserAccount> __deletionAdapterOfSTUserAccount;

  private final r __preparedStmtOfNukeTable;

  public STUserAccountDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTUserAccount = new c_2<STUserAccount>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 23 placeholders and the bind indices below must stay in the same
        // order. Adding a column means changing all three. OR REPLACE makes a row that conflicts
        // with an existing key overwrite it instead of failing the insert.
        return "INSERT OR REPLACE INTO `chat_user_account` (`userId`,`mobileNumber`,`countryCode`,`userName`,`password`,`userState`,`type`,`name`,`email`,`gender`,`imei`,`activationDate`,`clientVersion`,`createdDate`,`modifiedDate`,`aboutMe`,`currentStatus`,`imageFileId`,`dob`,`backupFileId`,`backupDate`,`isDomainPublic`,`userAccessLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, STUserAccount value) {
        // The object fields are nullable, so each one takes the H branch when null. Index n always
        // matches the nth column in the INSERT list.
        if (value.getUserId() == null) {
          statement.H(1);
        } else {
          statement.v(1, value.getUserId());
        }
        if (value.getMobileNumber() == null) {
          statement.H(2);
        } else {
          statement.m(2, value.getMobileNumber());
        }
        if (value.getCountryCode() == null) {
          statement.H(3);
        } else {
          statement.m(3, value.getCountryCode());
        }
        if (value.getUserName() == null) {
          statement.H(4);
        } else {
          statement.m(4, value.getUserName());
        }
        if (value.getPassword() == null) {
          statement.H(5);
        } else {
          statement.m(5, value.getPassword());
        }
        if (value.getUserState() == null) {
          statement.H(6);
        } else {
          statement.m(6, value.getUserState());
        }
        if (value.getType() == null) {
          statement.H(7);
        } else {
          statement.m(7, value.getType());
        }
        if (value.getName() == null) {
          statement.H(8);
        } else {
          statement.m(8, value.getName());
        }
        if (value.getEmail() == null) {
          statement.H(9);
        } else {
          statement.m(9, value.getEmail());
        }
        if (value.getGender() == null) {
          statement.H(10);
        } else {
          statement.m(10, value.getGender());
        }
        if (value.getImei() == null) {
          statement.H(11);
        } else {
          statement.m(11, value.getImei());
        }
        if (value.getActivationDate() == null) {
          statement.H(12);
        } else {
          statement.m(12, value.getActivationDate());
        }
        if (value.getClientVersion() == null) {
          statement.H(13);
        } else {
          statement.m(13, value.getClientVersion());
        }
        if (value.getCreatedDate() == null) {
          statement.H(14);
        } else {
          statement.m(14, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          statement.H(15);
        } else {
          statement.m(15, value.getModifiedDate());
        }
        if (value.getAboutMe() == null) {
          statement.H(16);
        } else {
          statement.m(16, value.getAboutMe());
        }
        if (value.getCurrentStatus() == null) {
          statement.H(17);
        } else {
          statement.m(17, value.getCurrentStatus());
        }
        if (value.getImageFileId() == null) {
          statement.H(18);
        } else {
          statement.m(18, value.getImageFileId());
        }
        if (value.getDob() == null) {
          statement.H(19);
        } else {
          statement.m(19, value.getDob());
        }
        if (value.getBackupFileId() == null) {
          statement.H(20);
        } else {
          statement.m(20, value.getBackupFileId());
        }
        if (value.getBackupDate() == null) {
          statement.H(21);
        } else {
          statement.m(21, value.getBackupDate());
        }
        // The boolean is stored as 1 or 0. The readers turn it back with "!= 0", so any nonzero
        // stored value reads as true.
        final int _tmp;
        _tmp = value.isDomainPublic() ? 1 : 0;
        statement.v(22, _tmp);
        // userAccessLevel is a primitive int, so it needs no null branch and is always bound.
        statement.v(23, value.getUserAccessLevel());
      }
    };
    this.__deletionAdapterOfSTUserAccount = new b_2<STUserAccount>(__db) {
      @Override
      public String createQuery() {
        // Matches on userId alone. An account whose userId is null deletes nothing, because "=
        // NULL" is never true in SQL.
        return "DELETE FROM `chat_user_account` WHERE `userId` = ?";
      }

      @Override
      public void bind(f_2 statement, STUserAccount value) {
        if (value.getUserId() == null) {
          statement.H(1);
        } else {
          statement.v(1, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new r(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM chat_user_account";
        return _query;
      }
    };
  }

  @Override
  public void insert(final STUserAccount account) {
    __db.assertNotSuspendingTransaction();
    // The success flag is set only after the write returns. An exception skips it, and
    // endTransaction in the finally then rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTUserAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<STUserAccount> accounts) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. A failure on any element leaves none of the list
    // inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSTUserAccount.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final STUserAccount account) {
    __db.assertNotSuspendingTransaction();
    // Deletion goes by the userId bound in the deletion adapter. Other fields of the passed
    // account are ignored.
    __db.beginTransaction();
    try {
      __deletionAdapterOfSTUserAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released only after
    // endTransaction, so it is returned even when the call inside throws.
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
  public LiveData<List<STUserAccount>> getAll() {
    final String _sql = "SELECT * FROM chat_user_account";
    // The query takes no arguments, so the argument count is 0.
    final m _statement = m.e(_sql, 0);
    // Only chat_user_account is listed because it is the one table the query reads. The Callable
    // runs the query anew each time it is invoked.
    return __db.getInvalidationTracker().d(new String[]{"chat_user_account"}, false, new Callable<List<STUserAccount>>() {
      @Override
      public List<STUserAccount> call() throws Exception {
        final Cursor _cursor = androidx.room.v.c_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so the order of columns in the table does
          // not matter here.
          final int _cursorIndexOfUserId = androidx.room.v.b_2.c(_cursor, "userId");
          final int _cursorIndexOfMobileNumber = androidx.room.v.b_2.c(_cursor, "mobileNumber");
          final int _cursorIndexOfCountryCode = androidx.room.v.b_2.c(_cursor, "countryCode");
          final int _cursorIndexOfUserName = androidx.room.v.b_2.c(_cursor, "userName");
          final int _cursorIndexOfPassword = androidx.room.v.b_2.c(_cursor, "password");
          final int _cursorIndexOfUserState = androidx.room.v.b_2.c(_cursor, "userState");
          final int _cursorIndexOfType = androidx.room.v.b_2.c(_cursor, "type");
          final int _cursorIndexOfName = androidx.room.v.b_2.c(_cursor, "name");
          final int _cursorIndexOfEmail = androidx.room.v.b_2.c(_cursor, "email");
          final int _cursorIndexOfGender = androidx.room.v.b_2.c(_cursor, "gender");
          final int _cursorIndexOfImei = androidx.room.v.b_2.c(_cursor, "imei");
          final int _cursorIndexOfActivationDate = androidx.room.v.b_2.c(_cursor, "activationDate");
          final int _cursorIndexOfClientVersion = androidx.room.v.b_2.c(_cursor, "clientVersion");
          final int _cursorIndexOfCreatedDate = androidx.room.v.b_2.c(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = androidx.room.v.b_2.c(_cursor, "modifiedDate");
          final int _cursorIndexOfAboutMe = androidx.room.v.b_2.c(_cursor, "aboutMe");
          final int _cursorIndexOfCurrentStatus = androidx.room.v.b_2.c(_cursor, "currentStatus");
          final int _cursorIndexOfImageFileId = androidx.room.v.b_2.c(_cursor, "imageFileId");
          final int _cursorIndexOfDob = androidx.room.v.b_2.c(_cursor, "dob");
          final int _cursorIndexOfBackupFileId = androidx.room.v.b_2.c(_cursor, "backupFileId");
          final int _cursorIndexOfBackupDate = androidx.room.v.b_2.c(_cursor, "backupDate");
          final int _cursorIndexOfIsDomainPublic = androidx.room.v.b_2.c(_cursor, "isDomainPublic");
          final int _cursorIndexOfUserAccessLevel = androidx.room.v.b_2.c(_cursor, "userAccessLevel");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // not null.
          final List<STUserAccount> _result = new ArrayList<STUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STUserAccount _item;
            _item = new STUserAccount();
            final Integer _tmpUserId;
            // getInt cannot return null. The isNull check keeps a NULL userId as null instead of
            // turning it into a number.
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
            // Read with no null check, matching the primitive setter type. A NULL in this column
            // is not told apart from a stored value.
            _tmp = _cursor.getInt(_cursorIndexOfIsDomainPublic);
            _tmpIsDomainPublic = _tmp != 0;
            _item.setDomainPublic(_tmpIsDomainPublic);
            final int _tmpUserAccessLevel;
            _tmpUserAccessLevel = _cursor.getInt(_cursorIndexOfUserAccessLevel);
            _item.setUserAccessLevel(_tmpUserAccessLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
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
  public LiveData<List<STUserAccount>> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = androidx.room.v.f_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // SQLite column names are case-insensitive, so "userid" matches the userId column.
    _stringBuilder.append(" FROM chat_user_account WHERE userid IN (");
    final int _inputSize = userIds.length;
    // The IN list gets one placeholder per id, so the SQL text depends on the array length.
    androidx.room.v.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one argument per id. For example, ids {4, 9, 2} give three arguments.
    final int _argCount = 0 + _inputSize;
    final m _statement = m.e(_sql, _argCount);
    // Ids are bound from index 1 in array order, so {4, 9, 2} binds 1→4, 2→9, 3→2. The array is
    // read during this call, not when the query later runs.
    int _argIndex = 1;
    for (int _item : userIds) {
      _statement.v(_argIndex, _item);
      _argIndex ++;
    }
    // Duplicate ids still return each matching row once, because IN tests membership. There is no
    // ORDER BY, so rows need not follow the order of the ids.
    return __db.getInvalidationTracker().d(new String[]{"chat_user_account"}, false, new Callable<List<STUserAccount>>() {
      @Override
      public List<STUserAccount> call() throws Exception {
        final Cursor _cursor = androidx.room.v.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.v.b_2.c(_cursor, "userId");
          final int _cursorIndexOfMobileNumber = androidx.room.v.b_2.c(_cursor, "mobileNumber");
          final int _cursorIndexOfCountryCode = androidx.room.v.b_2.c(_cursor, "countryCode");
          final int _cursorIndexOfUserName = androidx.room.v.b_2.c(_cursor, "userName");
          final int _cursorIndexOfPassword = androidx.room.v.b_2.c(_cursor, "password");
          final int _cursorIndexOfUserState = androidx.room.v.b_2.c(_cursor, "userState");
          final int _cursorIndexOfType = androidx.room.v.b_2.c(_cursor, "type");
          final int _cursorIndexOfName = androidx.room.v.b_2.c(_cursor, "name");
          final int _cursorIndexOfEmail = androidx.room.v.b_2.c(_cursor, "email");
          final int _cursorIndexOfGender = androidx.room.v.b_2.c(_cursor, "gender");
          final int _cursorIndexOfImei = androidx.room.v.b_2.c(_cursor, "imei");
          final int _cursorIndexOfActivationDate = androidx.room.v.b_2.c(_cursor, "activationDate");
          final int _cursorIndexOfClientVersion = androidx.room.v.b_2.c(_cursor, "clientVersion");
          final int _cursorIndexOfCreatedDate = androidx.room.v.b_2.c(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = androidx.room.v.b_2.c(_cursor, "modifiedDate");
          final int _cursorIndexOfAboutMe = androidx.room.v.b_2.c(_cursor, "aboutMe");
          final int _cursorIndexOfCurrentStatus = androidx.room.v.b_2.c(_cursor, "currentStatus");
          final int _cursorIndexOfImageFileId = androidx.room.v.b_2.c(_cursor, "imageFileId");
          final int _cursorIndexOfDob = androidx.room.v.b_2.c(_cursor, "dob");
          final int _cursorIndexOfBackupFileId = androidx.room.v.b_2.c(_cursor, "backupFileId");
          final int _cursorIndexOfBackupDate = androidx.room.v.b_2.c(_cursor, "backupDate");
          final int _cursorIndexOfIsDomainPublic = androidx.room.v.b_2.c(_cursor, "isDomainPublic");
          final int _cursorIndexOfUserAccessLevel = androidx.room.v.b_2.c(_cursor, "userAccessLevel");
          // An id with no matching row is simply absent, so the result can be shorter than the
          // input.
          final List<STUserAccount> _result = new ArrayList<STUserAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final STUserAccount _item_1;
            _item_1 = new STUserAccount();
            final Integer _tmpUserId;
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
