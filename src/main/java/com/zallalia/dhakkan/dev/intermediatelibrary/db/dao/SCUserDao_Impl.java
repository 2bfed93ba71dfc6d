/*
 * Implements SCUserDao on a Room database by supplying the SQL for user_table and the mapping
 * between its 29 columns and SCUserDetail. The constructor builds three reusable helpers on the
 * same database: an insert-or-replace adapter, a delete-by-userid adapter and a shared delete-all
 * statement. Each write method runs one of those helpers inside its own database transaction. The
 * two read methods build a query and give a Callable to the invalidation tracker, which returns
 * LiveData that re-runs the query when user_table is invalidated.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SCUserDao_Impl implements SCUserDao {
  /**
   * The database that every helper and query below is attached to; transactions, query execution
   * and change tracking all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert and insertAll; it binds one SCUserDetail per execution.
   */
  private final EntityInsertionAdapter<SCUserDetail> __insertionAdapterOfSCUserDetail;

  /**
   * Used only by delete; it binds just the userid of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<SCUserDetail> __deletionAdapterOfSCUserDetail;

  /**
   * Shared delete-all statement used only by nukeTable; it is acquired before each use and
   * released afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the helpers; no statement runs until a DAO method is called.
   */
  public SCUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text from createQuery with bind, which fills that SQL's
    // placeholders from one entity.
    this.__insertionAdapterOfSCUserDetail = new EntityInsertionAdapter<SCUserDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a key or unique constraint
        // replaces it instead of failing, so inserting the same user twice leaves one row holding
        // the newer values. The 29 placeholders match the column list by position, so a column
        // change must be made here, in bind and in both readers together.
        return "INSERT OR REPLACE INTO `user_table` (`userid`,`sc_sm_id`,`sc_res_id`,`sc_res_fname`,`sc_res_mname`,`sc_res_lname`,`sc_res_email`,`sc_res_mobile`,`profile_image`,`sc_res_area`,`sc_res_gender`,`sc_res_block`,`sc_res_flat`,`sc_res_resident_type`,`resuserid`,`resusername`,`st_user_status`,`roleid`,`sc_sm_name`,`sc_sm_logo`,`sc_sm_image`,`sc_sm_address`,`st_sg_id`,`st_sg_domain_name`,`sc_res_city`,`userorder`,`selected_flat`,`mobileNum`,`imei`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SCUserDetail value) {
        // Placeholder indexes are 1-based and follow the column order above. Each String getter
        // that returns null binds SQL NULL rather than passing null to bindString, and the same
        // pattern repeats for indexes 2 to 26, 28 and 29.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
        if (value.getScSmId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScSmId());
        }
        if (value.getScResId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScResId());
        }
        if (value.getScResFname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScResFname());
        }
        if (value.getScResMname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScResMname());
        }
        if (value.getScResLname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScResLname());
        }
        if (value.getScResEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScResEmail());
        }
        if (value.getScResMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScResMobile());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProfileImage());
        }
        if (value.getScResArea() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScResArea());
        }
        if (value.getScResGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScResGender());
        }
        if (value.getScResBlock() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScResBlock());
        }
        if (value.getScResFlat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScResFlat());
        }
        if (value.getScResResidentType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScResResidentType());
        }
        if (value.getResuserid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResuserid());
        }
        if (value.getResusername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResusername());
        }
        if (value.getStUserStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStUserStatus());
        }
        if (value.getRoleid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoleid());
        }
        if (value.getScSmName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScSmName());
        }
        if (value.getScSmLogo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getScSmLogo());
        }
        if (value.getScSmImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getScSmImage());
        }
        if (value.getScSmAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScSmAddress());
        }
        if (value.getStSgId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStSgId());
        }
        if (value.getStSgDomainName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStSgDomainName());
        }
        if (value.getScResCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getScResCity());
        }
        if (value.getUserorder() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserorder());
        }
        final int _tmp;
        // selected_flat is stored as an integer: true becomes 1 and false becomes 0, and both
        // readers turn any non-zero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        // Indexes 28 and 29 come after the flag, matching mobileNum and imei at the end of the
        // column list.
        if (value.getMobileNum() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMobileNum());
        }
        if (value.getImei() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImei());
        }
      }
    };
    // The deletion adapter follows the same createQuery-plus-bind pairing as the insertion
    // adapter, but binds one value.
    this.__deletionAdapterOfSCUserDetail = new EntityDeletionOrUpdateAdapter<SCUserDetail>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on userid alone, so every other field of the passed entity is ignored,
        // and an entity whose userid matches no row deletes nothing.
        return "DELETE FROM `user_table` WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SCUserDetail value) {
        // A null userid binds NULL, and because `userid = NULL` is never true in SQL, such an
        // entity deletes no row.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
      }
    };
    // Has no placeholders, so nukeTable executes it without binding anything.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of user_table but keeps the table itself.
        final String _query = "DELETE FROM user_table";
        return _query;
      }
    };
  }

  @Override
  public void delete(final SCUserDetail scUserDetail) {
    // Room's guard against running this blocking call on a coroutine context that belongs to a
    // suspending transaction; it runs before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the delete back, so the caller sees the exception and the table is left
    // unchanged.
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; the row count it returns is dropped because
      // delete returns void.
      __deletionAdapterOfSCUserDetail.handle(scUserDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns at once without querying; the rows are loaded only when the LiveData runs its
   * Callable.
   */
  @Override
  public LiveData<List<SCUserDetail>> getAll() {
    final String _sql = "SELECT * FROM user_table";
    // The query has no arguments, so the statement is acquired with zero bind slots. It is kept
    // for the life of the LiveData and re-executed on every refresh rather than rebuilt.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData re-runs call() each time user_table is invalidated while the LiveData is
    // observed; the false argument means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<List<SCUserDetail>>() {
      @Override
      public List<SCUserDetail> call() throws Exception {
        // The false argument skips copying the cursor into memory, and null supplies no
        // cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * may return
          // the columns in any order. getColumnIndexOrThrow throws if a column named here is
          // absent.
          final int _cursorIndexOfUserid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfScSmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
          final int _cursorIndexOfScResId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
          final int _cursorIndexOfScResFname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
          final int _cursorIndexOfScResMname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
          final int _cursorIndexOfScResLname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
          final int _cursorIndexOfScResEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
          final int _cursorIndexOfScResMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
          final int _cursorIndexOfProfileImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfScResArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
          final int _cursorIndexOfScResGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
          final int _cursorIndexOfScResBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
          final int _cursorIndexOfScResFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
          final int _cursorIndexOfScResResidentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
          final int _cursorIndexOfResuserid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
          final int _cursorIndexOfResusername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
          final int _cursorIndexOfStUserStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
          final int _cursorIndexOfRoleid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
          final int _cursorIndexOfScSmName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
          final int _cursorIndexOfScSmLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
          final int _cursorIndexOfScSmImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
          final int _cursorIndexOfScSmAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
          final int _cursorIndexOfStSgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
          final int _cursorIndexOfStSgDomainName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
          final int _cursorIndexOfScResCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
          final int _cursorIndexOfUserorder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
          // The isSelected property is read from the column named selected_flat, not from a column
          // named after the property.
          final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final int _cursorIndexOfMobileNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNum");
          final int _cursorIndexOfImei = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          // Sized to the row count up front; a table with no rows yields an empty list, never
          // null.
          final List<SCUserDetail> _result = new ArrayList<SCUserDetail>(_cursor.getCount());
          // The cursor starts before the first row, so each iteration maps exactly one row into a
          // fresh SCUserDetail through its setters.
          while(_cursor.moveToNext()) {
            final SCUserDetail _item;
            _item = new SCUserDetail();
            final String _tmpUserid;
            // Text columns go straight into their setters without conversion, in the same order
            // the insert binds them.
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item.setUserid(_tmpUserid);
            final String _tmpScSmId;
            _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
            _item.setScSmId(_tmpScSmId);
            final String _tmpScResId;
            _tmpScResId = _cursor.getString(_cursorIndexOfScResId);
            _item.setScResId(_tmpScResId);
            final String _tmpScResFname;
            _tmpScResFname = _cursor.getString(_cursorIndexOfScResFname);
            _item.setScResFname(_tmpScResFname);
            final String _tmpScResMname;
            _tmpScResMname = _cursor.getString(_cursorIndexOfScResMname);
            _item.setScResMname(_tmpScResMname);
            final String _tmpScResLname;
            _tmpScResLname = _cursor.getString(_cursorIndexOfScResLname);
            _item.setScResLname(_tmpScResLname);
            final String _tmpScResEmail;
            _tmpScResEmail = _cursor.getString(_cursorIndexOfScResEmail);
            _item.setScResEmail(_tmpScResEmail);
            final String _tmpScResMobile;
            _tmpScResMobile = _cursor.getString(_cursorIndexOfScResMobile);
            _item.setScResMobile(_tmpScResMobile);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _item.setProfileImage(_tmpProfileImage);
            final String _tmpScResArea;
            _tmpScResArea = _cursor.getString(_cursorIndexOfScResArea);
            _item.setScResArea(_tmpScResArea);
            final String _tmpScResGender;
            _tmpScResGender = _cursor.getString(_cursorIndexOfScResGender);
            _item.setScResGender(_tmpScResGender);
            final String _tmpScResBlock;
            _tmpScResBlock = _cursor.getString(_cursorIndexOfScResBlock);
            _item.setScResBlock(_tmpScResBlock);
            final String _tmpScResFlat;
            _tmpScResFlat = _cursor.getString(_cursorIndexOfScResFlat);
            _item.setScResFlat(_tmpScResFlat);
            final String _tmpScResResidentType;
            _tmpScResResidentType = _cursor.getString(_cursorIndexOfScResResidentType);
            _item.setScResResidentType(_tmpScResResidentType);
            final String _tmpResuserid;
            _tmpResuserid = _cursor.getString(_cursorIndexOfResuserid);
            _item.setResuserid(_tmpResuserid);
            final String _tmpResusername;
            _tmpResusername = _cursor.getString(_cursorIndexOfResusername);
            _item.setResusername(_tmpResusername);
            final String _tmpStUserStatus;
            _tmpStUserStatus = _cursor.getString(_cursorIndexOfStUserStatus);
            _item.setStUserStatus(_tmpStUserStatus);
            final String _tmpRoleid;
            _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
            _item.setRoleid(_tmpRoleid);
            final String _tmpScSmName;
            _tmpScSmName = _cursor.getString(_cursorIndexOfScSmName);
            _item.setScSmName(_tmpScSmName);
            final String _tmpScSmLogo;
            _tmpScSmLogo = _cursor.getString(_cursorIndexOfScSmLogo);
            _item.setScSmLogo(_tmpScSmLogo);
            final String _tmpScSmImage;
            _tmpScSmImage = _cursor.getString(_cursorIndexOfScSmImage);
            _item.setScSmImage(_tmpScSmImage);
            final String _tmpScSmAddress;
            _tmpScSmAddress = _cursor.getString(_cursorIndexOfScSmAddress);
            _item.setScSmAddress(_tmpScSmAddress);
            final String _tmpStSgId;
            _tmpStSgId = _cursor.getString(_cursorIndexOfStSgId);
            _item.setStSgId(_tmpStSgId);
            final String _tmpStSgDomainName;
            _tmpStSgDomainName = _cursor.getString(_cursorIndexOfStSgDomainName);
            _item.setStSgDomainName(_tmpStSgDomainName);
            final String _tmpScResCity;
            _tmpScResCity = _cursor.getString(_cursorIndexOfScResCity);
            _item.setScResCity(_tmpScResCity);
            final String _tmpUserorder;
            _tmpUserorder = _cursor.getString(_cursorIndexOfUserorder);
            _item.setUserorder(_tmpUserorder);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Converted with != 0, so 1 becomes true, 0 becomes false and any other integer also
            // reads as true.
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            final String _tmpMobileNum;
            _tmpMobileNum = _cursor.getString(_cursorIndexOfMobileNum);
            _item.setMobileNum(_tmpMobileNum);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item.setImei(_tmpImei);
            // Rows are collected in cursor order; the query has no ORDER BY, so callers cannot
            // rely on any sort.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is finalized, after it
        // becomes unreachable, because call() may run many times with the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final SCUserDetail scUserDetail) {
    // Same transaction pattern as delete: a failure inside the try rolls back and the exception
    // propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the insertion adapter, so an existing row with the same key is replaced
      // rather than raising a conflict error.
      __insertionAdapterOfSCUserDetail.insert(scUserDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SCUserDetail> scUserDetails) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction, so a failure on any element also rolls
    // back the elements before it; an empty list commits nothing.
    __db.beginTransaction();
    try {
      // The list overload runs the shared insert statement once per element, rebinding each
      // SCUserDetail in turn.
      __insertionAdapterOfSCUserDetail.insert(scUserDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SCUserDetail>> loadAllByIds(final int[] userIds) {
    // The SQL is built at call time because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM user_table WHERE userid IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = userIds.length;
    // Appends one ? per id, separated by commas. For ids {4, 7, 9} the text becomes SELECT * FROM
    // user_table WHERE userid IN (?,?,?). An empty array appends no placeholders.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments plus one per id, so three ids reserve three bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : userIds) {
      // Ids are bound in array order starting at slot 1: with {4, 7, 9}, slot 1 gets 4, slot 2
      // gets 7 and slot 3 gets 9, each bound as a long.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The statement holds the ids bound above, so every refresh reuses the same id set; a
    // different set needs a new call to loadAllByIds.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<List<SCUserDetail>>() {
      @Override
      public List<SCUserDetail> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping repeat getAll exactly, so any column change must be made
          // in both readers and in the insert binding.
          final int _cursorIndexOfUserid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfScSmId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
          final int _cursorIndexOfScResId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
          final int _cursorIndexOfScResFname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
          final int _cursorIndexOfScResMname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
          final int _cursorIndexOfScResLname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
          final int _cursorIndexOfScResEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
          final int _cursorIndexOfScResMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
          final int _cursorIndexOfProfileImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfScResArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
          final int _cursorIndexOfScResGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
          final int _cursorIndexOfScResBlock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
          final int _cursorIndexOfScResFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
          final int _cursorIndexOfScResResidentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
          final int _cursorIndexOfResuserid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
          final int _cursorIndexOfResusername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
          final int _cursorIndexOfStUserStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
          final int _cursorIndexOfRoleid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
          final int _cursorIndexOfScSmName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
          final int _cursorIndexOfScSmLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
          final int _cursorIndexOfScSmImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
          final int _cursorIndexOfScSmAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
          final int _cursorIndexOfStSgId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
          final int _cursorIndexOfStSgDomainName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
          final int _cursorIndexOfScResCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
          final int _cursorIndexOfUserorder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
          final int _cursorIndexOfIsSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final int _cursorIndexOfMobileNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNum");
          final int _cursorIndexOfImei = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          // SQL does the filtering: ids with no matching row contribute nothing, and an id
          // repeated in the array does not duplicate rows.
          final List<SCUserDetail> _result = new ArrayList<SCUserDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SCUserDetail _item_1;
            _item_1 = new SCUserDetail();
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item_1.setUserid(_tmpUserid);
            final String _tmpScSmId;
            _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
            _item_1.setScSmId(_tmpScSmId);
            final String _tmpScResId;
            _tmpScResId = _cursor.getString(_cursorIndexOfScResId);
            _item_1.setScResId(_tmpScResId);
            final String _tmpScResFname;
            _tmpScResFname = _cursor.getString(_cursorIndexOfScResFname);
            _item_1.setScResFname(_tmpScResFname);
            final String _tmpScResMname;
            _tmpScResMname = _cursor.getString(_cursorIndexOfScResMname);
            _item_1.setScResMname(_tmpScResMname);
            final String _tmpScResLname;
            _tmpScResLname = _cursor.getString(_cursorIndexOfScResLname);
            _item_1.setScResLname(_tmpScResLname);
            final String _tmpScResEmail;
            _tmpScResEmail = _cursor.getString(_cursorIndexOfScResEmail);
            _item_1.setScResEmail(_tmpScResEmail);
            final String _tmpScResMobile;
            _tmpScResMobile = _cursor.getString(_cursorIndexOfScResMobile);
            _item_1.setScResMobile(_tmpScResMobile);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _item_1.setProfileImage(_tmpProfileImage);
            final String _tmpScResArea;
            _tmpScResArea = _cursor.getString(_cursorIndexOfScResArea);
            _item_1.setScResArea(_tmpScResArea);
            final String _tmpScResGender;
            _tmpScResGender = _cursor.getString(_cursorIndexOfScResGender);
            _item_1.setScResGender(_tmpScResGender);
            final String _tmpScResBlock;
            _tmpScResBlock = _cursor.getString(_cursorIndexOfScResBlock);
            _item_1.setScResBlock(_tmpScResBlock);
            final String _tmpScResFlat;
            _tmpScResFlat = _cursor.getString(_cursorIndexOfScResFlat);
            _item_1.setScResFlat(_tmpScResFlat);
            final String _tmpScResResidentType;
            _tmpScResResidentType = _cursor.getString(_cursorIndexOfScResResidentType);
            _item_1.setScResResidentType(_tmpScResResidentType);
            final String _tmpResuserid;
            _tmpResuserid = _cursor.getString(_cursorIndexOfResuserid);
            _item_1.setResuserid(_tmpResuserid);
            final String _tmpResusername;
            _tmpResusername = _cursor.getString(_cursorIndexOfResusername);
            _item_1.setResusername(_tmpResusername);
            final String _tmpStUserStatus;
            _tmpStUserStatus = _cursor.getString(_cursorIndexOfStUserStatus);
            _item_1.setStUserStatus(_tmpStUserStatus);
            final String _tmpRoleid;
            _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
            _item_1.setRoleid(_tmpRoleid);
            final String _tmpScSmName;
            _tmpScSmName = _cursor.getString(_cursorIndexOfScSmName);
            _item_1.setScSmName(_tmpScSmName);
            final String _tmpScSmLogo;
            _tmpScSmLogo = _cursor.getString(_cursorIndexOfScSmLogo);
            _item_1.setScSmLogo(_tmpScSmLogo);
            final String _tmpScSmImage;
            _tmpScSmImage = _cursor.getString(_cursorIndexOfScSmImage);
            _item_1.setScSmImage(_tmpScSmImage);
            final String _tmpScSmAddress;
            _tmpScSmAddress = _cursor.getString(_cursorIndexOfScSmAddress);
            _item_1.setScSmAddress(_tmpScSmAddress);
            final String _tmpStSgId;
            _tmpStSgId = _cursor.getString(_cursorIndexOfStSgId);
            _item_1.setStSgId(_tmpStSgId);
            final String _tmpStSgDomainName;
            _tmpStSgDomainName = _cursor.getString(_cursorIndexOfStSgDomainName);
            _item_1.setStSgDomainName(_tmpStSgDomainName);
            final String _tmpScResCity;
            _tmpScResCity = _cursor.getString(_cursorIndexOfScResCity);
            _item_1.setScResCity(_tmpScResCity);
            final String _tmpUserorder;
            _tmpUserorder = _cursor.getString(_cursorIndexOfUserorder);
            _item_1.setUserorder(_tmpUserorder);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item_1.setSelected(_tmpIsSelected);
            final String _tmpMobileNum;
            _tmpMobileNum = _cursor.getString(_cursorIndexOfMobileNum);
            _item_1.setMobileNum(_tmpMobileNum);
            final String _tmpImei;
            _tmpImei = _cursor.getString(_cursorIndexOfImei);
            _item_1.setImei(_tmpImei);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization for the same reason as in getAll: the LiveData may re-run
        // call() with these bound ids many times.
        _statement.release();
      }
    });
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and must be handed back in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is dropped; on an already empty table zero rows go and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction first and releasing the statement last returns the statement to the
      // shared slot even when the delete throws, so the next nukeTable call can reuse it.
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }
}
