/*
 * Room's concrete LocalizationDatabase. It builds the SQLite open helper, whose callback creates,
 * drops, opens and validates the single localization table, and it sets up change tracking for
 * that table. It can also wipe the table on request and lazily creates the one LocalizationDao.
 * The open helper's delegate gets the schema version and the hash strings that Room keeps in
 * room_master_table and checks when the database opens. The DAO is shared across threads through a
 * volatile field with double-checked creation.
 */
package com.brilatix.app.data.localization.database;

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

import com.brilatix.app.data.localization.database.dao.LocalizationDao;
import com.brilatix.app.data.localization.database.dao.LocalizationDao_Impl;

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
 * Room implementation of LocalizationDatabase. The table starts with the key column only;
 * LocalizationDao adds one column per saved language.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizationDatabase_Impl extends LocalizationDatabase {
  // Written once under the lock in localizationDao and read without it; volatile makes a fully
  // built DAO visible to other threads.
  private volatile LocalizationDao _localizationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. A database on the device at another version goes
    // through Room's migration handling, and through dropAllTables if that handling is
    // destructive, instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the key column is declared here. Language columns are added at runtime by
        // LocalizationDao.save, so a freshly created table has none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `localization` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running creation again overwrites it
        // instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '729fab158a429df74bab64116db4d0f1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive migration; the registered callbacks are told after the table
        // has been dropped.
        db.execSQL("DROP TABLE IF EXISTS `localization`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // User callbacks see onCreate only after createAllTables has built the table and the
        // identity row.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set first, so RoomDatabase calls made from the onOpen callbacks below find the open
        // database, and invalidation tracking starts before those callbacks can write.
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
        // Room's standard pre-migration step; this schema declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the live table with the expected shape: one key column with TEXT affinity, NOT
      // NULL, primary key position 1, no default, and no foreign keys or indices. A mismatch
      // returns false with a message that prints the expected and found table info, and Room then
      // refuses the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalization = new HashMap<String, TableInfo.Column>(1);
        _columnsLocalization.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalization = new TableInfo("localization", _columnsLocalization, _foreignKeysLocalization, _indicesLocalization);
        // Reads the table as it exists on the device, so equality depends on every column actually
        // present there.
        final TableInfo _existingLocalization = TableInfo.read(db, "localization");
        if (!_infoLocalization.equals(_existingLocalization)) {
          return new RoomOpenHelper.ValidationResult(false, "localization(localization).\n"
                  + " Expected:\n" + _infoLocalization + "\n"
                  + " Found:\n" + _existingLocalization);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "729fab158a429df74bab64116db4d0f1", "10e4036313c3eb7ac31e4c3e348b30b5");
    // The file name and open-helper factory come from the builder configuration, and the callback
    // built above is what connects Room's create, open and migrate steps to SQLite.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only the localization table is tracked, and observers of it
    // are notified after Room-managed writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "localization");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE is committed only if it completes, and endTransaction in finally closes the
      // transaction either way. Only rows are removed: language columns added by save stay in the
      // table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `localization`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes logged pages back into the main file before VACUUM compacts
      // it. VACUUM is skipped while an outer transaction is still open, since SQLite refuses it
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
    // Lists the converters the DAO needs, so Room can check that the builder supplied them.
    _typeConvertersMap.put(LocalizationDao.class, LocalizationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, as is the auto-migration list below, because this database declares no
    // auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocalizationDao localizationDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each creating a DAO.
    if (_localizationDao != null) {
      return _localizationDao;
    } else {
      synchronized(this) {
        if(_localizationDao == null) {
          _localizationDao = new LocalizationDao_Impl(this);
        }
        return _localizationDao;
      }
    }
  }
}
