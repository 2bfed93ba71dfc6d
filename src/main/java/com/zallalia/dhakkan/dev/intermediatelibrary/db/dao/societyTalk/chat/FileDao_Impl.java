/*
 * Stores and reads chat file records in the SQLite table filetable through Room, mapping each
 * FileTable object to twelve columns. Writes use an insertion adapter, a delete-by-fileId adapter
 * and seven reusable UPDATE or DELETE statements, all built once in the constructor. Each write
 * method acquires its statement, binds arguments, runs it inside a transaction on the shared
 * RoomDatabase and releases it afterwards. Reads either run at once on the calling thread or are
 * wrapped as LiveData or RxJava Flowable sources that re-run their query whenever the invalidation
 * tracker reports a change to filetable. Every read copies a row column by column, with the two
 * boolean columns stored as 1 or 0.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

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

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FileDao_Impl implements FileDao {
  /**
   * Database shared by every adapter, statement and query in this class; all transactions and
   * cursors below are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole FileTable row; reused for both single and list inserts so the column order and
   * binding rules live in one place.
   */
  private final EntityInsertionAdapter<FileTable> __insertionAdapterOfFileTable;

  /**
   * Deletes by fileId alone, so only that field of the object passed in matters.
   */
  private final EntityDeletionOrUpdateAdapter<FileTable> __deletionAdapterOfFileTable;

  /**
   * Each SharedSQLiteStatement below compiles its SQL on first use and is reused afterwards;
   * callers must pair every acquire with a release so the cached statement becomes free again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileMsgId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileUrlsOnly;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileUrls;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileStatusWithProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileProgress;

  /**
   * Removes every row; it has no WHERE clause and takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds the adapters and statements without touching the database; their SQL is only compiled
   * when a DAO method first uses them.
   */
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileTable = new EntityInsertionAdapter<FileTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a fileId of 0 into NULL, so an object whose id was never set is
        // written with a NULL key instead of the literal 0, while any nonzero id is written as
        // given; OR REPLACE means a row that clashes on a unique constraint is replaced rather
        // than causing an error.
        return "INSERT OR REPLACE INTO `FileTable` (`fileId`,`msgId`,`uploadUrl`,`downloadUrl`,`uploadFilePath`,`fileStatus`,`fileType`,`progress`,`fileSize`,`downloadSize`,`isUpload`,`isBackup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileTable value) {
        // Placeholder positions here must follow the column list in the INSERT text exactly, 1 for
        // fileId through 12 for isBackup; reordering one side without the other writes values into
        // the wrong columns.
        stmt.bindLong(1, value.getFileId());
        // String fields may be null, and a null must go through bindNull, so each text column is
        // bound on one of two branches.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.getUploadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadUrl());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadUrl());
        }
        if (value.getUploadFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploadFilePath());
        }
        stmt.bindLong(6, value.getFileStatus());
        stmt.bindLong(7, value.getFileType());
        stmt.bindLong(8, value.getProgress());
        stmt.bindLong(9, value.getFileSize());
        stmt.bindLong(10, value.getDownloadSize());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBackup() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__deletionAdapterOfFileTable = new EntityDeletionOrUpdateAdapter<FileTable>(__db) {
      @Override
      public String createQuery() {
        // Matches only on fileId, so an object whose fileId does not match any stored row deletes
        // nothing and raises no error.
        return "DELETE FROM `FileTable` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileTable value) {
        stmt.bindLong(1, value.getFileId());
      }
    };
    this.__preparedStmtOfUpdateFileMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses IS instead of =, so passing a null old id rewrites the rows whose msgId
        // is NULL; with = a NULL comparison would match nothing.
        final String _query = "UPDATE filetable SET msgId = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileUrlsOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE filetable SET uploadUrl = ? , downloadUrl = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileUrls = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the URLs-only update except that it also forces fileStatus to 2 in the same
        // statement, so the URLs and the status change together.
        final String _query = "UPDATE filetable SET uploadUrl = ? , downloadUrl = ? , fileStatus = 2 WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the new status, this clears isBackup to 0, which takes a row out of the
        // isBackup==1 branch of getMediaDownloadChat.
        final String _query = "UPDATE filetable SET fileStatus = ? , isBackup = 0 WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileStatusWithProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status and progress together and leaves isBackup untouched, unlike the two-column
        // status update.
        final String _query = "UPDATE filetable SET fileStatus = ? , progress = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE filetable SET progress = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filetable";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted or replacing row; the transaction commits
   * only if the insert returns without throwing.
   */
  @Override
  public long insert(final FileTable file) {
    // Room check that this blocking call is not made while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFileTable.insertAndReturnId(file);
      // Marking success before endTransaction is what makes endTransaction commit; if
      // insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete runs in its own transaction, so a failure leaves the table unchanged.
   */
  @Override
  public void delete(final FileTable modelFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileTable.handle(modelFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are written in one transaction: if any insert throws, none of the list is kept. An
   * empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insertAll(final List<FileTable> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileTable.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction; observers of filetable are notified like after any other
   * write.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in the finally block
    // after it ends, so it is returned even when the delete throws.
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
   * Argument order differs from the SQL: newMId fills the SET placeholder and mId the WHERE
   * placeholder. For example, updateFileMsgId("a", "b") changes every row whose msgId is "a" to
   * "b", and rows that already had "b" are untouched.
   */
  @Override
  public void updateFileMsgId(final String mId, final String newMId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileMsgId.acquire();
    // Placeholder indexes start at 1, following the SQLite binding convention.
    int _argIndex = 1;
    if (newMId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newMId);
    }
    _argIndex = 2;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the compiled statement; skipping
      // it would force a new statement on each later call.
      __preparedStmtOfUpdateFileMsgId.release(_stmt);
    }
  }

  /**
   * Updates progress on every row whose msgId matches, so if several rows share an id they all
   * receive the same value; a null mId targets rows with a NULL msgId.
   */
  @Override
  public void updateFileProgress(final String mId, final int progressInt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progressInt);
    _argIndex = 2;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileProgress.release(_stmt);
    }
  }

  /**
   * Writes the given status and also resets isBackup to 0 on each matching row.
   */
  @Override
  public void updateFileStatus(final String mId, final int statusInt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusInt);
    _argIndex = 2;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileStatus.release(_stmt);
    }
  }

  /**
   * Binds the two URLs first and the message id last, matching SET then WHERE in the SQL; the
   * stored status becomes 2 whatever it was before.
   */
  @Override
  public void updateFileUrls(final String mId, final String uploadUrl,
      final String downloadUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileUrls.acquire();
    int _argIndex = 1;
    if (uploadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadUrl);
    }
    _argIndex = 2;
    if (downloadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadUrl);
    }
    _argIndex = 3;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileUrls.release(_stmt);
    }
  }

  /**
   * Writes only the two URL columns, so fileStatus and progress keep their current values; a null
   * URL argument stores NULL in that column.
   */
  @Override
  public void updateFileUrlsOnly(final String mId, final String uploadUrl,
      final String downloadUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileUrlsOnly.acquire();
    int _argIndex = 1;
    if (uploadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadUrl);
    }
    _argIndex = 2;
    if (downloadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadUrl);
    }
    _argIndex = 3;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileUrlsOnly.release(_stmt);
    }
  }

  /**
   * Overload of updateFileStatus that also writes progress; statusInt goes to placeholder 1,
   * progressInt to 2 and mId to 3.
   */
  @Override
  public void updateFileStatus(final String mId, final int statusInt,
      final int progressInt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileStatusWithProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, statusInt);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, progressInt);
    _argIndex = 3;
    if (mId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileStatusWithProgress.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs the full-table query when observed and again after each change to
   * filetable; the list is never null, only empty when the table has no rows.
   */
  @Override
  public LiveData<List<FileTable>> getAll() {
    final String _sql = "SELECT * FROM filetable";
    // The statement is shared by every re-run of the query and is never released by the query
    // itself, only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracked table name tells Room which writes invalidate this LiveData; the false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filetable"}, false, new Callable<List<FileTable>>() {
      // Returns the pooled query object once the callable is garbage collected, since the LiveData
      // may run the query many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FileTable> call() throws Exception {
        // Runs on Room's query executor, not the caller's thread; the cursor is closed in finally
        // even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row;
          // getColumnIndexOrThrow throws if a column is absent from the result.
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFilePath");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          // Presized to the row count so the list does not grow while rows are copied.
          final List<FileTable> _result = new ArrayList<FileTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileTable _item;
            _item = new FileTable();
            final int _tmpFileId;
            // fileId is read with getInt, so a stored id beyond the int range would not come back
            // as written.
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpUploadFilePath;
            _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
            _item.setUploadFilePath(_tmpUploadFilePath);
            final int _tmpFileStatus;
            _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            _item.setFileStatus(_tmpFileStatus);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            _item.setDownloadSize(_tmpDownloadSize);
            final boolean _tmpIsUpload;
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the insertion
            // adapter.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp != 0;
            _item.setUpload(_tmpIsUpload);
            final boolean _tmpIsBackup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_1 != 0;
            _item.setBackup(_tmpIsBackup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the row whose msgId equals mId, re-querying after each change to filetable; only the
   * first row is used when several share the id.
   */
  @Override
  public Flowable<FileTable> getFileById(final String mId) {
    final String _sql = "SELECT * FROM filetable WHERE msgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The SQL here uses =, not IS, so a null mId matches no row, unlike the update methods.
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    // RxRoom ties the Flowable to invalidation of filetable; each re-run calls the callable below
    // on a fresh cursor.
    return RxRoom.createFlowable(__db, false, new String[]{"filetable"}, new Callable<FileTable>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FileTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFilePath");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          final FileTable _result;
          // moveToFirst is false on an empty result, in which case the callable returns null
          // instead of a FileTable.
          if(_cursor.moveToFirst()) {
            _result = new FileTable();
            final int _tmpFileId;
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _result.setMsgId(_tmpMsgId);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            _result.setUploadUrl(_tmpUploadUrl);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpUploadFilePath;
            _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
            _result.setUploadFilePath(_tmpUploadFilePath);
            final int _tmpFileStatus;
            _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            _result.setFileStatus(_tmpFileStatus);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _result.setFileType(_tmpFileType);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            _result.setDownloadSize(_tmpDownloadSize);
            final boolean _tmpIsUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp != 0;
            _result.setUpload(_tmpIsUpload);
            final boolean _tmpIsBackup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_1 != 0;
            _result.setBackup(_tmpIsBackup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup on the calling thread that returns the first row with the given msgId, or null
   * if none matches or mId is null.
   */
  @Override
  public FileTable getFileByIdDir(final String mId) {
    final String _sql = "SELECT * FROM filetable WHERE msgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    // Binding happens before this check, but no database access occurs until the query below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFilePath");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
      final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
      final FileTable _result;
      if(_cursor.moveToFirst()) {
        _result = new FileTable();
        final int _tmpFileId;
        _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        _result.setFileId(_tmpFileId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpUploadUrl;
        _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        _result.setUploadUrl(_tmpUploadUrl);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpUploadFilePath;
        _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
        _result.setUploadFilePath(_tmpUploadFilePath);
        final int _tmpFileStatus;
        _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        _result.setFileStatus(_tmpFileStatus);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _result.setFileType(_tmpFileType);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        _result.setDownloadSize(_tmpDownloadSize);
        final boolean _tmpIsUpload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
        _tmpIsUpload = _tmp != 0;
        _result.setUpload(_tmpIsUpload);
        final boolean _tmpIsBackup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
        _tmpIsBackup = _tmp_1 != 0;
        _result.setBackup(_tmpIsBackup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query object is used only once, so it is released right after the cursor closes
      // instead of in a finalize hook.
      _statement.release();
    }
  }

  /**
   * Emits the list of rows selected by the filter below each time filetable changes; the list may
   * be empty but is not null.
   */
  @Override
  public Flowable<List<FileTable>> getMediaDownloadChat() {
    // Picks rows whose integer status is strictly between 1 and 4, that is 2 or 3, and whose
    // isUpload is 0, plus any row with isBackup 1 whatever its status. For example, status 3 with
    // isUpload 0 is included; status 4 with isUpload 0 and isBackup 0 is not; status 5 with
    // isBackup 1 is included.
    final String _sql = "SELECT * FROM filetable WHERE (fileStatus < 4 AND fileStatus > 1 AND isUpload == 0) OR isBackup==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"filetable"}, new Callable<List<FileTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FileTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFilePath");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          final List<FileTable> _result = new ArrayList<FileTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileTable _item;
            _item = new FileTable();
            final int _tmpFileId;
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpUploadFilePath;
            _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
            _item.setUploadFilePath(_tmpUploadFilePath);
            final int _tmpFileStatus;
            _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            _item.setFileStatus(_tmpFileStatus);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            _item.setDownloadSize(_tmpDownloadSize);
            final boolean _tmpIsUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp != 0;
            _item.setUpload(_tmpIsUpload);
            final boolean _tmpIsBackup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_1 != 0;
            _item.setBackup(_tmpIsBackup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns LiveData of rows with isUpload 1 whose fileStatus equals the given value, refreshed
   * after each change to filetable.
   */
  @Override
  public LiveData<List<FileTable>> getMediaUploadChat(final int failed) {
    final String _sql = "SELECT * FROM filetable WHERE  fileStatus == ? AND isUpload == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is bound once here, so changing it needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, failed);
    return __db.getInvalidationTracker().createLiveData(new String[]{"filetable"}, false, new Callable<List<FileTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FileTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfUploadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFilePath");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final int _cursorIndexOfIsBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackup");
          final List<FileTable> _result = new ArrayList<FileTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileTable _item;
            _item = new FileTable();
            final int _tmpFileId;
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpUploadFilePath;
            _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
            _item.setUploadFilePath(_tmpUploadFilePath);
            final int _tmpFileStatus;
            _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            _item.setFileStatus(_tmpFileStatus);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            _item.setDownloadSize(_tmpDownloadSize);
            final boolean _tmpIsUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp != 0;
            _item.setUpload(_tmpIsUpload);
            final boolean _tmpIsBackup;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBackup);
            _tmpIsBackup = _tmp_1 != 0;
            _item.setBackup(_tmpIsBackup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup of the msgId of the first row whose downloadUrl equals url; returns null when
   * no row matches, when url is null because = never matches NULL, or when the matching row's
   * msgId is NULL.
   */
  @Override
  public String getMsgIdByUrlDir(final String url) {
    // Only one column is selected, which is why the cursor below reads position 0 instead of
    // looking up a column name.
    final String _sql = "SELECT msgId FROM filetable WHERE downloadUrl=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Emits the progress of the first row with the given msgId each time filetable changes.
   */
  @Override
  public Flowable<Integer> getProgressById(final String mId) {
    final String _sql = "SELECT progress FROM filetable WHERE msgId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"filetable"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Two null cases are kept apart: no matching row gives null from the else branch, while
          // a matching row with a NULL progress gives null through the isNull check.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checking isNull first is needed because getInt would turn a NULL column into 0 and
            // hide the missing value.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
