/*
 * Maps rows of the chat_user_hubset table to and from UserHubSet objects on a Room database. The
 * writes (insert, insertAll, delete and nukeTable) each run synchronously inside their own
 * transaction on the shared RoomDatabase. The two reads return LiveData that rerun their query
 * whenever Room's invalidation tracker reports a change to that table. Insert binds the 26 columns
 * in a fixed order, turning the privacy map into JSON text and the admin flag into 0 or 1, and the
 * reads apply the reverse conversions column by column. Each prepared statement and pooled query
 * is acquired from Room and handed back when its work is done.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.converters.PrivacyJsonHelper;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.UserHubSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserHubDao by holding one reusable adapter or statement per kind of write and
 * building the read queries on demand; every method goes through the single database passed to the
 * constructor.
 */
public final class UserHubDao_Impl implements UserHubDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker used by every
   * method here.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many entities with INSERT OR REPLACE; insert and insertAll share it, so both
   * bind columns in exactly the same way.
   */
  private final EntityInsertionAdapter<UserHubSet> __insertionAdapterOfUserHubSet;

  /**
   * Deletes entities by matching uid only; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<UserHubSet> __deletionAdapterOfUserHubSet;

  /**
   * Pooled statement for nukeTable; it must be acquired before use and released afterwards so that
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public UserHubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL below with bind. The order of placeholders in the SQL and the
    // index given to each bind call must stay in step, or values land in the wrong columns.
    this.__insertionAdapterOfUserHubSet = new EntityInsertionAdapter<UserHubSet>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity whose id is still 0 does not store
        // key 0; if uid is an integer primary key, SQLite then picks a new key. OR REPLACE means a
        // row already holding the same uid, or any other unique value, is removed and the new row
        // is written in its place.
        return "INSERT OR REPLACE INTO `chat_user_hubset` (`uid`,`userName`,`name`,`mobileNumber`,`empId`,`gender`,`designation`,`department`,`type`,`currentStatus`,`activationDate`,`imageFileId`,`userState`,`privacyStatusMap`,`flatNumber`,`buildingNumber`,`address`,`residenceType`,`hubName`,`userHubId`,`userHubName`,`userHubState`,`pinCode`,`createdDate`,`modifiedDate`,`isHubAdmin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHubSet value) {
        // The id is a primitive and is bound with no null check; the value 0 is handled by nullif
        // in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable string field follows the same pattern: a Java null becomes SQL NULL, and
        // anything else is bound as text at its fixed position.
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
        if (value.getMobileNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileNumber());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmpId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGender());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesignation());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepartment());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getCurrentStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentStatus());
        }
        if (value.getActivationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivationDate());
        }
        if (value.getImageFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageFileId());
        }
        if (value.getUserState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserState());
        }
        final String _tmp;
        // The privacy map is stored as a JSON string made by PrivacyJsonHelper.toJson. The read
        // path in getAll and loadAllByIds decodes it with fromJson, so both directions must agree
        // on the format.
        _tmp = PrivacyJsonHelper.toJson(value.getPrivacyStatusMap());
        // If the helper yields null, the column gets SQL NULL rather than any text.
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFlatNumber());
        }
        if (value.getBuildingNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildingNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress());
        }
        if (value.getResidenceType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResidenceType());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHubName());
        }
        if (value.getUserHubId() == null) {
          stmt.bindNull(20);
        } else {
          // userHubId is a boxed Integer. A null stays NULL in the column and any other value is
          // stored as an integer, which lets the read path tell a missing hub id apart from 0.
          stmt.bindLong(20, value.getUserHubId());
        }
        if (value.getUserHubName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserHubName());
        }
        if (value.getUserHubState() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserHubState());
        }
        if (value.getPinCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPinCode());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreatedDate());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getModifiedDate());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp_1 = value.isHubAdmin() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
      }
    };
    // Only the delete half of this adapter is used, and bind supplies just the key.
    this.__deletionAdapterOfUserHubSet = new EntityDeletionOrUpdateAdapter<UserHubSet>(__db) {
      @Override
      public String createQuery() {
        // A uid with no matching row deletes nothing and raises no error.
        return "DELETE FROM `chat_user_hubset` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserHubSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes every row, since there is no WHERE clause; the table itself remains.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_user_hubset";
        return _query;
      }
    };
  }

  /**
   * Saves one entity inside its own transaction; because of OR REPLACE, an existing row with the
   * same uid is overwritten.
   */
  @Override
  public void insert(final UserHubSet user) {
    // Room check that rejects this blocking call when it is made within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserHubSet.insert(user);
      // Success is marked only after the insert has returned; if the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the transaction is closed whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. If row 3 of 5 fails, rows 1 and 2 are rolled back as
   * well, so the table gets either the whole list or none of it.
   */
  @Override
  public void insertAll(final List<UserHubSet> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each element in list order; a later element with the same uid as an earlier one
      // replaces the earlier row.
      __insertionAdapterOfUserHubSet.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by uid within a transaction; on failure the delete is rolled back and the exception
   * reaches the caller.
   */
  @Override
  public void delete(final UserHubSet user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserHubSet.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table. Room's invalidation tracker then reruns the queries of active LiveData from
   * getAll and loadAllByIds, which come back empty.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts and given back in the
    // finally block, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, and this method discards that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the pooled statement for the next call; without it
      // the statement stays marked in use, and later calls would have to build new ones.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns a LiveData over every row. When it is observed, the query runs and then runs again
   * after each change to chat_user_hubset, so callers see the table's current contents without
   * polling.
   */
  @Override
  public LiveData<List<UserHubSet>> getAll() {
    final String _sql = "SELECT * FROM chat_user_hubset";
    // Pooled query with zero arguments; it is held for as long as the LiveData lives and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array of table names tells the tracker which table's changes trigger a rerun; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_user_hubset"}, false, new Callable<List<UserHubSet>>() {
      @Override
      public List<UserHubSet> call() throws Exception {
        // Each run opens a fresh cursor on the same statement; false asks DBUtil not to copy the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if a
          // column is missing, so a column renamed in the table without updating this mapping
          // fails here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfPrivacyStatusMap = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyStatusMap");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfUserHubState = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubState");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfIsHubAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isHubAdmin");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<UserHubSet> _result = new ArrayList<UserHubSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserHubSet _item;
            _item = new UserHubSet();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserName;
            // getString returns null for a NULL column, so fields that bind wrote as NULL come
            // back as null.
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            _item.setMobileNumber(_tmpMobileNumber);
            final String _tmpEmpId;
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
            _item.setEmpId(_tmpEmpId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpDesignation;
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            _item.setDesignation(_tmpDesignation);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item.setDepartment(_tmpDepartment);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpCurrentStatus;
            _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
            _item.setCurrentStatus(_tmpCurrentStatus);
            final String _tmpActivationDate;
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item.setImageFileId(_tmpImageFileId);
            final String _tmpUserState;
            _tmpUserState = _cursor.getString(_cursorIndexOfUserState);
            _item.setUserState(_tmpUserState);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrivacyStatusMap);
            // Decodes the stored JSON back into the privacy map; what a NULL column turns into
            // depends on PrivacyJsonHelper.fromJson.
            _item.setPrivacyStatusMap(PrivacyJsonHelper.fromJson(_tmp));
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item.setResidenceType(_tmpResidenceType);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final Integer _tmpUserHubId;
            // isNull is checked first because getInt gives no way to tell NULL from a stored
            // number, so a missing hub id would otherwise become an ordinary int.
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item.setUserHubId(_tmpUserHubId);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item.setUserHubName(_tmpUserHubName);
            final String _tmpUserHubState;
            _tmpUserHubState = _cursor.getString(_cursorIndexOfUserHubState);
            _item.setUserHubState(_tmpUserHubState);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item.setPinCode(_tmpPinCode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item.setModifiedDate(_tmpModifiedDate);
            final boolean _tmpIsHubAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHubAdmin);
            // A stored 1 reads as true and 0 as false; any other nonzero integer also reads as
            // true.
            _tmpIsHubAdmin = _tmp_1 != 0;
            _item.setHubAdmin(_tmpIsHubAdmin);
            _result.add(_item);
          }
          // The cursor is closed in the finally block whether mapping succeeds or throws, and each
          // run hands LiveData a newly built list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool once the callable is garbage collected.
      @Override
      protected void finalize() {
        // Releasing only here, not after each run, is what lets every rerun reuse the same
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row mapping as getAll, limited to rows whose uid is one of userIds.
   */
  @Override
  public LiveData<List<UserHubSet>> loadAllByIds(final int[] userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM chat_user_hubset WHERE uid IN (");
    // Reading length means a null array throws here, before any query is built.
    final int _inputSize = userIds.length;
    // Adds one placeholder per id. For userIds {4, 9, 12} the SQL becomes SELECT * FROM
    // chat_user_hubset WHERE uid IN (?,?,?), and 4, 9 and 12 are bound at positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once, now, so changing the array after this call does not change what the
    // LiveData returns. Repeated ids still match each row once, because IN only tests membership.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Rows come back in whatever order SQLite yields, not in the order of userIds, and a uid with
    // no row is simply absent.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_user_hubset"}, false, new Callable<List<UserHubSet>>() {
      @Override
      public List<UserHubSet> call() throws Exception {
        // Cursor reading matches getAll column for column; when a column changes, both methods
        // must be changed together.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfImageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileId");
          final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "userState");
          final int _cursorIndexOfPrivacyStatusMap = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyStatusMap");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubId");
          final int _cursorIndexOfUserHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubName");
          final int _cursorIndexOfUserHubState = CursorUtil.getColumnIndexOrThrow(_cursor, "userHubState");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfIsHubAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isHubAdmin");
          final List<UserHubSet> _result = new ArrayList<UserHubSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserHubSet _item_1;
            _item_1 = new UserHubSet();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUserName(_tmpUserName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            _item_1.setMobileNumber(_tmpMobileNumber);
            final String _tmpEmpId;
            _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
            _item_1.setEmpId(_tmpEmpId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(_tmpGender);
            final String _tmpDesignation;
            _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
            _item_1.setDesignation(_tmpDesignation);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item_1.setDepartment(_tmpDepartment);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpCurrentStatus;
            _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
            _item_1.setCurrentStatus(_tmpCurrentStatus);
            final String _tmpActivationDate;
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            _item_1.setActivationDate(_tmpActivationDate);
            final String _tmpImageFileId;
            _tmpImageFileId = _cursor.getString(_cursorIndexOfImageFileId);
            _item_1.setImageFileId(_tmpImageFileId);
            final String _tmpUserState;
            _tmpUserState = _cursor.getString(_cursorIndexOfUserState);
            _item_1.setUserState(_tmpUserState);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrivacyStatusMap);
            _item_1.setPrivacyStatusMap(PrivacyJsonHelper.fromJson(_tmp));
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item_1.setFlatNumber(_tmpFlatNumber);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item_1.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmpAddress);
            final String _tmpResidenceType;
            _tmpResidenceType = _cursor.getString(_cursorIndexOfResidenceType);
            _item_1.setResidenceType(_tmpResidenceType);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item_1.setHubName(_tmpHubName);
            final Integer _tmpUserHubId;
            // The null-aware read keeps a missing hub id as null rather than turning it into a
            // number.
            if (_cursor.isNull(_cursorIndexOfUserHubId)) {
              _tmpUserHubId = null;
            } else {
              _tmpUserHubId = _cursor.getInt(_cursorIndexOfUserHubId);
            }
            _item_1.setUserHubId(_tmpUserHubId);
            final String _tmpUserHubName;
            _tmpUserHubName = _cursor.getString(_cursorIndexOfUserHubName);
            _item_1.setUserHubName(_tmpUserHubName);
            final String _tmpUserHubState;
            _tmpUserHubState = _cursor.getString(_cursorIndexOfUserHubState);
            _item_1.setUserHubState(_tmpUserHubState);
            final String _tmpPinCode;
            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            _item_1.setPinCode(_tmpPinCode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            _item_1.setModifiedDate(_tmpModifiedDate);
            final boolean _tmpIsHubAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHubAdmin);
            // The same rule as getAll: any nonzero stored value reads as true.
            _tmpIsHubAdmin = _tmp_1 != 0;
            _item_1.setHubAdmin(_tmpIsHubAdmin);
            _result.add(_item_1);
          }
          // Each run returns a new list built from the ids bound at call time.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to the pool once the callable is garbage collected.
      @Override
      protected void finalize() {
        // The ids bound above stay on this statement for the whole life of the LiveData, and every
        // rerun reuses them.
        _statement.release();
      }
    });
  }
}
