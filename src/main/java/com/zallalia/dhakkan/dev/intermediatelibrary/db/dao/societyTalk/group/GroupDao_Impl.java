/*
 * Stores and reads GroupDetail rows in a Room-managed SQLite table, turning each object into
 * sixteen bound column values and each cursor row back into an object. The write methods insert,
 * insertAll, delete and nukeTable each run inside their own transaction on the shared database
 * handle, so an exception part-way leaves the table as it was. Reads come in three shapes:
 * blocking lists, LiveData and an Rx Flowable, and the last two rerun their query whenever the
 * invalidation tracker reports a change to the GroupDetail table. Both string lists are stored as
 * JSON text through JsonListHelper, and both booleans as 1 or 0.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.group;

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

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.group.GroupDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.converters.JsonListHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The five read methods repeat one identical column-to-field mapping, and the insert adapter
 * repeats the same column list. Adding or renaming a column therefore means changing the INSERT
 * text, the bind indexes and every one of those five mapping blocks together, or reads will throw
 * or drop the field.
 */
public final class GroupDao_Impl implements GroupDao {
  /**
   * One handle is shared by all adapters and queries below. Its transaction calls wrap every
   * write, and its invalidation tracker decides when the LiveData and Flowable reads run their
   * query again.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll, so the INSERT OR
   * REPLACE statement is compiled once and rebound for each object instead of being rebuilt per
   * call.
   */
  private final EntityInsertionAdapter<GroupDetail> __insertionAdapterOfGroupDetail;

  /**
   * Used only by delete; it matches rows on groupId alone, so the other fields of the object
   * passed in have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<GroupDetail> __deletionAdapterOfGroupDetail;

  /**
   * Reusable statement that empties the whole table. A caller must acquire it before use and
   * release it afterwards, as nukeTable does, so the next caller can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only creates the three statement holders around the given database; no SQL is compiled or run
   * here, because each holder prepares its statement the first time a write method uses it.
   */
  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDetail = new EntityInsertionAdapter<GroupDetail>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers used in bind: groupId is 1,
        // fileId 2, and so on up to isJoined at 16. OR REPLACE means an object whose key matches
        // an existing row overwrites that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `GroupDetail` (`groupId`,`fileId`,`type`,`groupName`,`displayName`,`memberType`,`numberOfMembers`,`userDisplayName`,`hubName`,`userName`,`description`,`mode`,`memberUserSet`,`activatedUserSet`,`isClub`,`isJoined`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetail value) {
        // groupId is bound as a number with no null check. Each text field after it is checked,
        // and a null getter result is written as SQL NULL, not as an empty string, so reads hand
        // back null for it.
        stmt.bindLong(1, value.getGroupId());
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
        if (value.getMemberType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemberType());
        }
        if (value.getNumberOfMembers() == null) {
          stmt.bindNull(7);
        } else {
          // numberOfMembers is written as text, not as a number, so any SQL ordering or comparison
          // on it follows text rules; for example "10" sorts before "9".
          stmt.bindString(7, value.getNumberOfMembers());
        }
        if (value.getUserDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserDisplayName());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHubName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMode());
        }
        // The member list is first turned into a string by the JSON helper; whatever that call
        // returns is written to column 13, and a null result becomes SQL NULL.
        final String _tmp = JsonListHelper.toStringListJson(value.getMemberUserSet());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // Same conversion for the activated-user list into column 14; the read paths undo it with
        // fromStringListJson on the same column.
        final String _tmp_1 = JsonListHelper.toStringListJson(value.getActivatedUserSet());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // Booleans become 1 for true and 0 for false in columns 15 and 16. The read loops turn any
        // non-zero stored value back into true, so only 0 reads as false.
        final int _tmp_2 = (value.isClub()) ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = (value.isJoined()) ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
      }
    };
    this.__deletionAdapterOfGroupDetail = new EntityDeletionOrUpdateAdapter<GroupDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears in the WHERE clause, so exactly one placeholder is bound
        // below.
        return "DELETE FROM `GroupDetail` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetail value) {
        // Binds the same getGroupId value the insert uses at index 1. If no row has that id the
        // statement removes nothing, and delete still commits without an error.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, club and non-club alike.
        final String _query = "DELETE FROM GroupDetail";
        return _query;
      }
    };
  }

  /**
   * Writes one group inside its own transaction. setTransactionSuccessful is reached only after
   * the insert returns, so if binding or executing throws, endTransaction in the finally block
   * rolls the change back and the exception reaches the caller.
   */
  @Override
  public void insert(final GroupDetail group) {
    // Throws if the current thread is inside one of Room's suspending transactions, where blocking
    // DAO calls like this one are not allowed.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfGroupDetail.insert(group);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes the row whose groupId equals the object's id. handle returns how many rows were
   * affected, but that count is dropped here, so callers cannot tell a hit from a miss.
   */
  @Override
  public void delete(final GroupDetail group) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfGroupDetail.handle(group);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. The statement is acquired before the transaction begins
   * and released in the finally block after endTransaction, so it goes back for reuse even when
   * the delete throws.
   */
  @Override
  public void nukeTable() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfNukeTable.acquire();
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the value is not used.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * The list overload binds and runs each element in turn on the one shared statement, all inside
   * this single transaction, so on an exception none of the groups stay written. An empty list
   * commits with no change; later elements replace earlier ones that share a key.
   */
  @Override
  public void insertAll(final List<GroupDetail> groups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfGroupDetail.insert(groups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns a Flowable that emits the matching groups once on subscription and again after each
   * change to GroupDetail that the tracker reports.
   */
  @Override
  public Flowable<List<GroupDetail>> getAllRx(final boolean isClub) {
    // LIKE compares the text forms of the stored flag and the bound value. Passing true binds 1,
    // which matches rows stored with 1; passing false binds 0 and matches only rows stored with 0.
    final String _sql = "SELECT * FROM GroupDetail WHERE isClub LIKE (?)";
    // Takes a pooled query object with one argument slot. It stays bound for the life of the
    // Flowable because the Callable below reuses it on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = (isClub) ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The first false means the query is not wrapped in a transaction. The table name array lists
    // what the tracker watches, so a change to any row of GroupDetail triggers a new query, even a
    // change that cannot affect this filter.
    return RxRoom.createFlowable(this.__db, false, new String[]{"GroupDetail"}, new Callable<List<GroupDetail>>() {
      @Override
      public List<GroupDetail> call() throws Exception {
        // false asks for the cursor as is, without first copying it into memory, and null means
        // the query takes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop rather than per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
          // from the result, which stops the whole read.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
          // Presized to the row count, so adding the mapped objects never grows the array.
          final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
          // The cursor starts before the first row; with zero rows the loop body never runs and an
          // empty list, not null, is returned.
          while (_cursor.moveToNext()) {
            final GroupDetail _item;
            _item = new GroupDetail();
            final long _tmpGroupId;
            // An Android SQLite cursor gives 0 for a NULL value read as a long or int, so a NULL
            // groupId reads as 0 and a NULL flag reads as false.
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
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
            List<String> _tmpMemberUserSet;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMemberUserSet);
            // The stored JSON text, or null for a NULL column, goes back through the helper, and
            // whatever list it returns, null included, is set on the item.
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp);
            _item.setMemberUserSet(_tmpMemberUserSet);
            List<String> _tmpActivatedUserSet;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivatedUserSet);
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_1);
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_3 != 0;
            _item.setJoined(_tmpIsJoined);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, but the statement is
          // kept because the next rerun needs it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this Callable is garbage collected, since the
        // Flowable can rerun the query any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the same club filter: the query runs on the calling thread and returns a
   * one-time snapshot that does not update later.
   */
  @Override
  public List<GroupDetail> getAllSimple(final boolean isClub) {
    final String _sql = "SELECT * FROM GroupDetail WHERE isClub LIKE (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = (isClub) ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupDetail _item;
        _item = new GroupDetail();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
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
        List<String> _tmpMemberUserSet;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMemberUserSet);
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp_1);
        _item.setMemberUserSet(_tmpMemberUserSet);
        List<String> _tmpActivatedUserSet;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfActivatedUserSet);
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_2);
        _item.setActivatedUserSet(_tmpActivatedUserSet);
        final boolean _tmpIsClub;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp_3 != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsJoined;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpIsJoined = _tmp_4 != 0;
        _item.setJoined(_tmpIsJoined);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor is closed because this statement serves one query only,
      // unlike the observable reads that keep theirs.
      _statement.release();
    }
  }

  /**
   * Returns LiveData over the same club filter; the query runs in the background when the LiveData
   * is observed and again after each tracked change to GroupDetail while it is still observed.
   */
  @Override
  public LiveData<List<GroupDetail>> getAll(final boolean isClub) {
    final String _sql = "SELECT * FROM GroupDetail WHERE isClub LIKE (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = (isClub) ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // false means the query runs outside a transaction; as with the Flowable, the bound statement
    // is shared by every rerun and freed only in finalize below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupDetail"}, false, new Callable<List<GroupDetail>>() {
      @Override
      public List<GroupDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
          final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupDetail _item;
            _item = new GroupDetail();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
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
            List<String> _tmpMemberUserSet;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMemberUserSet);
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp);
            _item.setMemberUserSet(_tmpMemberUserSet);
            List<String> _tmpActivatedUserSet;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivatedUserSet);
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_1);
            _item.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_3 != 0;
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
   * Blocking lookup of groups with one exact name and the given club flag.
   */
  @Override
  public List<GroupDetail> getGroupByName(final String groupName, final boolean isClub) {
    // IN with a single placeholder works as equality on groupName. A null name binds SQL NULL, and
    // since groupName IN (NULL) is never true, that call returns an empty list.
    final String _sql = "SELECT * FROM GroupDetail WHERE groupName IN(?) AND isClub LIKE (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // The flag goes in the second slot, after the name.
    _argIndex = 2;
    final int _tmp = (isClub) ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
      final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupDetail _item;
        _item = new GroupDetail();
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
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
        List<String> _tmpMemberUserSet;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMemberUserSet);
        _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp_1);
        _item.setMemberUserSet(_tmpMemberUserSet);
        List<String> _tmpActivatedUserSet;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfActivatedUserSet);
        _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_2);
        _item.setActivatedUserSet(_tmpActivatedUserSet);
        final boolean _tmpIsClub;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsClub);
        _tmpIsClub = _tmp_3 != 0;
        _item.setClub(_tmpIsClub);
        final boolean _tmpIsJoined;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpIsJoined = _tmp_4 != 0;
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
   * Returns LiveData of the groups whose ids are in the array and whose club flag matches, updated
   * after each tracked change to the table.
   */
  @Override
  public LiveData<List<GroupDetail>> loadAllByIds(final int[] groupIds, final boolean isClub) {
    // The SQL is built at run time because the number of placeholders depends on the array length.
    // For ids {4, 7, 9} it reads "... groupId IN (?,?,?) AND isClub LIKE (?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM GroupDetail WHERE groupId IN (");
    // A null array throws NullPointerException here. An empty array adds no placeholders, giving
    // IN (), which matches no rows in SQLite, and the flag is then bound at index 1.
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isClub LIKE (");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot per id plus one for the flag; for three ids that is 4 slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids take slots 1 to n in array order; each int is widened to a long when bound, and
    // duplicate ids only repeat a value in the IN list, so no row is returned twice.
    for (int _item : groupIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The flag takes the slot after the last id, for example slot 4 when there are three ids.
    _argIndex = 1 + _inputSize;
    final int _tmp = (isClub) ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupDetail"}, false, new Callable<List<GroupDetail>>() {
      @Override
      public List<GroupDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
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
          final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the id-binding loop
            // above in the same method.
            final GroupDetail _item_1;
            _item_1 = new GroupDetail();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item_1.setFileId(_tmpFileId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item_1.setGroupName(_tmpGroupName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item_1.setDisplayName(_tmpDisplayName);
            final String _tmpMemberType;
            _tmpMemberType = _cursor.getString(_cursorIndexOfMemberType);
            _item_1.setMemberType(_tmpMemberType);
            final String _tmpNumberOfMembers;
            _tmpNumberOfMembers = _cursor.getString(_cursorIndexOfNumberOfMembers);
            _item_1.setNumberOfMembers(_tmpNumberOfMembers);
            final String _tmpUserDisplayName;
            _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
            _item_1.setUserDisplayName(_tmpUserDisplayName);
            final String _tmpHubName;
            _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
            _item_1.setHubName(_tmpHubName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUserName(_tmpUserName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpMode;
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
            _item_1.setMode(_tmpMode);
            List<String> _tmpMemberUserSet;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMemberUserSet);
            _tmpMemberUserSet = JsonListHelper.fromStringListJson(_tmp);
            _item_1.setMemberUserSet(_tmpMemberUserSet);
            List<String> _tmpActivatedUserSet;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivatedUserSet);
            _tmpActivatedUserSet = JsonListHelper.fromStringListJson(_tmp_1);
            _item_1.setActivatedUserSet(_tmpActivatedUserSet);
            final boolean _tmpIsClub;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClub);
            _tmpIsClub = _tmp_2 != 0;
            _item_1.setClub(_tmpIsClub);
            final boolean _tmpIsJoined;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpIsJoined = _tmp_3 != 0;
            _item_1.setJoined(_tmpIsJoined);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as the other observable reads: the id placeholders and flag stay bound
        // for every rerun until this Callable is collected.
        _statement.release();
      }
    });
  }
}
