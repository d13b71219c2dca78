/*
 * Implements BuildingsDatabase on SQLite. createOpenHelper builds the open callback that creates,
 * drops, opens and validates the two tables. createInvalidationTracker registers the tables for
 * change observation, and clearAllTables empties them in one transaction. The DAO is created
 * lazily on first request and then cached for every later caller.
 */
package com.brilatix.app.data.buildings.database;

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

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.database.dao.BuildingDao_Impl;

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
 * Room implementation of BuildingsDatabase: public buildings and their shuttles.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDatabase_Impl extends BuildingsDatabase {
  // Volatile so the unlocked read in buildingsDao never sees a half-published instance from
  // another thread.
  private volatile BuildingDao _buildingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version, matching the version in the database
    // annotation. The first trailing string equals the one written into room_master_table in
    // createAllTables. Room compares the stored value with it on open to detect a file built for a
    // different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Names, types and nullability here must agree with onValidateSchema. id is the only NOT
        // NULL column and the primary key, so a second row with the same id collides on the key,
        // and the DAO's conflict strategy decides the outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingDb` (`id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `address` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `streetNumber` TEXT, `route` TEXT, `administrativeArea1` TEXT, `administrativeArea2` TEXT, `postalCode` TEXT, `country` TEXT, `countryCode` TEXT, `latitude` TEXT, `longitude` TEXT, `secondaryContentUuid` TEXT, `secondaryContentName` TEXT, `secondaryContentImageUrl` TEXT, `secondaryContentPublicBuildingId` INTEGER, PRIMARY KEY(`id`))");
        // publicBuildingUuid is NOT NULL, so a shuttle without a building uuid cannot be stored.
        // No foreign key ties shuttles to BuildingDb, so deleting a building leaves its shuttles
        // in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShuttleJsonDb` (`id` INTEGER NOT NULL, `name` TEXT, `publicBuildingId` INTEGER, `publicBuildingUuid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row, so recreating the tables after a drop
        // still leaves exactly one identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7e4df8ee517826c8242e3c1a1507d29')");
      }

      // Drops only the two entity tables and leaves room_master_table in place, then tells each
      // registered callback that the data was discarded.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BuildingDb`");
        db.execSQL("DROP TABLE IF EXISTS `ShuttleJsonDb`");
        // A null list means no callbacks were registered, and the loop is simply skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is first created, not on later opens, so these callbacks see
      // creation exactly once.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set up before the user callbacks run, so a
      // callback that queries or observes the tables finds them ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Clears FTS sync triggers ahead of any migration; this schema declares no FTS tables, so
      // nothing needs rebuilding afterwards.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the live file against the expected schema table by table and returns at the first
      // mismatch, with both descriptions in the message. Room raises that message as an error, so
      // a mismatch stops the open instead of letting queries read the wrong columns.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Sized to 21, the exact number of BuildingDb columns.
        final HashMap<String, TableInfo.Column> _columnsBuildingDb = new HashMap<String, TableInfo.Column>(21);
        // Column arguments are name, type, not-null flag, primary-key position (1 for the sole key
        // column, 0 otherwise), default value and origin.
        _columnsBuildingDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("administrativeArea1", new TableInfo.Column("administrativeArea1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("administrativeArea2", new TableInfo.Column("administrativeArea2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("secondaryContentUuid", new TableInfo.Column("secondaryContentUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("secondaryContentName", new TableInfo.Column("secondaryContentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("secondaryContentImageUrl", new TableInfo.Column("secondaryContentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDb.put("secondaryContentPublicBuildingId", new TableInfo.Column("secondaryContentPublicBuildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices, so an extra
        // index present in the file would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingDb = new TableInfo("BuildingDb", _columnsBuildingDb, _foreignKeysBuildingDb, _indicesBuildingDb);
        // Reads the table as it actually exists in the file; a missing table comes back with no
        // columns and so fails the comparison.
        final TableInfo _existingBuildingDb = TableInfo.read(db, "BuildingDb");
        if (!_infoBuildingDb.equals(_existingBuildingDb)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingDb(com.brilatix.app.data.buildings.database.entities.BuildingDb).\n"
                  + " Expected:\n" + _infoBuildingDb + "\n"
                  + " Found:\n" + _existingBuildingDb);
        }
        final HashMap<String, TableInfo.Column> _columnsShuttleJsonDb = new HashMap<String, TableInfo.Column>(4);
        _columnsShuttleJsonDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShuttleJsonDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShuttleJsonDb.put("publicBuildingId", new TableInfo.Column("publicBuildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag here mirrors the NOT NULL in this column's CREATE statement, and
        // changing one without the other fails validation.
        _columnsShuttleJsonDb.put("publicBuildingUuid", new TableInfo.Column("publicBuildingUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShuttleJsonDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShuttleJsonDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShuttleJsonDb = new TableInfo("ShuttleJsonDb", _columnsShuttleJsonDb, _foreignKeysShuttleJsonDb, _indicesShuttleJsonDb);
        final TableInfo _existingShuttleJsonDb = TableInfo.read(db, "ShuttleJsonDb");
        if (!_infoShuttleJsonDb.equals(_existingShuttleJsonDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ShuttleJsonDb(com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb).\n"
                  + " Expected:\n" + _infoShuttleJsonDb + "\n"
                  + " Found:\n" + _existingShuttleJsonDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7e4df8ee517826c8242e3c1a1507d29", "880580e36b403cbfcf1d4a3591607b39");
    // The helper opens the file under config.name, the name given in getInstance, and the callback
    // above decides whether to create, migrate or validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BuildingDb","ShuttleJsonDb");
  }

  // Deletes every row from both tables inside one transaction, so no reader sees one table emptied
  // and the other not.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own transaction methods lets the invalidation tracker learn of the
      // deletes when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BuildingDb`");
      _db.execSQL("DELETE FROM `ShuttleJsonDb`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete threw; without setTransactionSuccessful, endTransaction rolls both
      // deletes back.
      super.endTransaction();
      // A full WAL checkpoint copies the log into the main file so that VACUUM can then shrink it;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller holds an outer one.
      // The rows are still deleted in that case; only the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists the converter classes each DAO needs, taken from BuildingDao_Impl, so Room can check
  // when the database is built that every one was supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BuildingDao.class, BuildingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared. A version change must rely on an
  // explicit migration or on the builder's destructive fallback.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The unlocked read returns the cached DAO on every call after the first, and the recheck under
  // the lock makes two threads racing on first use share one BuildingDao_Impl.
  @Override
  public BuildingDao buildingsDao() {
    if (_buildingDao != null) {
      return _buildingDao;
    } else {
      synchronized(this) {
        if(_buildingDao == null) {
          _buildingDao = new BuildingDao_Impl(this);
        }
        return _buildingDao;
      }
    }
  }
}
