/*
 * Builds and manages the app's Room-backed SQLite database of six tables for users, flats,
 * retailers, market products, app settings and notifications. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks create, drop, open and validate the schema, then hands the
 * resulting callback to the configured open-helper factory. Once a connection opens, the handle is
 * stored and the InvalidationTracker from createInvalidationTracker is initialised on it, so DAO
 * queries can be observed for table changes. The DAO getters share one lock on the database object
 * and build each DAO at most once, while clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.FlatDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.FlatDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.SCUserDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.SCUserDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.AppSettingsDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.AppSettingsDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.NotificationsDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.app.NotificationsDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.ProductDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.ProductDao_Impl;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.RetailerDao;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.dao.marketPlace.RetailerDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase: each abstract DAO getter is answered with a lazily built *_Impl bound to
 * this instance, and the schema hooks below keep the six table definitions identical across
 * create, validate, invalidate and clear.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached user DAO; volatile so the unsynchronized null check in userDao sees a fully constructed
   * instance written by another thread under the lock.
   */
  private volatile SCUserDao _sCUserDao;

  /**
   * Cached flat DAO, filled once by flatDao under the shared lock.
   */
  private volatile FlatDao _flatDao;

  /**
   * Cached retailer DAO, filled once by retailerDao under the shared lock.
   */
  private volatile RetailerDao _retailerDao;

  /**
   * Cached product DAO, filled once by productDao under the shared lock.
   */
  private volatile ProductDao _productDao;

  /**
   * Cached settings DAO, filled once by appSettingsDao under the shared lock.
   */
  private volatile AppSettingsDao _appSettingsDao;

  /**
   * Cached notifications DAO, filled once by appNotification under the shared lock.
   */
  private volatile NotificationsDao _notificationsDao;

  /**
   * Called by the Room base class to obtain the helper that opens the file; nothing here touches
   * the disk, the delegate methods run later when a connection is first opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument is 8; the first string after the delegate is the same value
    // written into room_master_table during createAllTables, so a fresh database and this helper
    // agree on it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user_table keys on userid, which is TEXT NOT NULL; selected_flat is the only other NOT
        // NULL column and must always be supplied on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`userid` TEXT NOT NULL, `sc_sm_id` TEXT, `sc_res_id` TEXT, `sc_res_fname` TEXT, `sc_res_mname` TEXT, `sc_res_lname` TEXT, `sc_res_email` TEXT, `sc_res_mobile` TEXT, `profile_image` TEXT, `sc_res_area` TEXT, `sc_res_gender` TEXT, `sc_res_block` TEXT, `sc_res_flat` TEXT, `sc_res_resident_type` TEXT, `resuserid` TEXT, `resusername` TEXT, `st_user_status` TEXT, `roleid` TEXT, `sc_sm_name` TEXT, `sc_sm_logo` TEXT, `sc_sm_image` TEXT, `sc_sm_address` TEXT, `st_sg_id` TEXT, `st_sg_domain_name` TEXT, `sc_res_city` TEXT, `userorder` TEXT, `selected_flat` INTEGER NOT NULL, `mobileNum` TEXT, `imei` TEXT, PRIMARY KEY(`userid`))");
        // flat_table shares most user_table columns but adds sc_sm_logo_path and flatLatLong and
        // lacks mobileNum and imei, so rows cannot be copied between the two tables column for
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flat_table` (`userid` TEXT NOT NULL, `sc_sm_id` TEXT, `sc_res_id` TEXT, `sc_res_fname` TEXT, `sc_res_mname` TEXT, `sc_res_lname` TEXT, `sc_res_email` TEXT, `sc_res_mobile` TEXT, `profile_image` TEXT, `sc_res_area` TEXT, `sc_res_gender` TEXT, `sc_res_block` TEXT, `sc_res_flat` TEXT, `sc_res_resident_type` TEXT, `resuserid` TEXT, `resusername` TEXT, `st_user_status` TEXT, `roleid` TEXT, `sc_sm_name` TEXT, `sc_sm_logo` TEXT, `sc_sm_logo_path` TEXT, `sc_sm_image` TEXT, `sc_sm_address` TEXT, `st_sg_id` TEXT, `st_sg_domain_name` TEXT, `sc_res_city` TEXT, `userorder` TEXT, `selected_flat` INTEGER NOT NULL, `flatLatLong` TEXT, PRIMARY KEY(`userid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Retailer` (`retId` TEXT NOT NULL, `retName` TEXT, PRIMARY KEY(`retId`))");
        // Besides the key prdId, only inCartCount and isOrderPlaced are NOT NULL; prices and
        // quantities are stored as TEXT, so any arithmetic on them happens outside SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarketProductInfo` (`prdId` TEXT NOT NULL, `prdName` TEXT, `prdSku` TEXT, `prdDesc` TEXT, `prdPrice` TEXT, `sellingPrice` TEXT, `totalQty` TEXT, `usedQty` TEXT, `isInStock` TEXT, `catId` TEXT, `catName` TEXT, `retId` TEXT, `retailerName` TEXT, `inCartCount` INTEGER NOT NULL, `orderId` TEXT, `isOrderPlaced` INTEGER NOT NULL, PRIMARY KEY(`prdId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettings` (`uid` INTEGER NOT NULL, `isAutoStartEnable` INTEGER NOT NULL, `isTourShown` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`uid` TEXT NOT NULL, `receiveTime` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `heading` TEXT, `msg` TEXT, `pushFor` TEXT, `nested` TEXT, `resId` TEXT, `scSmId` TEXT, `extraIdOrData` TEXT, PRIMARY KEY(`uid`))");
        // Room's bookkeeping table; it is created after the entity tables and is not dropped by
        // dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42, overwriting any earlier stored
        // value instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01f77f609bf5f51383d2792bd3014ba1')");
      }

      // Used for destructive migration: every entity table is removed, then registered callbacks
      // are told so they can react to the data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `flat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Retailer`");
        _db.execSQL("DROP TABLE IF EXISTS `MarketProductInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AppSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        // mCallbacks may be null when no callbacks were registered; the index loop walks the list
        // by its size taken once at the start.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Schema creation itself happens in createAllTables; this only forwards the creation event
      // to each registered callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first after creation, so the stored handle and tracker
      // are reset whenever a connection is reopened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracker setup so that base-class code reached from
        // internalInitInvalidationTracker and from the callbacks already sees an open database.
        mDatabase = _db;
        // Prepares the change-tracking state on this connection; it must precede user callbacks so
        // any query they run is already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Executed before any migration step runs, removing full-text-search sync triggers through
      // DBUtil so they do not act on tables while those are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No post-migration work is needed for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the on-disk schema with the expected one table by table in a fixed order and
      // returns on the first mismatch, so at most one table is reported per failure.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 29 equals the number of columns put below for user_table; each Column
        // gives name, SQL type, not-null flag, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(29);
        // Primary-key position 1 marks userid as the first and only key column; every other column
        // passes 0.
        _columnsUserTable.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_sm_id", new TableInfo.Column("sc_sm_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_id", new TableInfo.Column("sc_res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_fname", new TableInfo.Column("sc_res_fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_mname", new TableInfo.Column("sc_res_mname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_lname", new TableInfo.Column("sc_res_lname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_email", new TableInfo.Column("sc_res_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_mobile", new TableInfo.Column("sc_res_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_area", new TableInfo.Column("sc_res_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_gender", new TableInfo.Column("sc_res_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_block", new TableInfo.Column("sc_res_block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_flat", new TableInfo.Column("sc_res_flat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_resident_type", new TableInfo.Column("sc_res_resident_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("resuserid", new TableInfo.Column("resuserid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("resusername", new TableInfo.Column("resusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("st_user_status", new TableInfo.Column("st_user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("roleid", new TableInfo.Column("roleid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_sm_name", new TableInfo.Column("sc_sm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_sm_logo", new TableInfo.Column("sc_sm_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_sm_image", new TableInfo.Column("sc_sm_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_sm_address", new TableInfo.Column("sc_sm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("st_sg_id", new TableInfo.Column("st_sg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("st_sg_domain_name", new TableInfo.Column("st_sg_domain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("sc_res_city", new TableInfo.Column("sc_res_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("userorder", new TableInfo.Column("userorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag here must match the NOT NULL in the CREATE statement for
        // selected_flat, or equals fails and opening is rejected.
        _columnsUserTable.put("selected_flat", new TableInfo.Column("selected_flat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("mobileNum", new TableInfo.Column("mobileNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices; any index added
        // on disk by hand would also make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // Reads the actual columns, foreign keys and indices from the open connection for
        // comparison with the expected info.
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // Any difference in a column's name, type, nullability or key position makes the check
        // fail for the whole database.
        if (! _infoUserTable.equals(_existingUserTable)) {
          // The message names the table and entity class and prints both descriptions, e.g.
          // user_table followed by its Expected and Found blocks, to show which column differs.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.SCUserDetail).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Same 29-column count as user_table but a different column set, so the two maps are built
        // separately and are not interchangeable.
        final HashMap<String, TableInfo.Column> _columnsFlatTable = new HashMap<String, TableInfo.Column>(29);
        _columnsFlatTable.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_id", new TableInfo.Column("sc_sm_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_id", new TableInfo.Column("sc_res_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_fname", new TableInfo.Column("sc_res_fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_mname", new TableInfo.Column("sc_res_mname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_lname", new TableInfo.Column("sc_res_lname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_email", new TableInfo.Column("sc_res_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_mobile", new TableInfo.Column("sc_res_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_area", new TableInfo.Column("sc_res_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_gender", new TableInfo.Column("sc_res_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_block", new TableInfo.Column("sc_res_block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_flat", new TableInfo.Column("sc_res_flat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_resident_type", new TableInfo.Column("sc_res_resident_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("resuserid", new TableInfo.Column("resuserid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("resusername", new TableInfo.Column("resusername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("st_user_status", new TableInfo.Column("st_user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("roleid", new TableInfo.Column("roleid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_name", new TableInfo.Column("sc_sm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_logo", new TableInfo.Column("sc_sm_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_logo_path", new TableInfo.Column("sc_sm_logo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_image", new TableInfo.Column("sc_sm_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_sm_address", new TableInfo.Column("sc_sm_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("st_sg_id", new TableInfo.Column("st_sg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("st_sg_domain_name", new TableInfo.Column("st_sg_domain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("sc_res_city", new TableInfo.Column("sc_res_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("userorder", new TableInfo.Column("userorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("selected_flat", new TableInfo.Column("selected_flat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlatTable.put("flatLatLong", new TableInfo.Column("flatLatLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlatTable = new TableInfo("flat_table", _columnsFlatTable, _foreignKeysFlatTable, _indicesFlatTable);
        final TableInfo _existingFlatTable = TableInfo.read(_db, "flat_table");
        if (! _infoFlatTable.equals(_existingFlatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "flat_table(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable).\n"
                  + " Expected:\n" + _infoFlatTable + "\n"
                  + " Found:\n" + _existingFlatTable);
        }
        // Retailer has 2 columns: retId as the TEXT key and a nullable retName.
        final HashMap<String, TableInfo.Column> _columnsRetailer = new HashMap<String, TableInfo.Column>(2);
        _columnsRetailer.put("retId", new TableInfo.Column("retId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailer.put("retName", new TableInfo.Column("retName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailer = new TableInfo("Retailer", _columnsRetailer, _foreignKeysRetailer, _indicesRetailer);
        final TableInfo _existingRetailer = TableInfo.read(_db, "Retailer");
        if (! _infoRetailer.equals(_existingRetailer)) {
          return new RoomOpenHelper.ValidationResult(false, "Retailer(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer).\n"
                  + " Expected:\n" + _infoRetailer + "\n"
                  + " Found:\n" + _existingRetailer);
        }
        // Capacity 16 matches the sixteen product columns put below, with prdId as the single key.
        final HashMap<String, TableInfo.Column> _columnsMarketProductInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsMarketProductInfo.put("prdId", new TableInfo.Column("prdId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("prdName", new TableInfo.Column("prdName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("prdSku", new TableInfo.Column("prdSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("prdDesc", new TableInfo.Column("prdDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("prdPrice", new TableInfo.Column("prdPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("sellingPrice", new TableInfo.Column("sellingPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("totalQty", new TableInfo.Column("totalQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("usedQty", new TableInfo.Column("usedQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("isInStock", new TableInfo.Column("isInStock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // retId here is a plain nullable column; no foreign key to Retailer is declared, so
        // product rows may reference a retailer that is absent.
        _columnsMarketProductInfo.put("retId", new TableInfo.Column("retId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("retailerName", new TableInfo.Column("retailerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("inCartCount", new TableInfo.Column("inCartCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketProductInfo.put("isOrderPlaced", new TableInfo.Column("isOrderPlaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketProductInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketProductInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketProductInfo = new TableInfo("MarketProductInfo", _columnsMarketProductInfo, _foreignKeysMarketProductInfo, _indicesMarketProductInfo);
        final TableInfo _existingMarketProductInfo = TableInfo.read(_db, "MarketProductInfo");
        if (! _infoMarketProductInfo.equals(_existingMarketProductInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MarketProductInfo(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo).\n"
                  + " Expected:\n" + _infoMarketProductInfo + "\n"
                  + " Found:\n" + _existingMarketProductInfo);
        }
        // AppSettings uses an INTEGER key uid, unlike Notifications, whose uid is TEXT.
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsAppSettings.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isAutoStartEnable", new TableInfo.Column("isAutoStartEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isTourShown", new TableInfo.Column("isTourShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("AppSettings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(_db, "AppSettings");
        if (! _infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "AppSettings(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.AppSettings).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // Ten notification columns; receiveTime and isRead are NOT NULL INTEGER, the rest nullable
        // TEXT besides the key.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(10);
        _columnsNotifications.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("receiveTime", new TableInfo.Column("receiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("pushFor", new TableInfo.Column("pushFor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("nested", new TableInfo.Column("nested", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("resId", new TableInfo.Column("resId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("scSmId", new TableInfo.Column("scSmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("extraIdOrData", new TableInfo.Column("extraIdOrData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all six tables match, letting the open proceed with a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01f77f609bf5f51383d2792bd3014ba1", "47ff64b0df291735192301932417f7ff");
    // Builds the open-helper configuration from the caller's context and file name, attaching the
    // RoomOpenHelper above as the callback that receives create, open and upgrade events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the underlying SQLite implementation
    // is chosen by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are tracked; observers registered on any of these six names are
   * notified after changes committed through this database.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views exist in this schema, so both maps stay
    // empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the CREATE statements exactly, including case such as
    // MarketProductInfo; a name missing here would make changes to that table go unobserved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","flat_table","Retailer","MarketProductInfo","AppSettings","Notifications");
  }

  /**
   * Deletes every row from all six tables while keeping the schema, then tries to shrink the file;
   * the rows in room_master_table are left in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure in any DELETE rolls every table back
      // to its prior content.
      super.beginTransaction();
      // The validated schema declares no foreign keys, so the order of these deletes carries no
      // constraint.
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `flat_table`");
      _db.execSQL("DELETE FROM `Retailer`");
      _db.execSQL("DELETE FROM `MarketProductInfo`");
      _db.execSQL("DELETE FROM `AppSettings`");
      _db.execSQL("DELETE FROM `Notifications`");
      // Marking success last means an exception from any earlier delete skips it, and
      // endTransaction then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success or failure, committing or rolling back before the maintenance statements
      // that follow.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so removed pages are written back to the main
      // file before compaction; the returned cursor is closed at once since its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path reads the volatile field without locking, and only
   * the first callers take the lock.
   */
  @Override
  public SCUserDao userDao() {
    if (_sCUserDao != null) {
      return _sCUserDao;
    } else {
      // The lock is the database object itself, shared by all six DAO getters, so building one DAO
      // briefly blocks first calls to the others.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first null check and acquiring the lock; without it two instances could be built.
        if(_sCUserDao == null) {
          _sCUserDao = new SCUserDao_Impl(this);
        }
        return _sCUserDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern as userDao, for the flat DAO.
   */
  @Override
  public FlatDao flatDao() {
    if (_flatDao != null) {
      return _flatDao;
    } else {
      synchronized(this) {
        if(_flatDao == null) {
          _flatDao = new FlatDao_Impl(this);
        }
        return _flatDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern, for the retailer DAO.
   */
  @Override
  public RetailerDao retailerDao() {
    if (_retailerDao != null) {
      return _retailerDao;
    } else {
      synchronized(this) {
        if(_retailerDao == null) {
          _retailerDao = new RetailerDao_Impl(this);
        }
        return _retailerDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern, for the product DAO.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same lazy, locked, build-once pattern, for the settings DAO.
   */
  @Override
  public AppSettingsDao appSettingsDao() {
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }

  /**
   * Returns the notifications DAO under the name appNotification, built once with the same locked
   * pattern as the other getters.
   */
  @Override
  public NotificationsDao appNotification() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }
}
