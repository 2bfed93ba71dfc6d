/*
 * Stores and reads rows of the chat_directory_group SQLite table through Room, turning each row
 * into a DirectoryGroupSet and back across eighteen columns. Three of those columns hold string
 * lists that JsonListHelper turns into single text values, and two hold booleans as 1 or 0. Write
 * methods go through adapters or shared statements built in the constructor, and each one runs in
 * its own transaction on the RoomDatabase in __db. Reads come in three shapes. LiveData and RxJava
 * Flowable results re-run their query whenever the table is invalidated, and plain methods query
 * once on the calling thread. Every read looks up column indexes by name and then fills a new
 * object through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.initialData;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.converters.JsonListHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no row data of its own, only the database handle and reusable write statements; every read
 * builds new DirectoryGroupSet objects each time it runs.
 */
public final class DirectGroupSetDao_Impl implements DirectGroupSetDao {
  /**
   * Source of transactions, of the connection that cursors are read from, and of the invalidation
   * tracker. Its table-change signals make the LiveData and Flowable reads run their query again.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DirectoryGroupSet objects with INSERT OR REPLACE. Both insert and insertAll go
   * through it, so they share its conflict handling and its mapping from columns to placeholders.
   */
  private final EntityInsertionAdapter<DirectoryGroupSet> __insertionAdapterOfDirectoryGroupSet;

  /**
   * Removes a row by groupId alone; delete is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<DirectoryGroupSet> __deletionAdapterOfDirectoryGroupSet;

  /**
   * Holds one compiled UPDATE for updateGroupDetail. A caller acquires it, binds all five
   * placeholders, runs it, then releases it so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupDetail;

  /**
   * Compiled UPDATE behind exitGroup, reused across calls in the same order: acquire, bind,
   * execute, release.
   */
  private final SharedSQLiteStatement __preparedStmtOfExitGroup;

  /**
   * Compiled DELETE behind deleteGroup. It matches rows by groupName rather than by the groupId
   * key that the deletion adapter uses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  /**
   * Compiled DELETE with no WHERE clause, behind nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only creates statement holders. Room compiles each SQL string on its first acquire, so
   * building this object runs no SQL.
   */
  public DirectGroupSetDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL and the bind indexes below must stay in step: placeholder n
    // receives the nth listed column. For example, 6 is groupName and 16 is activatedUserSet.
    this.__insertionAdapterOfDirectoryGroupSet = new EntityInsertionAdapter<DirectoryGroupSet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that clashes on a primary or unique key and then inserts the
        // new one. Re-inserting an existing groupId therefore overwrites every column, isJoined
        // included, with the passed object's values. nullif(?, 0) stores NULL when groupId is 0;
        // if that column is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid.
        return "INSERT OR REPLACE INTO `chat_directory_group` (`groupId`,`state`,`adminUserSet`,`fileId`,`type`,`groupName`,`displayName`,`memberType`,`numberOfMembers`,`userDisplayName`,`hubName`,`userName`,`description`,`mode`,`memberUserSet`,`activatedUserSet`,`isClub`,`isJoined`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DirectoryGroupSet value) {
        // groupId is a primitive long and is always bound; a value of 0 reaches the table as NULL
        // through nullif in the SQL.
        stmt.bindLong(1, value.getGroupId());
        // Each nullable String is bound with bindNull when it is null, because Android's
        // bindString rejects a null value.
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
        // adminUserSet is stored as one text value produced by JsonListHelper; when that
        // conversion yields null, the column gets SQL NULL.
        final String _tmp = JsonListHelper.toStringListJson(value.getAdminUserSet());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayName());
        }
        if (value.getMemberType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberType());
        }
        // numberOfMembers is a String field, so it is bound and stored as text, not as an integer.
        if (value.getNumberOfMembers() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNumberOfMembers());
        }
        if (value.getUserDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserDisplayName());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHubName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getMode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMode());
        }
        // memberUserSet takes placeholder 15 in the same serialized form as adminUserSet. All
        // three list columns are read back through JsonListHelper.fromStringListJson.
        final String _tmp_1 = JsonListHelper.toStringListJson(value.getMemberUserSet());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // activatedUserSet fills placeholder 16; only the two boolean placeholders remain after
        // it.
        final String _tmp_2 = JsonListHelper.toStringListJson(value.getActivatedUserSet());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // SQLite has no boolean type, so isClub is bound as 1 for true and 0 for false. The read
        // paths turn any nonzero value back into true.
        final int _tmp_3 = value.isClub() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.isJoined() ? 1 : 0;
        // isJoined uses the same 1 or 0 encoding. An object with isJoined false writes 0, so
        // replacing an existing joined group through insert clears its joined flag.
        stmt.bindLong(18, _tmp_4);
      }
    };
    // The bind step uses only the key, so two DirectoryGroupSet objects with the same groupId
    // delete the same row.
    this.__deletionAdapterOfDirectoryGroupSet = new EntityDeletionOrUpdateAdapter<DirectoryGroupSet>(__db) {
      @Override
      public String createQuery() {
        // A groupId with no matching row deletes nothing and raises no error.
        return "DELETE FROM `chat_directory_group` WHERE `groupId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DirectoryGroupSet value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__preparedStmtOfUpdateGroupDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders come in the order displayName, mode, description, fileId, groupName. That
        // differs from updateGroupDetail's parameter order, and its bind indexes follow this SQL.
        // IS rather than = lets a NULL groupName match rows whose groupName is NULL, where = would
        // match none. Every row with that name changes, because groupName is not the key the
        // adapters use.
        final String _query = "UPDATE chat_directory_group SET displayName = ? , mode=? , description =?,fileId=?  WHERE groupName IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfExitGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the isJoined flag. The row stays in the table and in unfiltered reads, but
        // it no longer appears in the isJoined==1 queries.
        final String _query = "UPDATE chat_directory_group SET isJoined =0 WHERE groupName IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose groupName IS the bound value, including NULL-named rows when
        // null is passed.
        final String _query = "DELETE FROM chat_directory_group WHERE groupName IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of chat_directory_group is deleted.
        final String _query = "DELETE FROM chat_directory_group";
        return _query;
      }
    };
  }

  /**
   * Single-row insert; the transaction lets a failed insert leave the table untouched.
   */
  @Override
  public void insert(final DirectoryGroupSet repos) {
    // Room's check that this blocking call is not made inside a transaction opened by a suspending
    // call, which Room forbids; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its own shared statement, binds the object and executes. If it
      // throws, setTransactionSuccessful below is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfDirectoryGroupSet.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed; it commits only when
      // it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction, so if any insert fails, rows written earlier in the
   * same call roll back too. Within one list, later entries win on key clashes: two objects with
   * groupId 5 leave one row holding the second object's values. An empty list changes nothing.
   */
  @Override
  public void insertAll(final List<DirectoryGroupSet> repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's Iterable overload acquires one statement, rebinds and executes it for each
      // element, then releases it once.
      __insertionAdapterOfDirectoryGroupSet.insert(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the object's groupId inside a transaction; a missing row is not an error.
   */
  @Override
  public void delete(final DirectoryGroupSet repos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, and this method discards that count.
      __deletionAdapterOfDirectoryGroupSet.handle(repos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites four descriptive columns of each row whose groupName matches. Other columns, such
   * as the member lists and both flags, keep their values. A null argument writes SQL NULL into
   * its column rather than leaving that column unchanged.
   */
  @Override
  public void updateGroupDetail(final String groupName, final String displayName,
      final String description, final String mode, final String fileId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE, which must be released after use; the finally block below
    // does that.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupDetail.acquire();
    // Indexes follow the placeholder order in the SQL, not the parameter list: displayName is 1,
    // mode 2, description 3, fileId 4 and groupName 5.
    int _argIndex = 1;
    if (displayName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayName);
    }
    _argIndex = 2;
    if (mode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mode);
    }
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    // groupName fills the last placeholder, the one in the WHERE clause. Null here matches
    // NULL-named rows because the SQL uses IS.
    _argIndex = 5;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    // Binding comes before the transaction because it only sets statement values and touches no
    // table data.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is discarded here; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction closes first and the statement is released after, both in finally, so the
      // statement goes back to its holder even when the UPDATE throws.
      __db.endTransaction();
      __preparedStmtOfUpdateGroupDetail.release(_stmt);
    }
  }

  /**
   * Writes 0 into isJoined for the group with this name, in its own transaction.
   */
  @Override
  public void exitGroup(final String groupName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExitGroup.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL, which the IS comparison matches against NULL-named rows.
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    __db.beginTransaction();
    try {
      // Updates every row with that name; finding no row is accepted silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfExitGroup.release(_stmt);
    }
  }

  /**
   * Removes rows by groupName, whereas delete removes by groupId; both run in their own
   * transaction.
   */
  @Override
  public void deleteGroup(final String groupName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
    int _argIndex = 1;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    __db.beginTransaction();
    try {
      // Once this commits, the table's LiveData and Flowable reads are invalidated and run their
      // queries again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroup.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one transaction. Nothing is bound because the DELETE has no
   * placeholders.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is discarded; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Observable list of rows whose isClub matches the flag, sorted by displayName. The query object
   * is acquired once here and reused on every re-run, so it is released only when the Callable is
   * finalized.
   */
  @Override
  public LiveData<List<DirectoryGroupSet>> getAll(final boolean isClub) {
    // isClub LIKE (?) receives the integer 1 or 0. With no wildcard in the pattern, LIKE compares
    // the text forms, so a stored 1 matches a bound 1. ORDER BY displayName ASC puts rows with a
    // NULL displayName first, since SQLite sorts NULL below every other value.
    final String _sql = "SELECT * FROM chat_directory_group WHERE isClub LIKE (?) ORDER BY displayName ASC";
    // Takes a pooled query object sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Java boolean becomes 1 or 0, the same encoding the insertion adapter writes.
    final int _tmp = isClub ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room watches chat_directory_group and re-runs the Callable on its query executor whenever
    // the table changes while the LiveData has an active observer. The false argument means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_directory_group"}, false, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        // No cancellation signal is passed, so each run reads the full result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order. A column missing
          // from the table throws here, instead of letting values land in the wrong fields.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          // Pre-sized to the row count; an empty result yields an empty list, never null.
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to a row and ends
          // the loop after the last one.
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            // A fresh object per row, filled only through setters after its no-argument
            // constructor.
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            // groupId is read as a long, matching how the insertion adapter bound it.
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            // The stored text goes back through JsonListHelper to rebuild the List<String>. A NULL
            // column reaches it as a null String from getString.
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            // numberOfMembers comes back through getString, keeping the text form it was stored
            // in.
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            // Any nonzero integer reads as true: 1 gives true and 0 gives false.
            _tmpIsClub = _tmp != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _item.setJoined(_tmpIsJoined);
            _result.add(_item);
          }
          // The LiveData posts this list. A later table change produces a new list with new
          // objects instead of altering this one.
          return _result;
        } finally {
          // The cursor is closed on every run, even if mapping a row throws.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected. Only then is the pooled query returned, since
      // each re-run needed it until that point.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flowable form of getAll(isClub). It emits the current list on subscription and again after
   * each commit that touches the table.
   */
  @Override
  public Flowable<List<DirectoryGroupSet>> getAllRx(final boolean isClub) {
    final String _sql = "SELECT * FROM chat_directory_group WHERE isClub LIKE (?) ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isClub ? 1 : 0;
    // Bound once; every emission re-runs the query with this same value.
    _statement.bindLong(_argIndex, _tmp);
    // RxRoom runs the Callable for each emission, and the false argument again means no
    // transaction around the read.
    return RxRoom.createFlowable(__db, false, new String[]{"chat_directory_group"}, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        // Each emission opens its own cursor and closes it in finally, so no cursor outlives one
        // emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          // An empty match emits an empty list. Flowable emissions cannot be null, and this list
          // never is.
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            // displayName comes back as stored, including null, so callers see the same value the
            // SQL sorted on.
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _item.setJoined(_tmpIsJoined);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the Callable is collected, after the Flowable
      // no longer uses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes at most one group, selected by name; the LiveData value is null when no row matches.
   */
  @Override
  public LiveData<DirectoryGroupSet> getById(final String groupName) {
    // IN with one placeholder acts as equality. A null groupName binds NULL, and NULL IN (NULL) is
    // not true, so no row matches and the value is null. The write methods use IS, under which a
    // null name would match.
    final String _sql = "SELECT * FROM chat_directory_group WHERE groupName IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_directory_group"}, false, new Callable<DirectoryGroupSet>() {
      @Override
      public DirectoryGroupSet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final DirectoryGroupSet _result;
          // Only the first row is read. If several rows share a groupName, which one comes first
          // is not fixed, because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            // The object is created only when a row exists, so no half-filled group is ever
            // posted.
            _result = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _result.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _result.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _result.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _result.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _result.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _result.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _result.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _result.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _result.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            _result.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _result.setJoined(_tmpIsJoined);
          } else {
            // With no row, null is posted, so observers must handle a null group.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the one-argument pooled query once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every row, unfiltered, ordered by displayName.
   */
  @Override
  public LiveData<List<DirectoryGroupSet>> getAll() {
    final String _sql = "SELECT * FROM chat_directory_group ORDER BY displayName ASC";
    // Zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_directory_group"}, false, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups happen once per run, before the row loop, not once per row.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          // Rows arrive in displayName order from the SQL, and appending keeps that order in the
          // list.
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _item.setJoined(_tmpIsJoined);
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
   * Flowable counterpart of getAll(): the same unfiltered rows in displayName order, emitted again
   * after each change to the table.
   */
  @Override
  public Flowable<List<DirectoryGroupSet>> getAllRx() {
    final String _sql = "SELECT * FROM chat_directory_group ORDER BY displayName ASC";
    // Zero-argument pooled query, held for as long as the Flowable's Callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only chat_directory_group is listed, so writes to other tables do not trigger an emission.
    return RxRoom.createFlowable(__db, false, new String[]{"chat_directory_group"}, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _item.setJoined(_tmpIsJoined);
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
   * Observable list of rows whose isClub is exactly the integer 1, sorted by displayName.
   */
  @Override
  public LiveData<List<DirectoryGroupSet>> getAllClub() {
    // == 1 compares numbers directly, unlike the LIKE form that getAll(isClub) uses.
    final String _sql = "SELECT * FROM chat_directory_group WHERE isClub == 1 ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_directory_group"}, false, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            // Every row here passed isClub == 1, so setClub always receives true.
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            _item.setJoined(_tmpIsJoined);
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
   * Observable list of rows with isJoined 1. After exitGroup sets a row's isJoined to 0, the next
   * re-run drops that group from the list.
   */
  @Override
  public LiveData<List<DirectoryGroupSet>> getAllJoinedGroup() {
    final String _sql = "SELECT * FROM chat_directory_group WHERE isJoined==1 ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_directory_group"}, false, new Callable<List<DirectoryGroupSet>>() {
      @Override
      public List<DirectoryGroupSet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
          final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
          final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
          final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
          final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
          final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryGroupSet _item;
            _item = new DirectoryGroupSet();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final List<String> _tmpAdminUserSet;
            _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
            _item.setAdminUserSet(_tmpAdminUserSet);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item.setMode(_tmpMode);
            final List<String> _tmpMemberUserSet;
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
            _item.setMemberUserSet(_tmpMemberUserSet);
            final List<String> _tmpActivatedUserSet;
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_1 != 0;
            // Rows here passed isJoined==1, so every item gets setJoined(true).
            _item.setJoined(_tmpIsJoined);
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
   * Blocking read of rows with isClub 1, run once on the caller's thread with no later updates.
   * Room's query call rejects the main thread unless the database was built to allow it.
   */
  @Override
  public List<DirectoryGroupSet> getAllClubDir() {
    // Same SQL as getAllClub, so the blocking and observable forms return the same rows for the
    // same table contents.
    final String _sql = "SELECT * FROM chat_directory_group WHERE isClub == 1 ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query opens, so a forbidden call fails without reading anything.
    __db.assertNotSuspendingTransaction();
    // Unlike the observable reads, the query runs here and its result is returned directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
      final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
      final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      // An empty result gives an empty list.
      final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DirectoryGroupSet _item;
        _item = new DirectoryGroupSet();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final List<String> _tmpAdminUserSet;
        _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
        _item.setAdminUserSet(_tmpAdminUserSet);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpMemberType;
        _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpNumberOfMembers;
        _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
        _item.setNumberOfMembers(_tmpNumberOfMembers);
        final String _tmpUserDisplayName;
        _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
        _item.setUserDisplayName(_tmpUserDisplayName);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _item.setHubName(_tmpHubName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final List<String> _tmpMemberUserSet;
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
        _item.setMemberUserSet(_tmpMemberUserSet);
        final List<String> _tmpActivatedUserSet;
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
        _item.setActivatedUserSet(_tmpActivatedUserSet);
        final boolean _tmpIsClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsJoined;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpIsJoined = _tmp_1 != 0;
        _item.setJoined(_tmpIsJoined);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released as soon as the list is built, or on
      // failure, because nothing runs this query again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking snapshot of every row ordered by displayName, for callers that need the data once.
   */
  @Override
  public List<DirectoryGroupSet> getAllDirect() {
    // Same SQL as getAll() and getAllRx().
    final String _sql = "SELECT * FROM chat_directory_group ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; later table changes are not reflected in the returned
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
      final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
      final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DirectoryGroupSet _item;
        _item = new DirectoryGroupSet();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final List<String> _tmpAdminUserSet;
        _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
        _item.setAdminUserSet(_tmpAdminUserSet);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpMemberType;
        _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpNumberOfMembers;
        _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
        _item.setNumberOfMembers(_tmpNumberOfMembers);
        final String _tmpUserDisplayName;
        _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
        _item.setUserDisplayName(_tmpUserDisplayName);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _item.setHubName(_tmpHubName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final List<String> _tmpMemberUserSet;
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
        _item.setMemberUserSet(_tmpMemberUserSet);
        final List<String> _tmpActivatedUserSet;
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
        _item.setActivatedUserSet(_tmpActivatedUserSet);
        final boolean _tmpIsClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsJoined;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpIsJoined = _tmp_1 != 0;
        _item.setJoined(_tmpIsJoined);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking snapshot of the joined groups, reflecting any exitGroup calls that committed before
   * it runs.
   */
  @Override
  public List<DirectoryGroupSet> getAllJoinedGroupDir() {
    // Same filter as getAllJoinedGroup, so each returned item has isJoined true.
    final String _sql = "SELECT * FROM chat_directory_group WHERE isJoined==1 ORDER BY displayName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
      final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
      final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final List<DirectoryGroupSet> _result = new ArrayList<DirectoryGroupSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DirectoryGroupSet _item;
        _item = new DirectoryGroupSet();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final List<String> _tmpAdminUserSet;
        _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
        _item.setAdminUserSet(_tmpAdminUserSet);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpMemberType;
        _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        _item.setMemberType(_tmpMemberType);
        final String _tmpNumberOfMembers;
        _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
        _item.setNumberOfMembers(_tmpNumberOfMembers);
        final String _tmpUserDisplayName;
        _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
        _item.setUserDisplayName(_tmpUserDisplayName);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _item.setHubName(_tmpHubName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final List<String> _tmpMemberUserSet;
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
        _item.setMemberUserSet(_tmpMemberUserSet);
        final List<String> _tmpActivatedUserSet;
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
        _item.setActivatedUserSet(_tmpActivatedUserSet);
        final boolean _tmpIsClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsJoined;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpIsJoined = _tmp_1 != 0;
        _item.setJoined(_tmpIsJoined);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by name. It returns the first matching group, or null when none matches or
   * when groupName is null, since IN (?) never matches NULL.
   */
  @Override
  public DirectoryGroupSet getByIdDir(final String groupName) {
    // Same SQL as getById, run once instead of being observed.
    final String _sql = "SELECT * FROM chat_directory_group WHERE groupName IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread with the name already bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdminUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserSet");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMemberType = CursorUtil.getColumnIndexOrThrow(_cursor, "memberType");
      final int _cursorIndexOfNumberOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMembers");
      final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayName");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hubName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfMemberUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "memberUserSet");
      final int _cursorIndexOfActivatedUserSet = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedUserSet");
      final int _cursorIndexOfIsClub = CursorUtil.getColumnIndexOrThrow(_cursor, "isClub");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final DirectoryGroupSet _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new DirectoryGroupSet();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final List<String> _tmpAdminUserSet;
        _tmpAdminUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfAdminUserSet));
        _result.setAdminUserSet(_tmpAdminUserSet);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _result.setFileId(_tmpFileId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpMemberType;
        _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
        _result.setMemberType(_tmpMemberType);
        final String _tmpNumberOfMembers;
        _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
        _result.setNumberOfMembers(_tmpNumberOfMembers);
        final String _tmpUserDisplayName;
        _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
        _result.setUserDisplayName(_tmpUserDisplayName);
        final String _tmpHubName;
        _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        _result.setHubName(_tmpHubName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final List<String> _tmpMemberUserSet;
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfMemberUserSet));
        _result.setMemberUserSet(_tmpMemberUserSet);
        final List<String> _tmpActivatedUserSet;
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_cursor.getString(_cursorIndexOfActivatedUserSet));
        _result.setActivatedUserSet(_tmpActivatedUserSet);
        // Uses the same nonzero-means-true rule as the other reads, written inline: a stored 0
        // gives false.
        _result.setClub(_cursor.getInt(_cursorIndexOfIsClub) != 0);
        _result.setJoined(_cursor.getInt(_cursorIndexOfIsJoined) != 0);
      } else {
        _result = null;
      }
      // Callers must check for null; a missing group raises no exception.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after use because nothing re-runs it.
      _statement.release();
    }
  }
}
