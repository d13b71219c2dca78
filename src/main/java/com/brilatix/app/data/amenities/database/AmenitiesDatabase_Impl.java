/*
 * Opens the database file for AmenitiesDatabase and keeps its schema in step with the entities. On
 * open, RoomOpenHelper creates the tables for a new file, or drops and recreates them when a
 * destructive migration applies. It then runs onValidateSchema, which compares every column with
 * the expected layout. The invalidation tracker watches both tables so observed queries rerun
 * after writes, and amenityDao hands out one shared DAO bound to this database.
 */
package com.brilatix.app.data.amenities.database;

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

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.database.dao.AmenityDao_Impl;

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
 * Room implementation of AmenitiesDatabase: amenity categories and their amenities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenitiesDatabase_Impl extends AmenitiesDatabase {
  // Built on first use by amenityDao. It is volatile so the double-checked read there sees a fully
  // built DAO.
  private volatile AmenityDao _amenityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version from @Database. Room compares it with the version stored in the
    // file to decide whether to create, migrate or open as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Categories are keyed by uuid alone, so saving a category whose uuid is already stored
        // replaces that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AmenityCategoryDb` (`uuid` TEXT NOT NULL, `name` TEXT, `categoryWeight` INTEGER, `typename` TEXT, PRIMARY KEY(`uuid`))");
        // Amenities use a composite key of uuid and categoryUuid. An amenity a1 listed under
        // categories c1 and c2 becomes two rows, (a1, c1) and (a1, c2), and saving it under c1
        // again replaces only the first. Every other column, including the attachable_ ones,
        // allows null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AmenityDb` (`uuid` TEXT NOT NULL, `categoryUuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `imageUrl` TEXT, `amenityWeight` INTEGER, `userRating` INTEGER, `ctaUrl` TEXT, `ctaLabel` TEXT, `attachableType` TEXT, `attachableId` INTEGER, `attachable_uuid` TEXT, `attachable_title` TEXT, `attachable_name` TEXT, `attachable_imageUrl` TEXT, `attachable_startAt` TEXT, `attachable_type` TEXT, `attachable_description` TEXT, `attachable_duration` INTEGER, `attachable_subtitle` TEXT, `attachable_price` INTEGER, `attachable_endAt` TEXT, `attachable_rsvpEnabled` INTEGER, `attachable_status` TEXT, `attachable_descriptionTitle` TEXT, `attachable_articleId` INTEGER, PRIMARY KEY(`uuid`, `categoryUuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the one the open helper checks on later opens. A file with the
        // same version but a different stored hash makes Room fail the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e62fcdbe7d26a5b3206a7625c16a133')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the version changed and no migration covers the change. The tables are
        // dropped, the callbacks are told, and Room recreates the tables through createAllTables,
        // so all cached rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `AmenityCategoryDb`");
        db.execSQL("DROP TABLE IF EXISTS `AmenityDb`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a brand-new file, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker sets up its
        // tracking through this database.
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
        // Removes the sync triggers of FTS tables before a migration. This schema has no FTS
        // tables, so none are found.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 4 matches the four columns of AmenityCategoryDb. Each Column gives the
        // name, SQL type, not-null flag and primary key position: uuid is NOT NULL and key column
        // 1, and the rest are nullable with position 0, outside the key.
        final HashMap<String, TableInfo.Column> _columnsAmenityCategoryDb = new HashMap<String, TableInfo.Column>(4);
        _columnsAmenityCategoryDb.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategoryDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategoryDb.put("categoryWeight", new TableInfo.Column("categoryWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityCategoryDb.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenityCategoryDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenityCategoryDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenityCategoryDb = new TableInfo("AmenityCategoryDb", _columnsAmenityCategoryDb, _foreignKeysAmenityCategoryDb, _indicesAmenityCategoryDb);
        // Reads the table as it exists in the file. For a missing table the column map is empty,
        // so the equals check below fails.
        final TableInfo _existingAmenityCategoryDb = TableInfo.read(db, "AmenityCategoryDb");
        // A mismatch makes the open fail with this message, which lists the expected layout and
        // the one found.
        if (!_infoAmenityCategoryDb.equals(_existingAmenityCategoryDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AmenityCategoryDb(com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb).\n"
                  + " Expected:\n" + _infoAmenityCategoryDb + "\n"
                  + " Found:\n" + _existingAmenityCategoryDb);
        }
        // 26 columns. uuid is key column 1 and categoryUuid is key column 2, matching PRIMARY
        // KEY(uuid, categoryUuid) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAmenityDb = new HashMap<String, TableInfo.Column>(26);
        _columnsAmenityDb.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("categoryUuid", new TableInfo.Column("categoryUuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("amenityWeight", new TableInfo.Column("amenityWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("ctaLabel", new TableInfo.Column("ctaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachableType", new TableInfo.Column("attachableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachableId", new TableInfo.Column("attachableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_uuid", new TableInfo.Column("attachable_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_title", new TableInfo.Column("attachable_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_name", new TableInfo.Column("attachable_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_imageUrl", new TableInfo.Column("attachable_imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_startAt", new TableInfo.Column("attachable_startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_type", new TableInfo.Column("attachable_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_description", new TableInfo.Column("attachable_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_duration", new TableInfo.Column("attachable_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_subtitle", new TableInfo.Column("attachable_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_price", new TableInfo.Column("attachable_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_endAt", new TableInfo.Column("attachable_endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_rsvpEnabled", new TableInfo.Column("attachable_rsvpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_status", new TableInfo.Column("attachable_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_descriptionTitle", new TableInfo.Column("attachable_descriptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenityDb.put("attachable_articleId", new TableInfo.Column("attachable_articleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenityDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenityDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenityDb = new TableInfo("AmenityDb", _columnsAmenityDb, _foreignKeysAmenityDb, _indicesAmenityDb);
        final TableInfo _existingAmenityDb = TableInfo.read(db, "AmenityDb");
        // Checked only after AmenityCategoryDb has passed, so the message names the first table
        // that differs.
        if (!_infoAmenityDb.equals(_existingAmenityDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AmenityDb(com.brilatix.app.data.amenities.database.entities.AmenityDb).\n"
                  + " Expected:\n" + _infoAmenityDb + "\n"
                  + " Found:\n" + _existingAmenityDb);
        }
        // Both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e62fcdbe7d26a5b3206a7625c16a133", "0d3134bd1f17ac52c2d0e8c945a1ef7b");
    // The name comes from the builder, here the database file name. The callback is the helper
    // built above, which runs the create, migrate and validate steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one from the builder; when none is set, Room uses its framework-backed
    // default.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to map back to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to either table marks it changed, which reruns the queries that observe that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AmenityCategoryDb","AmenityDb");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AmenityCategoryDb`");
      _db.execSQL("DELETE FROM `AmenityDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint writes the changes into the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when none is open on this
      // connection. It rebuilds the file without the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters AmenityDao_Impl needs, keyed by the DAO class, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(AmenityDao.class, AmenityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migration specs and no auto migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AmenityDao amenityDao() {
    // Double-checked locking. The unlocked read serves the common case, and the recheck under the
    // lock makes two racing threads end up with the same DAO.
    if (_amenityDao != null) {
      return _amenityDao;
    } else {
      synchronized(this) {
        if(_amenityDao == null) {
          _amenityDao = new AmenityDao_Impl(this);
        }
        return _amenityDao;
      }
    }
  }
}
