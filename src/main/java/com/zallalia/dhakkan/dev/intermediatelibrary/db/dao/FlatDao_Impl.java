/*
 * Stores and reads FlatTable rows in the SQLite table flat_table through Room. The constructor
 * builds one insert-or-replace adapter, one delete-by-userid adapter and four reusable update or
 * delete statements, and later calls share them. Each write runs inside its own transaction that
 * is marked successful only after the statement finishes, and any statement it borrows is handed
 * back in a finally block. Each read looks up the 29 column indexes once per query, maps every row
 * field by field into a new FlatTable, and turns the integer selected_flat into a boolean. getAll,
 * getSelectedFlat and getSelectedFlatRx return observable results that re-run their query whenever
 * flat_table is reported changed, while the other reads run once on the caller's thread.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlatDao_Impl implements FlatDao {
  /**
   * Database handle that every adapter and shared statement below is bound to; it also opens the
   * write transactions and supplies the invalidation tracker that drives the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole FlatTable as one INSERT OR REPLACE statement; both insert and insertAll go
   * through it, so the column order in its SQL and its bind method must stay in step.
   */
  private final EntityInsertionAdapter<FlatTable> __insertionAdapterOfFlatTable;

  /**
   * Deletes rows matched by userid; only the userid of the passed object is read when binding.
   */
  private final EntityDeletionOrUpdateAdapter<FlatTable> __deletionAdapterOfFlatTable;

  /**
   * UPDATE of selected_flat keyed by userid, borrowed by both setSelect and selectFlat; a
   * SharedSQLiteStatement hands out one reusable compiled statement, and that statement must come
   * back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSelect;

  /**
   * UPDATE of profile_image keyed by userid, used only by updateProfilePic.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfilePic;

  /**
   * UPDATE of resuserid keyed by sc_res_id rather than userid, used only by updateResUserId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateResUserId;

  /**
   * Unfiltered DELETE of the whole table, used only by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only stores the database and creates the adapter and statement objects; the SQL each one
   * returns from createQuery is compiled when that object is first acquired, so construction
   * itself touches no table.
   */
  public FlatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlatTable = new EntityInsertionAdapter<FlatTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on the table's keys removes
        // the old row and writes this one, so saving a flat again overwrites it instead of
        // throwing. Placeholder n takes the n-th column in this list, which bind below follows
        // exactly.
        return "INSERT OR REPLACE INTO `flat_table` (`userid`,`sc_sm_id`,`sc_res_id`,`sc_res_fname`,`sc_res_mname`,`sc_res_lname`,`sc_res_email`,`sc_res_mobile`,`profile_image`,`sc_res_area`,`sc_res_gender`,`sc_res_block`,`sc_res_flat`,`sc_res_resident_type`,`resuserid`,`resusername`,`st_user_status`,`roleid`,`sc_sm_name`,`sc_sm_logo`,`sc_sm_logo_path`,`sc_sm_image`,`sc_sm_address`,`st_sg_id`,`st_sg_domain_name`,`sc_res_city`,`userorder`,`selected_flat`,`flatLatLong`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 29 placeholders on each call, so nothing bound for the previous entity stays in
      // the reused statement. Each nullable string goes to bindNull when it is null and to
      // bindString otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, FlatTable value) {
        // Placeholder 1 is userid, the same column that the delete adapter and the selection and
        // profile-image updates match on.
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
        // profile_image, the column that updateProfilePic later rewrites on its own.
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
        // resuserid at placeholder 15, the value that updateResUserId changes and getUserIdNotNull
        // reads back.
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
        // getLogoPath feeds the column sc_sm_logo_path, and on read setLogoPath takes it back; the
        // getter name does not follow the column name, so keep this pairing when columns change.
        if (value.getLogoPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogoPath());
        }
        if (value.getScSmImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScSmImage());
        }
        if (value.getScSmAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getScSmAddress());
        }
        if (value.getStSgId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStSgId());
        }
        if (value.getStSgDomainName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStSgDomainName());
        }
        if (value.getScResCity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getScResCity());
        }
        if (value.getUserorder() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserorder());
        }
        // The flag is stored as the integer 1 or 0, and the readers below treat any nonzero value
        // as true. Example: isSelected() true binds 1 at placeholder 28, and a later read of that
        // row sets selected back to true.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        // Placeholder 29 must stay matched to flatLatLong, the last column in the INSERT list
        // above.
        if (value.getFlatLatLong() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFlatLatLong());
        }
      }
    };
    // Used by delete; its statement is compiled on first use like the insertion adapter's.
    this.__deletionAdapterOfFlatTable = new EntityDeletionOrUpdateAdapter<FlatTable>(__db) {
      @Override
      public String createQuery() {
        // Only userid is in the WHERE clause, so every row with that userid is removed and all
        // other fields of the passed object are ignored.
        return "DELETE FROM `flat_table` WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlatTable value) {
        // A null userid binds NULL, and because userid = NULL is never true in SQL, the delete
        // then removes nothing.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserid());
        }
      }
    };
    this.__preparedStmtOfSetSelect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new flag value and placeholder 2 the userid; setSelect and
        // selectFlat bind them in that order.
        final String _query = "UPDATE flat_table SET selected_flat=? WHERE userid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfilePic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new image value and placeholder 2 the userid to match.
        final String _query = "UPDATE flat_table SET profile_image=? WHERE userid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on sc_res_id, so one call can change resuserid on several rows that share a
        // resident id.
        final String _query = "UPDATE flat_table SET resuserid=? WHERE sc_res_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed while the table and its schema stay in place.
        final String _query = "DELETE FROM flat_table";
        return _query;
      }
    };
  }

  /**
   * Writes one flat in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back, so the table is left as it was.
   */
  @Override
  public void insert(FlatTable flat) {
    // Room's check that throws when this blocking call is made from within a suspending
    // transaction; it runs before beginTransaction, so a failed check leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Borrows the adapter's statement, binds the flat through bind above, executes it and
      // releases it again.
      __insertionAdapterOfFlatTable.insert(flat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every row goes in under one transaction, so a failure part way through rolls back the rows
   * already written. Example: with three flats where the second throws, none of the three remain.
   * An empty list commits with no change.
   */
  @Override
  public void insertAll(List<FlatTable> flats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlatTable.insert(flats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows matching the object's userid in one transaction; the number of rows deleted
   * is not passed back to the caller.
   */
  @Override
  public void delete(FlatTable flat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFlatTable.handle(flat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets selected_flat to 1 or 0 only on rows whose userid matches. Other rows keep their flag, so
   * moving the selection from one flat to another takes one call per row.
   */
  @Override
  public void setSelect(String userId, boolean value) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; if it were not released below, each later acquire
    // would have to compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelect.acquire();
    int _argIndex = 1;
    // Example: value false binds 0 at placeholder 1, value true binds 1.
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null userId binds NULL, and userid = NULL matches no row, so the update then changes
    // nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Arguments are bound before the transaction starts; only executing the update happens inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement is handed back
      // even when the update or the commit throws.
      __preparedStmtOfSetSelect.release(_stmt);
    }
  }

  /**
   * Uses the same statement and the same bindings as setSelect, so both methods perform the
   * identical UPDATE of selected_flat by userid.
   */
  @Override
  public void selectFlat(String userId, boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelect.acquire();
    int _argIndex = 1;
    final int _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelect.release(_stmt);
    }
  }

  /**
   * Replaces profile_image on rows with the given userid; a null pic stores SQL NULL in that
   * column.
   */
  @Override
  public void updateProfilePic(String userId, String pic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfilePic.acquire();
    // The image value goes to placeholder 1 because SET comes before WHERE in the SQL, even though
    // userId is the first parameter of the method.
    int _argIndex = 1;
    if (pic == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pic);
    }
    _argIndex = 2;
    // A null userId binds NULL and matches no row, so nothing is updated.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfilePic.release(_stmt);
    }
  }

  /**
   * Sets resuserid on every row whose sc_res_id equals ScResId. The parameters arrive as (ScResId,
   * resUserId), but the binding below is reversed to follow the SQL: resUserId goes to placeholder
   * 1 and ScResId to placeholder 2.
   */
  @Override
  public void updateResUserId(String ScResId, String resUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResUserId.acquire();
    int _argIndex = 1;
    // A null resUserId clears resuserid on the matched rows, which getUserIdNotNull then skips.
    if (resUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resUserId);
    }
    _argIndex = 2;
    if (ScResId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ScResId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResUserId.release(_stmt);
    }
  }

  /**
   * Empties flat_table in one transaction. After the commit the invalidation tracker re-runs
   * active observers, and they then see an empty list from getAll and getSelectedFlatRx, or null
   * from getSelectedFlat.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the shared statement is simply borrowed, run once and released in
    // finally.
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

  /**
   * Returns a LiveData that runs the SELECT on Room's query executor when it becomes active and
   * again after each change to flat_table, emitting the whole table as a new list each time.
   */
  @Override
  public LiveData<List<FlatTable>> getAll() {
    final String _sql = "SELECT * FROM flat_table";
    // Takes zero arguments. This statement lives as long as the callable and is released only from
    // finalize below, because every refresh re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"flat_table"}, false, new Callable<List<FlatTable>>() {
      @Override
      public List<FlatTable> call() throws Exception {
        // Each run opens a new cursor over the same statement and closes it in finally, so a
        // refresh does not leave a cursor open even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row; if a
          // column is absent from the result, getColumnIndexOrThrow throws and the run fails.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
          final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
          final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
          final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
          final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
          final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
          final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
          final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
          final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
          final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
          final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
          final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
          final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
          final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
          final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
          final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
          final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
          final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
          final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
          final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
          final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
          final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
          final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
          // Sized from the row count so the list does not have to grow while it fills; an empty
          // table yields an empty list, never null.
          final List<FlatTable> _result = new ArrayList<FlatTable>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once; without an ORDER
          // BY the list order is whatever order SQLite returns.
          while(_cursor.moveToNext()) {
            final FlatTable _item;
            _item = new FlatTable();
            final String _tmpUserid;
            // A NULL column comes back as null and is stored as it is; no field is given a default
            // value.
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
            final String _tmpLogoPath;
            _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            _item.setLogoPath(_tmpLogoPath);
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
            final boolean _tmpSelected;
            final int _tmp;
            // selected_flat is read as an integer, matching the 1 or 0 that the insert adapter
            // binds.
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero value counts as selected and 0 as not selected; this is the reverse of
            // the 1 or 0 conversion used in bind.
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final String _tmpFlatLatLong;
            _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
            _item.setFlatLatLong(_tmpFlatLatLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable itself is finalized, because the
        // LiveData may re-run the query any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Observes the first row whose selected_flat equals value, emitting null when no row matches.
   * Callers pass the integer form of the flag, for example 1 to follow the selected flat.
   */
  @Override
  public LiveData<FlatTable> getSelectedFlat(int value) {
    // IN with a single placeholder acts as equality against the one bound value.
    final String _sql = "SELECT * FROM flat_table WHERE selected_flat IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, before the LiveData exists, so every refresh filters on the same
    // value; filtering on another value takes a new call.
    _statement.bindLong(_argIndex, value);
    return __db.getInvalidationTracker().createLiveData(new String[]{"flat_table"}, false, new Callable<FlatTable>() {
      @Override
      public FlatTable call() throws Exception {
        // Re-executed on each refresh with the argument bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
          final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
          final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
          final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
          final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
          final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
          final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
          final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
          final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
          final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
          final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
          final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
          final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
          final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
          final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
          final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
          final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
          final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
          final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
          final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
          final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
          final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
          final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
          final FlatTable _result;
          // Only the first row is read. If several rows carry the same flag, which one is returned
          // depends on SQLite's row order, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new FlatTable();
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _result.setUserid(_tmpUserid);
            final String _tmpScSmId;
            _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
            _result.setScSmId(_tmpScSmId);
            final String _tmpScResId;
            _tmpScResId = _cursor.getString(_cursorIndexOfScResId);
            _result.setScResId(_tmpScResId);
            final String _tmpScResFname;
            _tmpScResFname = _cursor.getString(_cursorIndexOfScResFname);
            _result.setScResFname(_tmpScResFname);
            final String _tmpScResMname;
            _tmpScResMname = _cursor.getString(_cursorIndexOfScResMname);
            _result.setScResMname(_tmpScResMname);
            final String _tmpScResLname;
            _tmpScResLname = _cursor.getString(_cursorIndexOfScResLname);
            _result.setScResLname(_tmpScResLname);
            final String _tmpScResEmail;
            _tmpScResEmail = _cursor.getString(_cursorIndexOfScResEmail);
            _result.setScResEmail(_tmpScResEmail);
            final String _tmpScResMobile;
            _tmpScResMobile = _cursor.getString(_cursorIndexOfScResMobile);
            _result.setScResMobile(_tmpScResMobile);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _result.setProfileImage(_tmpProfileImage);
            final String _tmpScResArea;
            _tmpScResArea = _cursor.getString(_cursorIndexOfScResArea);
            _result.setScResArea(_tmpScResArea);
            final String _tmpScResGender;
            _tmpScResGender = _cursor.getString(_cursorIndexOfScResGender);
            _result.setScResGender(_tmpScResGender);
            final String _tmpScResBlock;
            _tmpScResBlock = _cursor.getString(_cursorIndexOfScResBlock);
            _result.setScResBlock(_tmpScResBlock);
            final String _tmpScResFlat;
            _tmpScResFlat = _cursor.getString(_cursorIndexOfScResFlat);
            _result.setScResFlat(_tmpScResFlat);
            final String _tmpScResResidentType;
            _tmpScResResidentType = _cursor.getString(_cursorIndexOfScResResidentType);
            _result.setScResResidentType(_tmpScResResidentType);
            final String _tmpResuserid;
            _tmpResuserid = _cursor.getString(_cursorIndexOfResuserid);
            _result.setResuserid(_tmpResuserid);
            final String _tmpResusername;
            _tmpResusername = _cursor.getString(_cursorIndexOfResusername);
            _result.setResusername(_tmpResusername);
            final String _tmpStUserStatus;
            _tmpStUserStatus = _cursor.getString(_cursorIndexOfStUserStatus);
            _result.setStUserStatus(_tmpStUserStatus);
            final String _tmpRoleid;
            _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
            _result.setRoleid(_tmpRoleid);
            final String _tmpScSmName;
            _tmpScSmName = _cursor.getString(_cursorIndexOfScSmName);
            _result.setScSmName(_tmpScSmName);
            final String _tmpScSmLogo;
            _tmpScSmLogo = _cursor.getString(_cursorIndexOfScSmLogo);
            _result.setScSmLogo(_tmpScSmLogo);
            final String _tmpLogoPath;
            _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            _result.setLogoPath(_tmpLogoPath);
            final String _tmpScSmImage;
            _tmpScSmImage = _cursor.getString(_cursorIndexOfScSmImage);
            _result.setScSmImage(_tmpScSmImage);
            final String _tmpScSmAddress;
            _tmpScSmAddress = _cursor.getString(_cursorIndexOfScSmAddress);
            _result.setScSmAddress(_tmpScSmAddress);
            final String _tmpStSgId;
            _tmpStSgId = _cursor.getString(_cursorIndexOfStSgId);
            _result.setStSgId(_tmpStSgId);
            final String _tmpStSgDomainName;
            _tmpStSgDomainName = _cursor.getString(_cursorIndexOfStSgDomainName);
            _result.setStSgDomainName(_tmpStSgDomainName);
            final String _tmpScResCity;
            _tmpScResCity = _cursor.getString(_cursorIndexOfScResCity);
            _result.setScResCity(_tmpScResCity);
            final String _tmpUserorder;
            _tmpUserorder = _cursor.getString(_cursorIndexOfUserorder);
            _result.setUserorder(_tmpUserorder);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _result.setSelected(_tmpSelected);
            final String _tmpFlatLatLong;
            _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
            _result.setFlatLatLong(_tmpFlatLatLong);
          } else {
            // No match gives null rather than an empty FlatTable, so observers of this LiveData
            // must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as getAll: the bound statement must outlive every refresh.
        _statement.release();
      }
    });
  }

  /**
   * Runs the same filtered SELECT as getSelectedFlat once on the calling thread and returns every
   * matching row as a list, which is empty when nothing matches.
   */
  @Override
  public List<FlatTable> getSelectedFlatDir(int value) {
    final String _sql = "SELECT * FROM flat_table WHERE selected_flat IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    // The query runs on the caller's thread, so Room rejects the call on the main thread unless
    // the database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
      final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
      final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
      final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
      final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
      final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
      final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
      final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
      final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
      final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
      final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
      final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
      final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
      final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
      final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
      final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
      final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
      final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
      final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
      final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
      final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
      final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
      final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
      final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
      final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
      // Here the list keeps every matching row, where getSelectedFlat keeps only the first.
      final List<FlatTable> _result = new ArrayList<FlatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlatTable _item;
        _item = new FlatTable();
        final String _tmpUserid;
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
        final String _tmpLogoPath;
        _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
        _item.setLogoPath(_tmpLogoPath);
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
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final String _tmpFlatLatLong;
        _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
        _item.setFlatLatLong(_tmpFlatLatLong);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it goes back to the pool as soon as the cursor is
      // closed, in the same finally block.
      _statement.release();
    }
  }

  /**
   * Reads once, with no argument, the first row whose selected_flat IS '1', and returns it, or
   * null when no row matches.
   */
  @Override
  public FlatTable getSelectedFlatNonRx() {
    // IS compares like = except that NULL IS NULL is true. The right side here is the text literal
    // '1', not a bound integer as in the other selection queries.
    final String _sql = "SELECT * FROM flat_table WHERE selected_flat IS '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking, caller-thread read as getSelectedFlatDir, with the same main-thread rule.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
      final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
      final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
      final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
      final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
      final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
      final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
      final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
      final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
      final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
      final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
      final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
      final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
      final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
      final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
      final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
      final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
      final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
      final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
      final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
      final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
      final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
      final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
      final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
      final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
      final FlatTable _result;
      // moveToFirst returns false on an empty result, which is how the null branch below is
      // reached.
      if(_cursor.moveToFirst()) {
        _result = new FlatTable();
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpScSmId;
        _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
        _result.setScSmId(_tmpScSmId);
        final String _tmpScResId;
        _tmpScResId = _cursor.getString(_cursorIndexOfScResId);
        _result.setScResId(_tmpScResId);
        final String _tmpScResFname;
        _tmpScResFname = _cursor.getString(_cursorIndexOfScResFname);
        _result.setScResFname(_tmpScResFname);
        final String _tmpScResMname;
        _tmpScResMname = _cursor.getString(_cursorIndexOfScResMname);
        _result.setScResMname(_tmpScResMname);
        final String _tmpScResLname;
        _tmpScResLname = _cursor.getString(_cursorIndexOfScResLname);
        _result.setScResLname(_tmpScResLname);
        final String _tmpScResEmail;
        _tmpScResEmail = _cursor.getString(_cursorIndexOfScResEmail);
        _result.setScResEmail(_tmpScResEmail);
        final String _tmpScResMobile;
        _tmpScResMobile = _cursor.getString(_cursorIndexOfScResMobile);
        _result.setScResMobile(_tmpScResMobile);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final String _tmpScResArea;
        _tmpScResArea = _cursor.getString(_cursorIndexOfScResArea);
        _result.setScResArea(_tmpScResArea);
        final String _tmpScResGender;
        _tmpScResGender = _cursor.getString(_cursorIndexOfScResGender);
        _result.setScResGender(_tmpScResGender);
        final String _tmpScResBlock;
        _tmpScResBlock = _cursor.getString(_cursorIndexOfScResBlock);
        _result.setScResBlock(_tmpScResBlock);
        final String _tmpScResFlat;
        _tmpScResFlat = _cursor.getString(_cursorIndexOfScResFlat);
        _result.setScResFlat(_tmpScResFlat);
        final String _tmpScResResidentType;
        _tmpScResResidentType = _cursor.getString(_cursorIndexOfScResResidentType);
        _result.setScResResidentType(_tmpScResResidentType);
        final String _tmpResuserid;
        _tmpResuserid = _cursor.getString(_cursorIndexOfResuserid);
        _result.setResuserid(_tmpResuserid);
        final String _tmpResusername;
        _tmpResusername = _cursor.getString(_cursorIndexOfResusername);
        _result.setResusername(_tmpResusername);
        final String _tmpStUserStatus;
        _tmpStUserStatus = _cursor.getString(_cursorIndexOfStUserStatus);
        _result.setStUserStatus(_tmpStUserStatus);
        final String _tmpRoleid;
        _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
        _result.setRoleid(_tmpRoleid);
        final String _tmpScSmName;
        _tmpScSmName = _cursor.getString(_cursorIndexOfScSmName);
        _result.setScSmName(_tmpScSmName);
        final String _tmpScSmLogo;
        _tmpScSmLogo = _cursor.getString(_cursorIndexOfScSmLogo);
        _result.setScSmLogo(_tmpScSmLogo);
        final String _tmpLogoPath;
        _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
        _result.setLogoPath(_tmpLogoPath);
        final String _tmpScSmImage;
        _tmpScSmImage = _cursor.getString(_cursorIndexOfScSmImage);
        _result.setScSmImage(_tmpScSmImage);
        final String _tmpScSmAddress;
        _tmpScSmAddress = _cursor.getString(_cursorIndexOfScSmAddress);
        _result.setScSmAddress(_tmpScSmAddress);
        final String _tmpStSgId;
        _tmpStSgId = _cursor.getString(_cursorIndexOfStSgId);
        _result.setStSgId(_tmpStSgId);
        final String _tmpStSgDomainName;
        _tmpStSgDomainName = _cursor.getString(_cursorIndexOfStSgDomainName);
        _result.setStSgDomainName(_tmpStSgDomainName);
        final String _tmpScResCity;
        _tmpScResCity = _cursor.getString(_cursorIndexOfScResCity);
        _result.setScResCity(_tmpScResCity);
        final String _tmpUserorder;
        _tmpUserorder = _cursor.getString(_cursorIndexOfUserorder);
        _result.setUserorder(_tmpUserorder);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final String _tmpFlatLatLong;
        _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
        _result.setFlatLatLong(_tmpFlatLatLong);
      } else {
        // A null return means no row matched, not that a read failed; a failing query throws
        // instead.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that emits the list of rows whose selected_flat equals value, then emits
   * again after each change to flat_table while it is subscribed.
   */
  @Override
  public Flowable<List<FlatTable>> getSelectedFlatRx(int value) {
    final String _sql = "SELECT * FROM flat_table WHERE selected_flat IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    // RxRoom re-runs the callable whenever the tracker reports flat_table changed; false again
    // means no surrounding transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"flat_table"}, new Callable<List<FlatTable>>() {
      @Override
      public List<FlatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
          final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
          final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
          final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
          final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
          final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
          final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
          final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
          final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
          final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
          final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
          final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
          final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
          final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
          final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
          final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
          final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
          final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
          final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
          final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
          final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
          final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
          final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
          final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
          // Always returns a list, empty when nothing matches, so the callable never produces a
          // null emission.
          final List<FlatTable> _result = new ArrayList<FlatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlatTable _item;
            _item = new FlatTable();
            final String _tmpUserid;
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
            final String _tmpLogoPath;
            _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            _item.setLogoPath(_tmpLogoPath);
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
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item.setSelected(_tmpSelected);
            final String _tmpFlatLatLong;
            _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
            _item.setFlatLatLong(_tmpFlatLatLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as getAll: the bound statement outlives any single emission, so it is
        // released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row whose sc_res_id is any of the given ids, or null. The SQL text is built
   * on each call because the number of placeholders depends on the list size.
   */
  @Override
  public FlatTable getFlatOfResId(List<String> ScResIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM flat_table WHERE sc_res_id IN (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = ScResIds.size();
    // Writes one ? per id, separated by commas. Example: ids ["7","9"] give _inputSize 2 and the
    // text SELECT * FROM flat_table WHERE sc_res_id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders; with an
    // empty list it is 0 and the text ends in IN ().
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order starting at 1, so placeholder k gets the k-th id; a repeated id
    // only repeats a value inside the IN list.
    for (String _item : ScResIds) {
      // A null id binds NULL, which never equals any sc_res_id, so it adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A blocking read on the caller's thread, under the same main-thread rule as the other direct
    // reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfScSmId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_id");
      final int _cursorIndexOfScResId = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_id");
      final int _cursorIndexOfScResFname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_fname");
      final int _cursorIndexOfScResMname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mname");
      final int _cursorIndexOfScResLname = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_lname");
      final int _cursorIndexOfScResEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_email");
      final int _cursorIndexOfScResMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_mobile");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfScResArea = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_area");
      final int _cursorIndexOfScResGender = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_gender");
      final int _cursorIndexOfScResBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_block");
      final int _cursorIndexOfScResFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_flat");
      final int _cursorIndexOfScResResidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_resident_type");
      final int _cursorIndexOfResuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "resuserid");
      final int _cursorIndexOfResusername = CursorUtil.getColumnIndexOrThrow(_cursor, "resusername");
      final int _cursorIndexOfStUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st_user_status");
      final int _cursorIndexOfRoleid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleid");
      final int _cursorIndexOfScSmName = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_name");
      final int _cursorIndexOfScSmLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo");
      final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_logo_path");
      final int _cursorIndexOfScSmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_image");
      final int _cursorIndexOfScSmAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_sm_address");
      final int _cursorIndexOfStSgId = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_id");
      final int _cursorIndexOfStSgDomainName = CursorUtil.getColumnIndexOrThrow(_cursor, "st_sg_domain_name");
      final int _cursorIndexOfScResCity = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_res_city");
      final int _cursorIndexOfUserorder = CursorUtil.getColumnIndexOrThrow(_cursor, "userorder");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_flat");
      final int _cursorIndexOfFlatLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "flatLatLong");
      final FlatTable _result;
      // When the ids match several rows, only the first cursor row is kept, and because the query
      // sets no order, callers should not rely on which row that is.
      if(_cursor.moveToFirst()) {
        _result = new FlatTable();
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _result.setUserid(_tmpUserid);
        final String _tmpScSmId;
        _tmpScSmId = _cursor.getString(_cursorIndexOfScSmId);
        _result.setScSmId(_tmpScSmId);
        final String _tmpScResId;
        _tmpScResId = _cursor.getString(_cursorIndexOfScResId);
        _result.setScResId(_tmpScResId);
        final String _tmpScResFname;
        _tmpScResFname = _cursor.getString(_cursorIndexOfScResFname);
        _result.setScResFname(_tmpScResFname);
        final String _tmpScResMname;
        _tmpScResMname = _cursor.getString(_cursorIndexOfScResMname);
        _result.setScResMname(_tmpScResMname);
        final String _tmpScResLname;
        _tmpScResLname = _cursor.getString(_cursorIndexOfScResLname);
        _result.setScResLname(_tmpScResLname);
        final String _tmpScResEmail;
        _tmpScResEmail = _cursor.getString(_cursorIndexOfScResEmail);
        _result.setScResEmail(_tmpScResEmail);
        final String _tmpScResMobile;
        _tmpScResMobile = _cursor.getString(_cursorIndexOfScResMobile);
        _result.setScResMobile(_tmpScResMobile);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final String _tmpScResArea;
        _tmpScResArea = _cursor.getString(_cursorIndexOfScResArea);
        _result.setScResArea(_tmpScResArea);
        final String _tmpScResGender;
        _tmpScResGender = _cursor.getString(_cursorIndexOfScResGender);
        _result.setScResGender(_tmpScResGender);
        final String _tmpScResBlock;
        _tmpScResBlock = _cursor.getString(_cursorIndexOfScResBlock);
        _result.setScResBlock(_tmpScResBlock);
        final String _tmpScResFlat;
        _tmpScResFlat = _cursor.getString(_cursorIndexOfScResFlat);
        _result.setScResFlat(_tmpScResFlat);
        final String _tmpScResResidentType;
        _tmpScResResidentType = _cursor.getString(_cursorIndexOfScResResidentType);
        _result.setScResResidentType(_tmpScResResidentType);
        final String _tmpResuserid;
        _tmpResuserid = _cursor.getString(_cursorIndexOfResuserid);
        _result.setResuserid(_tmpResuserid);
        final String _tmpResusername;
        _tmpResusername = _cursor.getString(_cursorIndexOfResusername);
        _result.setResusername(_tmpResusername);
        final String _tmpStUserStatus;
        _tmpStUserStatus = _cursor.getString(_cursorIndexOfStUserStatus);
        _result.setStUserStatus(_tmpStUserStatus);
        final String _tmpRoleid;
        _tmpRoleid = _cursor.getString(_cursorIndexOfRoleid);
        _result.setRoleid(_tmpRoleid);
        final String _tmpScSmName;
        _tmpScSmName = _cursor.getString(_cursorIndexOfScSmName);
        _result.setScSmName(_tmpScSmName);
        final String _tmpScSmLogo;
        _tmpScSmLogo = _cursor.getString(_cursorIndexOfScSmLogo);
        _result.setScSmLogo(_tmpScSmLogo);
        final String _tmpLogoPath;
        _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
        _result.setLogoPath(_tmpLogoPath);
        final String _tmpScSmImage;
        _tmpScSmImage = _cursor.getString(_cursorIndexOfScSmImage);
        _result.setScSmImage(_tmpScSmImage);
        final String _tmpScSmAddress;
        _tmpScSmAddress = _cursor.getString(_cursorIndexOfScSmAddress);
        _result.setScSmAddress(_tmpScSmAddress);
        final String _tmpStSgId;
        _tmpStSgId = _cursor.getString(_cursorIndexOfStSgId);
        _result.setStSgId(_tmpStSgId);
        final String _tmpStSgDomainName;
        _tmpStSgDomainName = _cursor.getString(_cursorIndexOfStSgDomainName);
        _result.setStSgDomainName(_tmpStSgDomainName);
        final String _tmpScResCity;
        _tmpScResCity = _cursor.getString(_cursorIndexOfScResCity);
        _result.setScResCity(_tmpScResCity);
        final String _tmpUserorder;
        _tmpUserorder = _cursor.getString(_cursorIndexOfUserorder);
        _result.setUserorder(_tmpUserorder);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final String _tmpFlatLatLong;
        _tmpFlatLatLong = _cursor.getString(_cursorIndexOfFlatLatLong);
        _result.setFlatLatLong(_tmpFlatLatLong);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement was built for this call's argument count, so it goes back to the pool right
      // after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns the resuserid of one row that has it set, or null when the table is empty or every
   * row's resuserid is NULL.
   */
  @Override
  public String getUserIdNotNull() {
    // LIMIT 1 stops after one row; with several candidates the row chosen follows SQLite's scan
    // order, because there is no ORDER BY.
    final String _sql = "SELECT resuserid FROM flat_table WHERE resuserid  IS NOT NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only resuserid is selected, so it is column 0 of the result, and no name lookup is
        // needed.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
