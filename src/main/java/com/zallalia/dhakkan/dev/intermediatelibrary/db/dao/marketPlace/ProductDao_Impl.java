/*
 * Stores and reads MarketProductInfo rows in a Room database through a single shared RoomDatabase
 * handle. Each write method checks it is not inside a suspending transaction, opens its own
 * transaction, runs one statement or adapter call, marks success and always ends the transaction,
 * so a thrown error rolls the change back. Fixed-text UPDATE and DELETE statements are built once
 * in the constructor as shared statements and acquired and released around each call. Each read
 * builds a bound query and returns LiveData from the invalidation tracker, which reruns its
 * Callable whenever the marketproductinfo table changes while the LiveData is observed. Every
 * reader maps all sixteen columns onto a fresh MarketProductInfo through its setters, turning the
 * stored 0/1 isOrderPlaced integer back into a boolean.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * The one database handle that every transaction, shared statement and LiveData query in this
   * class goes through; it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole MarketProductInfo with INSERT OR REPLACE, so a row that breaks a uniqueness
   * constraint is removed and the new row written instead of the insert failing; used by both
   * insert and insertAll.
   */
  private final EntityInsertionAdapter<MarketProductInfo> __insertionAdapterOfMarketProductInfo;

  /**
   * Deletes by the entity's prdId alone; the other fields of the object passed to delete play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MarketProductInfo> __deletionAdapterOfMarketProductInfo;

  /**
   * Shared statement objects are reused across calls: acquire hands back the cached compiled
   * statement when it is free, so each method that acquires one must release it in its finally
   * block or later calls would keep compiling new copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearRetCart;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds the two adapters and four shared statements up front; none of them compiles SQL here,
   * since createQuery is only called when a statement is first needed.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketProductInfo = new EntityInsertionAdapter<MarketProductInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order in this text fixes the bind indexes below: prdId is 1, inCartCount is
        // 14 and isOrderPlaced is 16, so adding or moving a column means renumbering every bind
        // call in bind().
        return "INSERT OR REPLACE INTO `MarketProductInfo` (`prdId`,`prdName`,`prdSku`,`prdDesc`,`prdPrice`,`sellingPrice`,`totalQty`,`usedQty`,`isInStock`,`catId`,`catName`,`retId`,`retailerName`,`inCartCount`,`orderId`,`isOrderPlaced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketProductInfo value) {
        // bindString does not take null, so each nullable text field is checked first and written
        // as SQL NULL when missing; the same pattern repeats for the thirteen text columns before
        // index 14.
        if (value.getPrdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrdId());
        }
        if (value.getPrdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrdName());
        }
        if (value.getPrdSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrdSku());
        }
        if (value.getPrdDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrdDesc());
        }
        if (value.getPrdPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrdPrice());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSellingPrice());
        }
        if (value.getTotalQty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalQty());
        }
        if (value.getUsedQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsedQty());
        }
        if (value.getIsInStock() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsInStock());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCatId());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCatName());
        }
        if (value.getRetId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRetId());
        }
        if (value.getRetailerName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRetailerName());
        }
        // inCartCount is bound as an integer with no null branch, unlike the text columns around
        // it.
        stmt.bindLong(14, value.getInCartCount());
        if (value.getOrderId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrderId());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below turn it
        // back with a non-zero test, and the filtered queries bind their boolean the same way so
        // comparisons line up.
        final int _tmp;
        _tmp = value.isOrderPlaced() ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    this.__deletionAdapterOfMarketProductInfo = new EntityDeletionOrUpdateAdapter<MarketProductInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the prdId value decides which row goes; a product whose id is not in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `MarketProductInfo` WHERE `prdId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketProductInfo value) {
        // A null prdId binds NULL, and prdId = NULL is never true in SQL, so deleting such an
        // object removes no row.
        if (value.getPrdId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrdId());
        }
      }
    };
    this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so the lower-case marketproductinfo
        // here names the same table the adapters write as MarketProductInfo.
        final String _query = "UPDATE marketproductinfo SET inCartCount=? WHERE prdId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both the placed flag and the order id in one statement, so the two columns are
        // always changed together for the matching product.
        final String _query = "UPDATE marketproductinfo SET isOrderPlaced=? , orderId=? WHERE prdId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRetCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a single placeholder, IN (?) behaves as equality on retId: one bound string such as
        // "r1,r2" is compared as one whole value, not split into a list.
        final String _query = "DELETE FROM marketproductinfo WHERE retId IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed in one statement.
        final String _query = "DELETE FROM marketproductinfo";
        return _query;
      }
    };
  }

  /**
   * The adapter call sits between beginTransaction and setTransactionSuccessful; if it throws,
   * endTransaction in the finally block runs without the success mark and the insert is rolled
   * back.
   */
  @Override
  public void insert(MarketProductInfo product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketProductInfo.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows of the list are written inside one transaction, so if any single row fails the whole
   * batch is rolled back and none of the list is kept; an empty list commits a transaction with no
   * changes.
   */
  @Override
  public void insertAll(List<MarketProductInfo> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketProductInfo.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds prdId through the deletion adapter and runs the DELETE once for the given object.
   */
  @Override
  public void delete(MarketProductInfo products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMarketProductInfo.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets a product's inCartCount to the given value; for example updateCount("p1", 3) binds 3 to
   * the SET placeholder and "p1" to the WHERE placeholder, matching their order in the SQL text.
   */
  @Override
  public void updateCount(String prdId, int inCartCount) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and released only after
    // endTransaction, so the same compiled statement is not handed to another caller while this
    // one is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, inCartCount);
    _argIndex = 2;
    // A null prdId binds NULL, and prdId=NULL never matches, so the call changes no row instead of
    // failing.
    if (prdId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prdId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but the value is discarded here,
      // so a product that does not exist is silently ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the shared slot even when the update throws,
      // keeping later calls on the cached statement.
      __preparedStmtOfUpdateCount.release(_stmt);
    }
  }

  /**
   * Marks a product as ordered or not and records the order id in the same row; for example ("p1",
   * true, "o9") binds 1, "o9" and "p1" to the three placeholders in that order.
   */
  @Override
  public void updateOrderStatus(String prdId, boolean isOrderPlaced, String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Converted to 1 or 0 the same way the insertion adapter stores the flag, so later reads see
    // the same value they would after a full insert.
    _tmp = isOrderPlaced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null orderId is written as SQL NULL, clearing any id the row held before.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    if (prdId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prdId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  /**
   * Removes every row whose retId equals the given value inside one transaction; a null retId
   * matches no row, so nothing is removed.
   */
  @Override
  public void clearRetCart(String retId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRetCart.acquire();
    int _argIndex = 1;
    if (retId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, retId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRetCart.release(_stmt);
    }
  }

  /**
   * Empties the whole table with the shared DELETE statement; there is nothing to bind, so the
   * statement is acquired and run directly.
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
   * Returns LiveData over every row of the table; the query is only run when the LiveData becomes
   * active and again after each change to marketproductinfo while it stays observed.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAll() {
    final String _sql = "SELECT * FROM marketproductinfo";
    // The query object carries zero arguments and is kept for the life of the LiveData, because
    // the Callable reruns it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should trigger a rerun; any
    // of the write methods above touches this table and so refreshes the list. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        // Opens a cursor on the shared database with the bound statement; the cursor is closed in
        // the finally block even if mapping a row throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run by name; getColumnIndexOrThrow throws if a
          // column is missing, so a table without any of these sixteen columns fails here before
          // any row is read.
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // The list is sized to the cursor's row count so it does not grow while rows are added;
          // an empty table returns an empty list, not null.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            // A new object is built for each row, so the list never holds two references to the
            // same instance.
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            // inCartCount is read as an integer, the other fifteen columns except isOrderPlaced as
            // strings, matching how the insertion adapter binds them.
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp;
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a value
            // such as 2 would also give true.
            _tmp = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it whether the loop finishes or a setter throws.
          _cursor.close();
        }
      }

      // The query object is released back to Room's pool only when this Callable is finalized,
      // that is after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds its SQL at call time because the number of placeholders depends on the array; productId
   * must not be null, since its length is read first. The ints are matched against the retId
   * column.
   */
  @Override
  public LiveData<MarketProductInfo> loadAllByIds(int[] productId) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The fixed prefix ends with the opening bracket; placeholders and the closing bracket are
    // appended after it, so the text reads for example "SELECT * FROM marketproductinfo WHERE
    // retId IN (?,?,?)" for three values.
    _stringBuilder.append(" FROM marketproductinfo WHERE retId IN (");
    final int _inputSize = productId.length;
    // Appends one comma-separated ? per element, so the placeholder count always equals the array
    // length.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length because this query has no other placeholders; for
    // an array of 3 it is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each int as a long in array order, starting at index 1, so element k goes to
    // placeholder k+1.
    for (int _item : productId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Unlike the list readers, this Callable yields a single object or null, and it reruns on any
    // change to the table just as the others do.
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<MarketProductInfo>() {
      @Override
      public MarketProductInfo call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          final MarketProductInfo _result;
          // Only the first row is mapped; any further rows the IN list matches are ignored, and
          // the order of rows is whatever SQLite returns since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _result.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _result.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _result.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _result.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _result.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _result.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _result.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _result.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _result.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _result.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _result.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _result.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _result.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _result.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _result.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp != 0;
            _result.setOrderPlaced(_tmpIsOrderPlaced);
          } else {
            // An empty result sets the LiveData value to null, so observers must handle a null
            // product.
            _result = null;
          }
          // The result is returned before the finally block closes the cursor, which is safe
          // because every field has already been copied into the new object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other readers, the bound query stays alive until this Callable is finalized,
      // since each invalidation rebinds nothing and simply reruns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists products of one retailer filtered by order state; passing true selects rows stored with
   * 1 in isOrderPlaced, false selects rows stored with 0.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAllByRetByOrdered(String retId,
      boolean isOrderPlaced) {
    // Two placeholders, retId first and the flag second; the acquire count of 2 must match them or
    // binding index 2 would be out of range.
    final String _sql = "SELECT * FROM marketproductinfo WHERE retId IN (?) AND isOrderPlaced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null retId binds NULL, which matches no row, so the LiveData then always holds an empty
    // list.
    if (retId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retId);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0 so it compares equal to the integer written by the insertion
    // adapter and by updateOrderStatus.
    _tmp = isOrderPlaced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // An empty list, never null, is delivered when no row matches the retailer and flag.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp_1;
            // Named _tmp_1 to keep it apart from the outer _tmp that holds the bound flag
            // argument; it carries the stored 0/1 value of the current row.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp_1 != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument query once the Callable is finalized; until then the same
        // bound values are reused on every rerun.
        _statement.release();
      }
    });
  }

  /**
   * Lists every product of one retailer regardless of order state; this is the same filter that
   * clearRetCart deletes by, so a clear with the same retId empties this list.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAllByRet(String retId) {
    // IN with one placeholder acts as equality on the single bound retId string.
    final String _sql = "SELECT * FROM marketproductinfo WHERE retId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null retId the query compares against NULL and the list stays empty.
    if (retId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // Rows come back in SQLite's default order, since there is no ORDER BY; callers must not
          // rely on a particular ordering.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            // A fresh _tmp is declared per row inside the loop, holding the stored flag before it
            // becomes a boolean.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, and a new one is opened on the next invalidation.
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
   * Lists one retailer's products that carry the given order id, for example the rows
   * updateOrderStatus tagged with that id.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAllByOderId(String retId, String orderId) {
    // Both conditions must hold: retId must equal the first value and orderId the second.
    final String _sql = "SELECT * FROM marketproductinfo WHERE retId IN (?) AND orderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (retId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retId);
    }
    _argIndex = 2;
    // A null orderId binds NULL, and orderId=NULL is never true, so rows without an order id
    // cannot be listed through this method.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // The result list starts empty and is filled row by row; with no matches observers
          // receive an empty list.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp;
            // The stored flag is read back so a caller can see whether each listed row is still
            // marked as placed.
            _tmp = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here ensures each rerun leaves no open cursor behind.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound retId and orderId stay attached to this query until the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Lists products matching both a category and a retailer; catId is bound to the first
   * placeholder and retId to the second, the same order as in the SQL text.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAllByCatAndRet(String catId, String retId) {
    final String _sql = "SELECT * FROM marketproductinfo WHERE catId IN (?) AND retId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null for either id binds NULL, and since that comparison is never true the list is then
    // empty.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (retId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // The list is sized to the cursor's row count before the loop, like the other list
          // readers.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp;
            // Non-zero means placed, matching the 1 stored for true on insert.
            _tmp = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is always closed, including when a column lookup above throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the two-argument query when the LiveData's Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Narrows getAllByCatAndRet further by order state, with three placeholders bound in the order
   * catId, retId, flag.
   */
  @Override
  public LiveData<List<MarketProductInfo>> getAllByCatAndRetByOrder(String catId, String retId,
      boolean order) {
    final String _sql = "SELECT * FROM marketproductinfo WHERE catId IN (?) AND retId IN (?) AND isOrderPlaced=?";
    // The acquire count of 3 covers exactly the three placeholders in the text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null ids bind NULL and then nothing matches, so the list is empty.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 2;
    if (retId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, retId);
    }
    _argIndex = 3;
    final int _tmp;
    // The order argument becomes 1 or 0, the same encoding the insertion adapter uses for
    // isOrderPlaced; true selects placed rows.
    _tmp = order ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"marketproductinfo"}, false, new Callable<List<MarketProductInfo>>() {
      @Override
      public List<MarketProductInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdId");
          final int _cursorIndexOfPrdName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdName");
          final int _cursorIndexOfPrdSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdSku");
          final int _cursorIndexOfPrdDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdDesc");
          final int _cursorIndexOfPrdPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prdPrice");
          final int _cursorIndexOfSellingPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
          final int _cursorIndexOfTotalQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalQty");
          final int _cursorIndexOfUsedQty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usedQty");
          final int _cursorIndexOfIsInStock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInStock");
          final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfCatName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
          final int _cursorIndexOfRetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retId");
          final int _cursorIndexOfRetailerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "retailerName");
          final int _cursorIndexOfInCartCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inCartCount");
          final int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIsOrderPlaced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPlaced");
          // An empty list is returned when no row meets all three conditions.
          final List<MarketProductInfo> _result = new ArrayList<MarketProductInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketProductInfo _item;
            _item = new MarketProductInfo();
            final String _tmpPrdId;
            _tmpPrdId = _cursor.getString(_cursorIndexOfPrdId);
            _item.setPrdId(_tmpPrdId);
            final String _tmpPrdName;
            _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
            _item.setPrdName(_tmpPrdName);
            final String _tmpPrdSku;
            _tmpPrdSku = _cursor.getString(_cursorIndexOfPrdSku);
            _item.setPrdSku(_tmpPrdSku);
            final String _tmpPrdDesc;
            _tmpPrdDesc = _cursor.getString(_cursorIndexOfPrdDesc);
            _item.setPrdDesc(_tmpPrdDesc);
            final String _tmpPrdPrice;
            _tmpPrdPrice = _cursor.getString(_cursorIndexOfPrdPrice);
            _item.setPrdPrice(_tmpPrdPrice);
            final String _tmpSellingPrice;
            _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
            final String _tmpTotalQty;
            _tmpTotalQty = _cursor.getString(_cursorIndexOfTotalQty);
            _item.setTotalQty(_tmpTotalQty);
            final String _tmpUsedQty;
            _tmpUsedQty = _cursor.getString(_cursorIndexOfUsedQty);
            _item.setUsedQty(_tmpUsedQty);
            final String _tmpIsInStock;
            _tmpIsInStock = _cursor.getString(_cursorIndexOfIsInStock);
            _item.setIsInStock(_tmpIsInStock);
            final String _tmpCatId;
            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
            _item.setCatId(_tmpCatId);
            final String _tmpCatName;
            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
            _item.setCatName(_tmpCatName);
            final String _tmpRetId;
            _tmpRetId = _cursor.getString(_cursorIndexOfRetId);
            _item.setRetId(_tmpRetId);
            final String _tmpRetailerName;
            _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
            _item.setRetailerName(_tmpRetailerName);
            final int _tmpInCartCount;
            _tmpInCartCount = _cursor.getInt(_cursorIndexOfInCartCount);
            _item.setInCartCount(_tmpInCartCount);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.setOrderId(_tmpOrderId);
            final boolean _tmpIsOrderPlaced;
            final int _tmp_1;
            // Reads the stored flag of this row into _tmp_1, kept apart from the outer _tmp that
            // holds the bound filter value.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrderPlaced);
            _tmpIsOrderPlaced = _tmp_1 != 0;
            _item.setOrderPlaced(_tmpIsOrderPlaced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so each rerun releases it, whether or not mapping
          // succeeded.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The three-argument query is released only when this Callable is finalized, so the bound
        // catId, retId and flag stay in use for the LiveData's whole life.
        _statement.release();
      }
    });
  }
}
