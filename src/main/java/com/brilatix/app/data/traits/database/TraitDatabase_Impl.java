/*
 * Implements TraitDatabase for Room: it creates and checks the single TraitDb table, tracks writes
 * to it, empties it on request and hands out a lazily built TraitDao_Impl. createOpenHelper wires
 * a RoomOpenHelper delegate whose callbacks run as the file is created, opened or migrated. onOpen
 * stores the open database and starts invalidation tracking before the registered callbacks run.
 * The columns in createAllTables, the checks in onValidateSchema and the bindings in TraitDao_Impl
 * must all describe the same seventeen columns, or opening or querying fails.
 */
package com.brilatix.app.data.traits.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.traits.database.dao.TraitDao;
import com.brilatix.app.data.traits.database.dao.TraitDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TraitDatabase: the utility buttons of each building.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraitDatabase_Impl extends TraitDatabase {
  // Volatile, so a DAO published by one thread under the lock is seen fully built by threads
  // reading it without the lock.
  private volatile TraitDao _traitDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version; Room compares it with the version
    // stored in the file to decide whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The primary key is the pair of uuid and buildingUuid, so the same uuid may appear once
        // per building. order is quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TraitDb` (`uuid` TEXT NOT NULL, `buildingUuid` TEXT NOT NULL, `type` TEXT, `name` TEXT, `url` TEXT, `icon` TEXT, `text` TEXT, `_type` TEXT, `modal` INTEGER, `order` INTEGER, `route` TEXT, `vertical` TEXT, `maxVersion` TEXT, `minVersion` TEXT, `utilityName` TEXT, `appInstanceUuid` TEXT, `companyNames` TEXT, PRIMARY KEY(`uuid`, `buildingUuid`))");
        // Room keeps the identity hash in a fixed row of room_master_table. On later opens it
        // compares the stored value with the first string passed to RoomOpenHelper below, and
        // refuses to open on a mismatch at the same version.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f081c2460cb0d47c33cddc99e69cb453')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the destructive fallback drops the old schema; registered callbacks then see
        // onDestructiveMigration before Room recreates the tables.
        db.execSQL("DROP TABLE IF EXISTS `TraitDb`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database first, so that invalidation tracking and the user onOpen
        // callbacks see it set.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo from the entity. Each column records its name, type,
        // not-null flag and primary-key position: 1 for uuid, 2 for buildingUuid and 0 for the
        // rest.
        final HashMap<String, TableInfo.Column> _columnsTraitDb = new HashMap<String, TableInfo.Column>(17);
        _columnsTraitDb.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("buildingUuid", new TableInfo.Column("buildingUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("_type", new TableInfo.Column("_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("modal", new TableInfo.Column("modal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("vertical", new TableInfo.Column("vertical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("maxVersion", new TableInfo.Column("maxVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("minVersion", new TableInfo.Column("minVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("utilityName", new TableInfo.Column("utilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("appInstanceUuid", new TableInfo.Column("appInstanceUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraitDb.put("companyNames", new TableInfo.Column("companyNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraitDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraitDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraitDb = new TableInfo("TraitDb", _columnsTraitDb, _foreignKeysTraitDb, _indicesTraitDb);
        // Reads the live table's layout from SQLite; any difference, such as an extra column or a
        // changed type, fails validation.
        final TableInfo _existingTraitDb = TableInfo.read(db, "TraitDb");
        if (!_infoTraitDb.equals(_existingTraitDb)) {
          // A false result makes Room abort the open with this message, which lists the expected
          // and found layouts.
          return new RoomOpenHelper.ValidationResult(false, "TraitDb(com.brilatix.app.data.traits.database.entities.TraitDb).\n"
                  + " Expected:\n" + _infoTraitDb + "\n"
                  + " Found:\n" + _existingTraitDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f081c2460cb0d47c33cddc99e69cb453", "7928ab76a0c0fff5d869cfa34204e57d");
    // The helper is created through the configured factory, so the database name and the SQLite
    // implementation come from config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only writes to TraitDb are tracked and reported to
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TraitDb");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread because it deletes and vacuums synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TraitDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file, and VACUUM then compacts
      // it. VACUUM is skipped while a transaction is still open, because SQLite refuses to run it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TraitDao_Impl reports no converter classes that must be supplied from outside, since it
    // creates BaseConverters itself.
    _typeConvertersMap.put(TraitDao.class, TraitDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because this database declares no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TraitDao traitDao() {
    // Lock-free path once the DAO exists; the second check inside the lock stops two threads from
    // each building one.
    if (_traitDao != null) {
      return _traitDao;
    } else {
      synchronized(this) {
        if(_traitDao == null) {
          _traitDao = new TraitDao_Impl(this);
        }
        return _traitDao;
      }
    }
  }
}
