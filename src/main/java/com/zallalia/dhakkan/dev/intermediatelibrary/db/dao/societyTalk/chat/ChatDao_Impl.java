/*
 * Stores and reads chat messages in the ChatTable SQLite table through Room, implementing the
 * ChatDao interface. The constructor builds insert, delete and update statements once and keeps
 * them in final fields. Each write binds its arguments, runs inside a database transaction and
 * hands its statement back afterwards. Reads come in four shapes: one-shot lists or rows that run
 * at once on the calling thread, LiveData and RxJava Flowable streams that rerun whenever
 * ChatTable (or FileTable for the upload join) changes, and paging factories that load history in
 * LIMIT/OFFSET pages. Full-row reads all map columns to ChatTable setters the same way, with
 * booleans stored as 0 or 1.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.societyTalk.chat;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.JoinChatFileTable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the reusable statements built from it in the constructor. All fields
 * are final, so an instance keeps no mutable state of its own beyond what the database and the
 * pooled statements carry. Methods can be called from any background thread the database allows,
 * since each call acquires and releases its own statement or pooled query.
 */
public final class ChatDao_Impl implements ChatDao {
  /**
   * Database that every statement, transaction and query here runs against. It also supplies the
   * invalidation tracker that tells the LiveData, Flowable and paging results when ChatTable or
   * FileTable has changed so they can query again.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE. A row that clashes with an existing one on a
   * uniqueness constraint deletes the old row and writes the new one. Only insertAll uses this
   * adapter.
   */
  private final androidx.room.EntityInsertionAdapter<ChatTable> __insertionAdapterOfChatTable;

  /**
   * Second insert adapter with the same sixteen columns and binding, but INSERT OR IGNORE. A
   * clashing row is skipped and the stored row stays as it was. Only the single-row insert uses
   * it, so insert and insertAll treat duplicates differently: one keeps the old row, the other
   * overwrites it.
   */
  private final androidx.room.EntityInsertionAdapter<ChatTable> __insertionAdapterOfChatTable_1;

  /**
   * Deletes one row chosen by its msgId value and nothing else. The delete method uses it; other
   * ChatTable fields play no part in the match.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<ChatTable> __deletionAdapterOfChatTable;

  /**
   * Reusable statement that deletes both directions of a two-party conversation, filled by
   * clearChatByUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearChatByUser;

  /**
   * Reusable statement that deletes every row addressed to one recipient, filled by
   * clearGroupChat.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearGroupChat;

  /**
   * Reusable statement that renames a msgId and sets readStatus to 1 in the same UPDATE, used by
   * updateChatId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  /**
   * Reusable statement that renames a msgId and sets readStatus to 4 in the same UPDATE, used by
   * updateChatIdStatusDisplayed.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatIdStatusDisplayed;

  /**
   * Reusable statement that renames a msgId and leaves readStatus untouched, used by
   * updateChatIdForFile.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatIdForFile;

  /**
   * Reusable statement that writes any readStatus the caller passes onto one row, used by
   * updateChatStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatStatus;

  /**
   * Reusable statement that sets the isStart flag of one row to 0 or 1, used by updateStartStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartStatus;

  /**
   * Reusable statement that rewrites a row in place, keeping its msgId, used by msgDeleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfMsgDeleted;

  /**
   * Reusable statement that removes one row by msgId, used by msgDeletedPermanent.
   */
  private final SharedSQLiteStatement __preparedStmtOfMsgDeletedPermanent;

  /**
   * Reusable statement that sets isDownloaded to 1 and stores a new filePath, used by
   * updateFileStatusDownloaded.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileStatusDownloaded;

  /**
   * Reusable statement with no arguments that deletes every row of ChatTable, used by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Creates every adapter and shared statement once. Each one only returns its SQL text here; the
   * text is compiled when a statement is first acquired, and each SharedSQLiteStatement then
   * reuses that compiled form on later calls while it is not checked out elsewhere.
   */
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The createQuery and bind pair below form one unit: bind fills positions 1 to 16 in the exact
    // order of the column list in createQuery.
    this.__insertionAdapterOfChatTable = new androidx.room.EntityInsertionAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions in bind(): msgId is 1, timeStamp 6, readStatus
        // 8, isStart 13, replyMsgId 16. Adding or moving a column means changing this list and
        // every bind index together, or values land in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `ChatTable` (`msgId`,`from`,`fromName`,`to`,`msg`,`timeStamp`,`mediaLength`,`readStatus`,`type`,`filePath`,`thnFilePath`,`displayFileName`,`isStart`,`isGroupChat`,`isDownloaded`,`replyMsgId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        // Each of the sixteen positions is bound on every call, null or not. Nullable text goes in
        // as SQL NULL so the stored column is NULL and reads back as null.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrom());
        }
        if (value.getFromName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromName());
        }
        if (value.getTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTo());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg());
        }
        // Primitive fields cannot be null, so they are bound directly without a null branch; the
        // int fields readStatus and type widen to long on the way in.
        stmt.bindLong(6, value.getTimeStamp());
        stmt.bindLong(7, value.getMediaLength());
        stmt.bindLong(8, value.getReadStatus());
        stmt.bindLong(9, value.getType());
        if (value.getFilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFilePath());
        }
        if (value.getThnFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThnFilePath());
        }
        if (value.getDisplayFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayFileName());
        }
        // SQLite has no boolean type, so the three flags are stored as 1 for true and 0 for false.
        // The readers later turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGroupChat() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // replyMsgId is the last of the sixteen positions; a null reply id is stored as NULL,
        // unlike msgDeleted which writes empty text into this column.
        if (value.getReplyMsgId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReplyMsgId());
        }
      }
    };
    // Same columns and binding as the REPLACE adapter above; only the conflict clause differs. The
    // two bind bodies must stay identical in order and columns, or one insert path would write
    // fields into the wrong columns.
    this.__insertionAdapterOfChatTable_1 = new androidx.room.EntityInsertionAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness rule is dropped without an exception, so
        // the caller learns about it only from the returned id.
        return "INSERT OR IGNORE INTO `ChatTable` (`msgId`,`from`,`fromName`,`to`,`msg`,`timeStamp`,`mediaLength`,`readStatus`,`type`,`filePath`,`thnFilePath`,`displayFileName`,`isStart`,`isGroupChat`,`isDownloaded`,`replyMsgId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrom());
        }
        if (value.getFromName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromName());
        }
        if (value.getTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTo());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg());
        }
        stmt.bindLong(6, value.getTimeStamp());
        stmt.bindLong(7, value.getMediaLength());
        stmt.bindLong(8, value.getReadStatus());
        stmt.bindLong(9, value.getType());
        if (value.getFilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFilePath());
        }
        if (value.getThnFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThnFilePath());
        }
        if (value.getDisplayFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayFileName());
        }
        final int _tmp;
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGroupChat() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getReplyMsgId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReplyMsgId());
        }
      }
    };
    // Delete adapter keyed on msgId. Only that field is bound, so a ChatTable carrying just the
    // right msgId is enough to remove a stored row.
    this.__deletionAdapterOfChatTable = new androidx.room.EntityDeletionOrUpdateAdapter<ChatTable>(__db) {
      @Override
      public String createQuery() {
        // This statement compares with = rather than IS. A ChatTable whose msgId is null therefore
        // binds NULL and deletes nothing, since NULL = NULL is not true in SQL, whereas
        // msgDeletedPermanent with a null id does remove rows whose msgId is NULL.
        return "DELETE FROM `ChatTable` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTable value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    this.__preparedStmtOfClearChatByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS instead of = makes NULL match NULL. With user1 null and user2 "b", rows from NULL to
        // "b" and from "b" to NULL are deleted. clearChatByUser fills the four placeholders as
        // user1, user2, user2, user1 to cover both directions.
        final String _query = "DELETE FROM ChatTable WHERE (`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?))";
        return _query;
      }
    };
    this.__preparedStmtOfClearGroupChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null group id matches rows whose `to` is NULL, because of IS; the sender of the row
        // plays no part.
        final String _query = "DELETE FROM ChatTable WHERE `to` IS (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the id and sets readStatus to 1 together, so no observer can see the new id with
        // the old status. WHERE msgId IS ? means a null old id targets rows whose msgId is NULL.
        final String _query = "UPDATE ChatTable SET msgId = ? , readStatus=1 WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatIdStatusDisplayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Identical to the updateChatId SQL except readStatus becomes 4, the value that
        // getLastReadMsgSingleUser and getLastReadMsgSingleGroup select on and that
        // getMsgCountByUser and the unread streams leave out.
        final String _query = "UPDATE ChatTable SET msgId = ? , readStatus=4 WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatIdForFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the id changes here; readStatus keeps whatever value the row already had.
        final String _query = "UPDATE ChatTable SET msgId = ?  WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is whatever int the caller passes; the statement applies no range check.
        final String _query = "UPDATE ChatTable SET readStatus = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isStart receives 0 or 1 from updateStartStatus, the same encoding the insert adapters
        // use.
        final String _query = "UPDATE ChatTable SET isStart = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfMsgDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the row and its msgId but overwrites it: readStatus and msg take the caller's
        // values, type keeps only its remainder after division by 2 (7 becomes 1, 100 becomes 0,
        // 101 becomes 1), and replyMsgId becomes empty text rather than NULL. A row whose type was
        // 100 or more drops below 100 here and so starts passing the type < 100 filter of the
        // unread streams.
        final String _query = "UPDATE ChatTable SET readStatus = ? , msg = ? , type = type%2 , replyMsgId='' WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfMsgDeletedPermanent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, unlike the msgDeleted statement; IS lets a null id remove rows
        // whose msgId is NULL.
        final String _query = "DELETE FROM ChatTable WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileStatusDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isDownloaded is fixed to 1 in the SQL; only filePath and the id come from the caller,
        // and a null filePath stores NULL.
        final String _query = "UPDATE ChatTable SET isDownloaded = 1 , filePath = ? WHERE msgId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, and every observer of ChatTable reruns afterwards.
        final String _query = "DELETE FROM ChatTable";
        return _query;
      }
    };
  }

  /**
   * Inserts one row through the OR IGNORE adapter inside a transaction and returns its new row id.
   * When the row clashes with an existing one nothing is written and the returned id is -1, so
   * callers can detect a duplicate by that value.
   */
  @Override
  public long insert(final ChatTable chatTable) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed; every write and one-shot read here starts with this check.
    __db.assertNotSuspendingTransaction();
    // The begin, setTransactionSuccessful, endTransaction pattern: endTransaction in the finally
    // block commits only if setTransactionSuccessful was reached, so an exception from the insert
    // rolls everything back.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, binds the row through bind(), runs it
      // and releases the statement itself.
      final long _result = __insertionAdapterOfChatTable_1.insertAndReturnId(chatTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached, on success or failure, so the transaction never stays open after the
      // method returns or throws.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction through the OR REPLACE adapter. A failure
   * part-way rolls back every row of this call, and a row whose key already exists overwrites the
   * stored one; an empty list simply commits an empty transaction.
   */
  @Override
  public void insertAll(final List<ChatTable> chatTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the one reused statement once per element, in list order. When two elements clash
      // with each other, the later one wins because of REPLACE.
      __insertionAdapterOfChatTable.insert(chatTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the stored row with chatTable's msgId inside a transaction. If no row matches, nothing
   * is deleted and no error is raised; the count returned by handle is not passed on.
   */
  @Override
  public void delete(final ChatTable chatTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatTable.handle(chatTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the whole conversation between two parties, in both directions, in one transaction.
   * Example: user1 "a" and user2 "b" delete rows from a to b and from b to a, while rows from a to
   * c stay.
   */
  @Override
  public void clearChatByUser(final String user1, final String user2) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The matching release in the finally block
    // returns it; without that release, later acquire calls would each have to compile a fresh
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChatByUser.acquire();
    if (user1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, user1);
    }
    if (user2 == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, user2);
    }
    // Positions 3 and 4 repeat the two users in swapped order, matching the second half of the OR
    // in the SQL.
    if (user2 == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, user2);
    }
    if (user1 == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, user1);
    }
    // Arguments are bound before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method drops; callers
      // cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, including on failure, so the shared statement is never left
      // checked out.
      __preparedStmtOfClearChatByUser.release(_stmt);
    }
  }

  /**
   * Deletes every row addressed to grpId, whoever sent it, in one transaction. Once it commits,
   * observers of ChatTable are told and run their queries again.
   */
  @Override
  public void clearGroupChat(final String grpId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGroupChat.acquire();
    if (grpId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, grpId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGroupChat.release(_stmt);
    }
  }

  /**
   * Replaces oldMsgId with newmsgId and sets readStatus to 1 on the matching row. Binding follows
   * the SQL, not the parameter list: the new id fills position 1 and the old id position 2, so
   * swapping the arguments at a call site would look up the new id instead. No match means no
   * change and no error.
   */
  @Override
  public void updateChatId(final String oldMsgId, final String newmsgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
    if (newmsgId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newmsgId);
    }
    if (oldMsgId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldMsgId);
    }
    // Runs inside a transaction so the rename and the status change commit together and the
    // observers rerun once.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatId.release(_stmt);
    }
  }

  /**
   * Same as updateChatId but sets readStatus to 4. A row updated here then satisfies the
   * readStatus == 4 queries and drops out of the readStatus < 4 unread streams and the
   * getMsgCountByUser count.
   */
  @Override
  public void updateChatIdStatusDisplayed(final String oldMsgId, final String newMsgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatIdStatusDisplayed.acquire();
    if (newMsgId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newMsgId);
    }
    if (oldMsgId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldMsgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatIdStatusDisplayed.release(_stmt);
    }
  }

  /**
   * Renames a message id without touching readStatus, so the row keeps its status; the argument
   * order matches updateChatId, new id first in the SQL.
   */
  @Override
  public void updateChatIdForFile(final String oldMsgId, final String newmsgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatIdForFile.acquire();
    if (newmsgId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newmsgId);
    }
    if (oldMsgId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldMsgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatIdForFile.release(_stmt);
    }
  }

  /**
   * Stores any int status on the row whose msgId is id; no range check is made. The read filters
   * elsewhere (= 0, < 2, < 4, == 4, != 4, > 1) then decide which queries see the row, so one
   * status change can move a message between several result sets at once.
   */
  @Override
  public void updateChatStatus(final String id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatStatus.acquire();
    // Status takes position 1 and the id position 2, matching the SET-then-WHERE order of the SQL
    // rather than the parameter order.
    _stmt.bindLong(1, status);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatStatus.release(_stmt);
    }
  }

  /**
   * Sets the isStart flag of one row, inside a transaction like the other writes; a missing id
   * changes nothing.
   */
  @Override
  public void updateStartStatus(final String id, final boolean isStart) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartStatus.acquire();
    final int _tmp;
    // Same true-to-1, false-to-0 conversion the insert adapters use, so readers see the flag the
    // same way whichever path wrote it.
    _tmp = isStart ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartStatus.release(_stmt);
    }
  }

  /**
   * Overwrites a message in place and keeps the row and its msgId. Example: a row with type 105
   * and readStatus 4, called with readStatus 2 and msg "x", ends with type 1, readStatus 2, msg
   * "x" and empty replyMsgId.
   */
  @Override
  public void msgDeleted(final String id, final int readStatus, final String msg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMsgDeleted.acquire();
    // Bind order follows the SQL: readStatus at 1, msg at 2, id at 3, which differs from the
    // parameter order id, readStatus, msg.
    _stmt.bindLong(1, readStatus);
    if (msg == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, msg);
    }
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMsgDeleted.release(_stmt);
    }
  }

  /**
   * Removes the row outright, unlike msgDeleted. A null id deletes rows whose msgId is NULL
   * because the statement compares with IS.
   */
  @Override
  public void msgDeletedPermanent(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMsgDeletedPermanent.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMsgDeletedPermanent.release(_stmt);
    }
  }

  /**
   * Marks one row downloaded and stores its new filePath. The arguments bind in the reverse of
   * their declared order: filePath fills position 1 and id position 2.
   */
  @Override
  public void updateFileStatusDownloaded(final String id, final String filePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileStatusDownloaded.acquire();
    if (filePath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, filePath);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileStatusDownloaded.release(_stmt);
    }
  }

  /**
   * Empties ChatTable in one transaction. LiveData, Flowable and paging observers of the table all
   * rerun afterwards and see empty results, and the count streams emit 0.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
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
   * Emits how many rows sent by userId have readStatus 0, and emits again after each change to
   * ChatTable. It uses the same filter as getPendingChat, so a count of 0 means that list would be
   * empty.
   */
  @Override
  public io.reactivex.Flowable<Integer> checkAllDataSent(final String userId) {
    final String _sql = "SELECT COUNT(readStatus) FROM ChatTable WHERE readStatus = 0 AND `from` IS (?)";
    // Pooled query object with one argument slot. The Flowable reruns this same bound query on
    // every change, so it cannot be released after the first run; the release waits for finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createFlowable watches ChatTable and calls call() again after each committed change. The
    // false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ChatTable"},new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is used directly rather than copied into memory, and no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields exactly one row and never NULL, so with no matching messages the
          // stream emits 0 rather than staying silent.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the garbage collector reclaims this Callable, after the Flowable is no
      // longer referenced. It returns the pooled query to Room's pool; the timing is not
      // predictable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every row of ChatTable as LiveData with no filter and no ORDER BY, so row order is
   * whatever SQLite returns. The query reruns on Room's background executor after each change to
   * ChatTable while the LiveData has active observers.
   */
  @Override
  public LiveData<List<ChatTable>> getAll() {
    final String _sql = "SELECT * FROM ChatTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument is the in-transaction flag, and the String array names the tables whose
    // changes trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatTable"}, false, new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop. The lookup
          // throws IllegalArgumentException if a column is missing, so renaming a ChatTable column
          // without updating these names fails loudly instead of reading the wrong column.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          // getCount sizes the list to the number of rows up front; an empty table yields an empty
          // list, never null.
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            // getString returns null for a NULL column, so nullable text comes back as null.
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            // getLong and getInt read a NULL column as 0, so numeric fields never come back null.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in checkAllDataSent: the LiveData keeps rerunning _statement,
        // so it goes back to the pool only when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Observes every row in which id is either the sender or the recipient, unordered. For id "a",
   * rows a-to-b and c-to-a both come back; a null id matches rows where either column is NULL.
   */
  @Override
  public LiveData<List<ChatTable>> getByUser(final String id) {
    final String _sql = "SELECT * FROM ChatTable WHERE `from` IS (?) OR `to` IS (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The same id fills both placeholders, one for `from` and one for `to`.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatTable"}, false, new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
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
   * Observes at most number messages of one two-party conversation, newest first. Example: with
   * number 20 and 35 matching rows, the 20 with the highest timeStamp come back in descending
   * order; rows with equal timeStamp have no fixed order among themselves.
   */
  @Override
  public LiveData<List<ChatTable>> getLastNMsgUser(final String from_user,
      final String to_user, final int number) {
    // LIMIT takes the fifth placeholder. In SQLite a negative limit means no limit, and 0 returns
    // an empty list.
    final String _sql = "SELECT * FROM ChatTable WHERE (`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?)) ORDER BY timeStamp DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    _argIndex = 2;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 3;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 4;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    _argIndex = 5;
    // number fills the LIMIT slot after the four user slots, which repeat from, to, to, from to
    // match both directions.
    _statement.bindLong(_argIndex, number);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatTable"}, false, new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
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
   * Observes at most number rows addressed to group, newest first, rerunning after each change to
   * ChatTable. Only `to` is checked, so any row sent to that id counts, whatever its isGroupChat
   * flag.
   */
  @Override
  public LiveData<List<ChatTable>> getLastNMsgGroup(final String group,
      final int number) {
    // Only two placeholders: the group for `to`, then the limit.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) ORDER BY timeStamp DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 2;
    // number is bound as a long; as above, a negative value lifts the limit and 0 yields an empty
    // list.
    _statement.bindLong(_argIndex, number);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatTable"}, false, new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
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
   * One-shot counterpart of getAll: runs the same unordered SELECT * on the calling thread and
   * returns a plain list. Room refuses queries on the main thread unless the database was built to
   * allow them, so callers use a background thread.
   */
  @Override
  public List<ChatTable> getAllDir() {
    final String _sql = "SELECT * FROM ChatTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the writes: a blocking read cannot run inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately; the cursor is closed and the pooled query released in the
    // finally block, whether the mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _item.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _item.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _item.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _item.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _item.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item.setReplyMsgId(_tmpReplyMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // One-shot reads release the pooled query right after closing the cursor, since no observer
      // will run it again.
      _statement.release();
    }
  }

  /**
   * Returns rows whose msgId appears in msgIds. The SQL is built per call because the number of
   * placeholders depends on the list size: three ids give IN (?,?,?). Result order follows SQLite,
   * not the list, and ids without a row are absent. msgIds must not be null, since size() is
   * called on it.
   */
  @Override
  public List<ChatTable> getChatByIds(final List<String> msgIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM ChatTable WHERE msgId IN (");
    // The list size decides both the placeholder count and the argument count, so the two always
    // agree.
    final int _inputSize = msgIds.size();
    // Appends one question mark per element, comma-separated. An empty list gives IN (), which
    // SQLite accepts and which matches nothing, so the result is an empty list.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // acquire reserves this many bind slots; the pooled query object is chosen by slot count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id at consecutive positions starting from 1. A null element binds NULL, which
    // never matches under IN because comparing with NULL is never true.
    for (String _item : msgIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The guard runs only after binding; no query is run before it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named with a suffix because _item is already the loop variable over msgIds in this
        // method.
        final ChatTable _item_1;
        _item_1 = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item_1.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item_1.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _item_1.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item_1.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item_1.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item_1.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _item_1.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item_1.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item_1.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _item_1.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _item_1.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item_1.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _item_1.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item_1.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item_1.setReplyMsgId(_tmpReplyMsgId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams messages not sent by currentUser in one-to-one chats (isGroupChat 0) whose readStatus
   * is below 4, whose type is below 100 and whose timeStamp is strictly after timestamp, newest
   * first. Example: with timestamp 1000 a row at 1000 is left out and one at 1001 kept; a row with
   * readStatus 4 or type 100 is left out whatever its time.
   */
  @Override
  public io.reactivex.Flowable<List<ChatTable>> getUnreadMsgP2p(final String currentUser,
      final long timestamp) {
    // IS NOT treats NULL as an ordinary value, so with a non-null currentUser, rows whose `from`
    // is NULL are kept; with a null currentUser, only rows whose `from` is NULL are dropped.
    final String _sql = "SELECT * FROM ChatTable WHERE readStatus < 4 AND `from` IS NOT (?) AND isGroupChat==0 AND type < 100  AND timeStamp>? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    _argIndex = 2;
    // The cutoff is the second placeholder and is compared with >, so the row at exactly that time
    // is excluded.
    _statement.bindLong(_argIndex, timestamp);
    // The stream emits the whole list again after every change to ChatTable, including changes to
    // rows that do not match the filter.
    return RxRoom.createFlowable(__db, false, new String[]{"ChatTable"},new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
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
   * Same filters and order as getUnreadMsgP2p except that isGroupChat must be 1. The two streams
   * split the matching rows by that flag; a row stored with a value other than 0 or 1 would appear
   * in neither.
   */
  @Override
  public io.reactivex.Flowable<List<ChatTable>> getUnreadMsgGroup(final String currentUser,
      final long timestamp) {
    // Matching rows must have been stored with isGroupChat exactly 1; the insert adapters only
    // ever write 0 or 1.
    final String _sql = "SELECT * FROM ChatTable WHERE readStatus < 4 AND `from` IS NOT (?) AND isGroupChat==1 AND type < 100 AND timeStamp>? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createFlowable(__db, false, new String[]{"ChatTable"},new Callable<List<ChatTable>>() {
      @Override
      public List<ChatTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatTable _item;
            _item = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _item.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _item.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _item.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _item.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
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
   * Emits how many messages passed between user1 and user2, in either direction, strictly after
   * timestamp, and emits again after each change to ChatTable. Example: rows at 900, 1000 and 1100
   * with timestamp 1000 count as 1.
   */
  @Override
  public io.reactivex.Flowable<Integer> getRowCountUser(final String user1, final String user2,
      final long timestamp) {
    // The table name is written in lower case; SQLite matches table names without regard to case,
    // so this reads the same ChatTable.
    final String _sql = "SELECT COUNT(msgId) FROM chattable WHERE ((`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?))) AND timeStamp>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (user1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user1);
    }
    _argIndex = 2;
    if (user2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user2);
    }
    // Positions 3 and 4 swap the two users to cover the reverse direction; position 5 carries the
    // cutoff.
    _argIndex = 3;
    if (user2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user2);
    }
    _argIndex = 4;
    if (user1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, timestamp);
    // The watched table is named in the same lower case as the SQL, and changes to ChatTable are
    // still picked up.
    return RxRoom.createFlowable(__db, false, new String[]{"chattable"},new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always gives one row, so a stream with no matching messages emits 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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
   * Emits how many rows addressed to groupId are strictly newer than timestamp, and emits again
   * after each change to ChatTable; rows exactly at the cutoff are not counted.
   */
  @Override
  public io.reactivex.Flowable<Integer> getRowCountGroup(final String groupId, final long timestamp) {
    // Only `to` is checked, so rows sent to groupId count whatever their isGroupChat flag.
    final String _sql = "SELECT COUNT(msgId) FROM chattable WHERE `to` IS (?) AND timeStamp>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createFlowable(__db, false, new String[]{"chattable"},new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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
   * One-shot list of rows addressed to group with timeStamp strictly after timestamp, newest
   * first, run on the calling thread. An empty list means nothing newer than the cutoff.
   */
  @Override
  public List<ChatTable> getAllMsgAfterTimeStampGroup(final String group,
      final long timestamp) {
    // Same filter as getRowCountGroup, so the size of this list equals the count that stream emits
    // for the same arguments.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) AND timeStamp>? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    // Arguments are bound before the guard; the query runs right after it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _item.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _item.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _item.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _item.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _item.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item.setReplyMsgId(_tmpReplyMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One-shot list of messages between user1 and user2 in either direction with timeStamp strictly
   * after timestamp, newest first, run on the calling thread.
   */
  @Override
  public List<ChatTable> getAllMsgAfterTimeStamp(final String user1, final String user2,
      final long timestamp) {
    // Same filter as getRowCountUser, so the list size equals the count that stream emits for the
    // same arguments.
    final String _sql = "SELECT * FROM ChatTable WHERE ((`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?))) AND timeStamp>? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (user1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user1);
    }
    _argIndex = 2;
    if (user2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user2);
    }
    _argIndex = 3;
    if (user2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user2);
    }
    _argIndex = 4;
    if (user1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, timestamp);
    // The query runs only after all five slots are bound; none is left empty.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _item.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _item.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _item.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _item.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _item.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item.setReplyMsgId(_tmpReplyMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts messages sent by msgWith to currentUser whose readStatus is anything but 4, as LiveData
   * that updates with ChatTable. The parameters bind in the reverse of their declared order:
   * msgWith fills the `from` slot and currentUser the `to` slot. Messages in the other direction
   * are not counted.
   */
  @Override
  public LiveData<Integer> getMsgCountByUser(final String currentUser, final String msgWith) {
    // readStatus != 4 also counts rows with a status above 4; only rows holding exactly 4 are
    // excluded.
    final String _sql = "SELECT COUNT(msgId) FROM ChatTable WHERE `from` IS (?) AND `to` IS (?) AND readStatus != 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (msgWith == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgWith);
    }
    // currentUser fills the second slot, the recipient side of the comparison.
    _argIndex = 2;
    if (currentUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUser);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatTable"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always gives one row, so the LiveData holds 0 rather than null when nothing
          // matches.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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
   * Returns the largest timeStamp among rows with readStatus above 1, across all conversations, as
   * a primitive long. It runs once on the calling thread.
   */
  @Override
  public long getLastDeliveredMsgTime() {
    // readStatus > 1 takes in every status from 2 upward, including 4.
    final String _sql = "SELECT timeStamp FROM ChatTable WHERE readStatus > 1 ORDER BY timeStamp DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // With no such row the method returns 0, so callers cannot tell an empty table from a
        // stored timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the `from` value of the newest row addressed to group, or null when there is none. A
   * newest row whose `from` is NULL also gives null, so the two cases look the same.
   */
  @Override
  public String getLastMsgGroup(final String group) {
    // Only the sender column is selected, and LIMIT 1 keeps the newest row.
    final String _sql = "SELECT `from` FROM ChatTable WHERE `to` IS (?) ORDER BY timeStamp DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
   * Returns the `from` value of the newest message between the two parties, in either direction,
   * or null when they have none. The result tells which of the two sent last.
   */
  @Override
  public String getLastMsgUser(final String from_user, final String to_user) {
    // Same two-way filter as getLastNMsgUser, cut to a single row and a single column.
    final String _sql = "SELECT `from` FROM ChatTable WHERE (`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?)) ORDER BY timeStamp DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    _argIndex = 2;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 3;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 4;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
   * Streams the single row with msgId and queries again after each change to ChatTable. When no
   * row matches, call() returns null and the Flowable emits nothing for that run rather than a
   * null item, so a subscriber waiting on a missing id simply sees no value.
   */
  @Override
  public io.reactivex.Flowable<ChatTable> getMsgById(final String msgId) {
    // IS lets a null msgId match rows whose msgId is NULL.
    final String _sql = "SELECT * FROM ChatTable WHERE msgId IS (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Rebuilds the ChatTable from scratch on every run, so each emission is a new object.
    return RxRoom.createFlowable(__db, false, new String[]{"ChatTable"},new Callable<ChatTable>() {
      @Override
      public ChatTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final ChatTable _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ChatTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _result.setMsgId(_tmpMsgId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _result.setFrom(_tmpFrom);
            final String _tmpFromName;
            _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            _result.setFromName(_tmpFromName);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _result.setMsg(_tmpMsg);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _result.setMediaLength(_tmpMediaLength);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _result.setReadStatus(_tmpReadStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _result.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _result.setThnFilePath(_tmpThnFilePath);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _result.setDisplayFileName(_tmpDisplayFileName);
            final boolean _tmpIsStart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStart);
            _tmpIsStart = _tmp != 0;
            _result.setStart(_tmpIsStart);
            final boolean _tmpIsGroupChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_1 != 0;
            _result.setGroupChat(_tmpIsGroupChat);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpIsDownloaded);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _result.setReplyMsgId(_tmpReplyMsgId);
          } else {
            // No row yields null here, which the Flowable does not pass on.
            _result = null;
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
   * Looks up a row by recipient and exact text whose msgId starts with offline-; the parameter
   * named from is compared with the `to` column. With no ORDER BY and several matches, which row
   * comes first is not defined. Returns null when nothing matches.
   */
  @Override
  public ChatTable getChatByMsg(final String from, final String msg) {
    // LIKE 'offline-%' matches any id beginning with that prefix, and SQLite's LIKE ignores ASCII
    // case, so OFFLINE- ids match too. msg uses =, so a null msg binds NULL and matches nothing.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) AND msg=? AND msgId LIKE 'offline-%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The value named from fills the `to` placeholder; msg fills the second.
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (msg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final ChatTable _result;
      // moveToFirst fails on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _result.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _result.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _result.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _result.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _result.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _result.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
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
   * Returns a paging factory over the whole two-party conversation, newest first. Each create()
   * builds a fresh LimitOffsetDataSource that loads pages by wrapping this query in LIMIT and
   * OFFSET and invalidates itself when ChatTable changes, after which the paging library asks the
   * factory for a new one.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, ChatTable> getChatByUserId(final String from, final String to) {
    // ORDER BY timeStamp DESC keeps page boundaries stable between loads; rows with equal
    // timeStamp have no fixed order and may shift between pages.
    final String _sql = "SELECT * FROM ChatTable WHERE (`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?)) ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    _argIndex = 3;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to);
    }
    _argIndex = 4;
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    // All data sources made by this factory share the one bound _statement, so the arguments are
    // fixed when getChatByUserId is called and are not re-bound per page or per data source.
    return new androidx.paging.DataSource.Factory<Integer, ChatTable>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ChatTable> create() {
        // The String array names ChatTable as the table whose changes invalidate this data source;
        // the false argument means pages are not loaded in a transaction.
        return new androidx.room.paging.LimitOffsetDataSource<ChatTable>(__db, _statement, false, new String[]{"ChatTable"}) {
          // convertRows maps only the rows of the page cursor it receives, using the same column
          // lookup and conversion as the other full-row reads.
          @Override
          protected List<ChatTable> convertRows(Cursor cursor) {
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(cursor, "fromName");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLength");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "thnFilePath");
            final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(cursor, "displayFileName");
            final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(cursor, "isStart");
            final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(cursor, "isGroupChat");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "replyMsgId");
            // Sized from the page cursor, so it holds one page of rows at most.
            final List<ChatTable> _res = new ArrayList<ChatTable>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatTable _item;
              _item = new ChatTable();
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              _item.setMsgId(_tmpMsgId);
              final String _tmpFrom;
              _tmpFrom = cursor.getString(_cursorIndexOfFrom);
              _item.setFrom(_tmpFrom);
              final String _tmpFromName;
              _tmpFromName = cursor.getString(_cursorIndexOfFromName);
              _item.setFromName(_tmpFromName);
              final String _tmpTo;
              _tmpTo = cursor.getString(_cursorIndexOfTo);
              _item.setTo(_tmpTo);
              final String _tmpMsg;
              _tmpMsg = cursor.getString(_cursorIndexOfMsg);
              _item.setMsg(_tmpMsg);
              final long _tmpTimeStamp;
              _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              _item.setTimeStamp(_tmpTimeStamp);
              final long _tmpMediaLength;
              _tmpMediaLength = cursor.getLong(_cursorIndexOfMediaLength);
              _item.setMediaLength(_tmpMediaLength);
              final int _tmpReadStatus;
              _tmpReadStatus = cursor.getInt(_cursorIndexOfReadStatus);
              _item.setReadStatus(_tmpReadStatus);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              _item.setFilePath(_tmpFilePath);
              final String _tmpThnFilePath;
              _tmpThnFilePath = cursor.getString(_cursorIndexOfThnFilePath);
              _item.setThnFilePath(_tmpThnFilePath);
              final String _tmpDisplayFileName;
              _tmpDisplayFileName = cursor.getString(_cursorIndexOfDisplayFileName);
              _item.setDisplayFileName(_tmpDisplayFileName);
              final boolean _tmpIsStart;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsStart);
              _tmpIsStart = _tmp != 0;
              _item.setStart(_tmpIsStart);
              final boolean _tmpIsGroupChat;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsGroupChat);
              _tmpIsGroupChat = _tmp_1 != 0;
              _item.setGroupChat(_tmpIsGroupChat);
              final boolean _tmpIsDownloaded;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_2 != 0;
              _item.setDownloaded(_tmpIsDownloaded);
              final String _tmpReplyMsgId;
              _tmpReplyMsgId = cursor.getString(_cursorIndexOfReplyMsgId);
              _item.setReplyMsgId(_tmpReplyMsgId);
              _res.add(_item);
            }
            // The page list goes back to LimitOffsetDataSource, which hands it to the paging
            // library.
            return _res;
          }
        };
      }
    };
  }

  /**
   * Paging factory over every row addressed to groupId, newest first, with the same create and
   * invalidation behaviour as getChatByUserId.
   */
  @Override
  public androidx.paging.DataSource.Factory<Integer, ChatTable> getGroupChat(final String groupId) {
    // Only `to` is checked, so paged rows include anything sent to groupId, whatever its
    // isGroupChat flag.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return new androidx.paging.DataSource.Factory<Integer, ChatTable>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<ChatTable> create() {
        // A new data source per create() call, all sharing the one bound _statement.
        return new androidx.room.paging.LimitOffsetDataSource<ChatTable>(__db, _statement, false, new String[]{"ChatTable"}) {
          @Override
          protected List<ChatTable> convertRows(Cursor cursor) {
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(cursor, "fromName");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLength");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "thnFilePath");
            final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(cursor, "displayFileName");
            final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(cursor, "isStart");
            final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(cursor, "isGroupChat");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "replyMsgId");
            final List<ChatTable> _res = new ArrayList<ChatTable>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChatTable _item;
              _item = new ChatTable();
              final String _tmpMsgId;
              _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
              _item.setMsgId(_tmpMsgId);
              final String _tmpFrom;
              _tmpFrom = cursor.getString(_cursorIndexOfFrom);
              _item.setFrom(_tmpFrom);
              final String _tmpFromName;
              _tmpFromName = cursor.getString(_cursorIndexOfFromName);
              _item.setFromName(_tmpFromName);
              final String _tmpTo;
              _tmpTo = cursor.getString(_cursorIndexOfTo);
              _item.setTo(_tmpTo);
              final String _tmpMsg;
              _tmpMsg = cursor.getString(_cursorIndexOfMsg);
              _item.setMsg(_tmpMsg);
              final long _tmpTimeStamp;
              _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              _item.setTimeStamp(_tmpTimeStamp);
              final long _tmpMediaLength;
              _tmpMediaLength = cursor.getLong(_cursorIndexOfMediaLength);
              _item.setMediaLength(_tmpMediaLength);
              final int _tmpReadStatus;
              _tmpReadStatus = cursor.getInt(_cursorIndexOfReadStatus);
              _item.setReadStatus(_tmpReadStatus);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpFilePath;
              _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
              _item.setFilePath(_tmpFilePath);
              final String _tmpThnFilePath;
              _tmpThnFilePath = cursor.getString(_cursorIndexOfThnFilePath);
              _item.setThnFilePath(_tmpThnFilePath);
              final String _tmpDisplayFileName;
              _tmpDisplayFileName = cursor.getString(_cursorIndexOfDisplayFileName);
              _item.setDisplayFileName(_tmpDisplayFileName);
              final boolean _tmpIsStart;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsStart);
              _tmpIsStart = _tmp != 0;
              _item.setStart(_tmpIsStart);
              final boolean _tmpIsGroupChat;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsGroupChat);
              _tmpIsGroupChat = _tmp_1 != 0;
              _item.setGroupChat(_tmpIsGroupChat);
              final boolean _tmpIsDownloaded;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpIsDownloaded = _tmp_2 != 0;
              _item.setDownloaded(_tmpIsDownloaded);
              final String _tmpReplyMsgId;
              _tmpReplyMsgId = cursor.getString(_cursorIndexOfReplyMsgId);
              _item.setReplyMsgId(_tmpReplyMsgId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  /**
   * Returns the newest row between the two parties, in either direction, whose readStatus is
   * exactly 4 (the value updateChatIdStatusDisplayed writes), or null when there is none. Runs
   * once on the calling thread.
   */
  @Override
  public ChatTable getLastReadMsgSingleUser(final String from_user, final String to_user) {
    // readStatus == 4 is an exact match; rows with other statuses are skipped even when newer.
    final String _sql = "SELECT * FROM ChatTable WHERE ((`from` IS (?) AND `to` IS (?) ) OR (`from` IS (?) AND `to` IS (?))) AND readStatus == 4 ORDER BY timeStamp DESC   LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    _argIndex = 2;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 3;
    if (to_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, to_user);
    }
    _argIndex = 4;
    if (from_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_user);
    }
    // All four user slots are bound before the guard and the query run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final ChatTable _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _result.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _result.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _result.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _result.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _result.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _result.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
      } else {
        // No row with status 4 gives null rather than an empty ChatTable.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row addressed to group whose readStatus is exactly 4, or null when there is
   * none.
   */
  @Override
  public ChatTable getLastReadMsgSingleGroup(final String group) {
    // Same status rule as getLastReadMsgSingleUser, with only the `to` column matched.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) AND readStatus == 4 ORDER BY timeStamp DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final ChatTable _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _result.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _result.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _result.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _result.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _result.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _result.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
      } else {
        // Null when no row addressed to the group holds status 4.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists userId's rows with readStatus 0, oldest first by ascending timeStamp, the reverse of
   * most queries here. A row leaves this list once an update gives it a nonzero status, for
   * example through updateChatId, updateChatIdStatusDisplayed or updateChatStatus.
   */
  @Override
  public List<ChatTable> getPendingChat(final String userId) {
    // Same filter as checkAllDataSent, so the size of this list equals the count that stream
    // emits.
    final String _sql = "SELECT * FROM ChatTable WHERE `from` IS (?) AND readStatus == 0 ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A one-shot read: rows written after this call returns are not included.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final List<ChatTable> _result = new ArrayList<ChatTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatTable _item;
        _item = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _item.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _item.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _item.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _item.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _item.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _item.setReplyMsgId(_tmpReplyMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row addressed to group whose filePath matches fileName as a LIKE pattern and whose
   * readStatus is below 2. fileName is the pattern itself: without % it must equal the whole path
   * (ASCII case ignored), "%photo.jpg" matches any path ending that way, and an _ in a name
   * matches any single character.
   */
  @Override
  public ChatTable getChatByFileName(final String group, final String fileName) {
    // readStatus<2 admits only statuses 0 and 1 and anything negative.
    final String _sql = "SELECT * FROM ChatTable WHERE `to` IS (?) AND filePath LIKE ? AND readStatus<2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    // fileName fills the LIKE slot unchanged; a null fileName binds NULL and matches nothing.
    _argIndex = 2;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
      final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isStart");
      final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final ChatTable _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatTable();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final String _tmpFromName;
        _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        _result.setFromName(_tmpFromName);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsg(_tmpMsg);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final long _tmpMediaLength;
        _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
        _result.setMediaLength(_tmpMediaLength);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _result.setReadStatus(_tmpReadStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpThnFilePath;
        _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
        _result.setThnFilePath(_tmpThnFilePath);
        final String _tmpDisplayFileName;
        _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
        _result.setDisplayFileName(_tmpDisplayFileName);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final boolean _tmpIsGroupChat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGroupChat);
        _tmpIsGroupChat = _tmp_1 != 0;
        _result.setGroupChat(_tmpIsGroupChat);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_2 != 0;
        _result.setDownloaded(_tmpIsDownloaded);
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        _result.setReplyMsgId(_tmpReplyMsgId);
      } else {
        // No match gives null; with several matches, the first row SQLite returns is used, since
        // there is no ORDER BY.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams messages joined with their FileTable rows on msgId, keeping file rows whose fileStatus
   * equals code and whose isUpload is 1. It reruns when either ChatTable or FileTable changes and
   * maps each row to a JoinChatFileTable holding message fields plus the file's URLs and status. A
   * message without a FileTable row is left out by the inner join.
   */
  @Override
  public io.reactivex.Flowable<List<JoinChatFileTable>> getUploadFile(final int code) {
    // The select list is fixed: every column read below must appear in it under that name, or
    // getColumnIndexOrThrow throws when the stream runs.
    final String _sql = "SELECT c.msgId ,c.'to',c.msg,c.filePath,c.thnFilePath,c.isGroupChat,c.type,c.replyMsgId,c.mediaLength,c.displayFileName,f.uploadUrl,f.downloadUrl,f.fileStatus,f.isUpload FROM ChatTable AS c INNER JOIN FileTable AS f ON c.msgId==f.msgId WHERE  f.fileStatus == ? AND f.isUpload == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // code is the only argument and fills the fileStatus comparison.
    _statement.bindLong(_argIndex, code);
    // Both tables are watched, so a fileStatus change in FileTable alone is enough to make the
    // stream emit a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"ChatTable","FileTable"},new Callable<List<JoinChatFileTable>>() {
      @Override
      public List<JoinChatFileTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the fourteen selected columns are looked up; fields of ChatTable outside the
          // select list are not part of JoinChatFileTable here.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfThnFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "thnFilePath");
          final int _cursorIndexOfIsGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupChat");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
          final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
          final List<JoinChatFileTable> _result = new ArrayList<JoinChatFileTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final JoinChatFileTable _item;
            _item = new JoinChatFileTable();
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _item.setTo(_tmpTo);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _item.setMsg(_tmpMsg);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpThnFilePath;
            _tmpThnFilePath = _cursor.getString(_cursorIndexOfThnFilePath);
            _item.setThnFilePath(_tmpThnFilePath);
            // isGroupChat is stored as 0 or 1 and read back with any nonzero value as true.
            final boolean _tmpIsGroupChat;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp != 0;
            _item.setGroupChat(_tmpIsGroupChat);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            _item.setReplyMsgId(_tmpReplyMsgId);
            final long _tmpMediaLength;
            _tmpMediaLength = _cursor.getLong(_cursorIndexOfMediaLength);
            _item.setMediaLength(_tmpMediaLength);
            final String _tmpDisplayFileName;
            _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            _item.setDisplayFileName(_tmpDisplayFileName);
            final String _tmpUploadUrl;
            _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
            _item.setUploadUrl(_tmpUploadUrl);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final int _tmpFileStatus;
            _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
            _item.setFileStatus(_tmpFileStatus);
            // isUpload is read back the same way, though the WHERE clause already limits rows to
            // isUpload equal to 1.
            final boolean _tmpIsUpload;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload);
            _tmpIsUpload = _tmp_1 != 0;
            _item.setUpload(_tmpIsUpload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other streams, the pooled query goes back to Room's pool only when this
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
