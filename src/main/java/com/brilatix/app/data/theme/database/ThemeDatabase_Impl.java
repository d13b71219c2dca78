/*
 * Builds, opens and checks the SQLite schema behind ThemeDatabase: one `theme` table keyed by
 * `building_uuid`, plus Room's master table holding the schema hash. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the database. onOpen
 * hands the opened database to the invalidation tracker before any user callback runs. The tracker
 * is built over the `theme` table alone, so its observers hear of writes there. themeDao lazily
 * builds one shared ThemeDao_Impl, and clearAllTables empties the table, then checkpoints and
 * vacuums it; the auto-migration list and spec set it returns are empty.
 */
package com.brilatix.app.data.theme.database;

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

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao_Impl;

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
 * Room implementation of ThemeDatabase: one theme row per building.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDatabase_Impl extends ThemeDatabase {
  // Written only under the lock in themeDao; volatile so a thread reading it outside the lock sees
  // either null or a fully built DAO.
  private volatile ThemeDao _themeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version handed to the delegate is 2, as in the @Database annotation; the first hash is
    // the one createAllTables stores, which is compared with the stored value when an existing
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // building_uuid is the sole primary key and NOT NULL, while theme_id is NOT NULL but not
        // unique, so two buildings may hold rows with the same theme id; a second row for the same
        // building_uuid conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`theme_id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `header_image_url` TEXT, `header_image_url_white` TEXT, `portfolio_logo_url` TEXT, `building_logo_url` TEXT, `loading_image_url` TEXT, `primary_color` TEXT, `secondary_color` TEXT, `accent_color` TEXT, `gradient_1` TEXT, `gradient_2` TEXT, `display_building_image` INTEGER, `display_logo_for_title` INTEGER, `display_portfolio_logo` INTEGER, `icon_color` TEXT, `utility_buttons_location` TEXT, `template_name` TEXT, `home_header_image_url` TEXT, `header_title` TEXT, `header_title_position` TEXT, `app_icon_android` TEXT, `app_icon_ios` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`building_uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the master table at a single row even if table
        // creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ea9386298cbfc6f9683461b6a02fdb7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration: every cached theme is lost, and each registered
        // callback is told through onDestructiveMigration only after the drop.
        db.execSQL("DROP TABLE IF EXISTS `theme`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list.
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
        // Set before the tracker is initialised and before callbacks run, since both may use the
        // database through this field.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected shape of the table, sized for its 28 columns; each Column gives name, type,
        // NOT NULL flag, position in the primary key (0 means not part of it), and default. For
        // example, building_uuid is TEXT, NOT NULL, key position 1.
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(28);
        _columnsTheme.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_image_url", new TableInfo.Column("header_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_image_url_white", new TableInfo.Column("header_image_url_white", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("portfolio_logo_url", new TableInfo.Column("portfolio_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("building_logo_url", new TableInfo.Column("building_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("loading_image_url", new TableInfo.Column("loading_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("primary_color", new TableInfo.Column("primary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("accent_color", new TableInfo.Column("accent_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("gradient_1", new TableInfo.Column("gradient_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("gradient_2", new TableInfo.Column("gradient_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_building_image", new TableInfo.Column("display_building_image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_logo_for_title", new TableInfo.Column("display_logo_for_title", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("display_portfolio_logo", new TableInfo.Column("display_portfolio_logo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("utility_buttons_location", new TableInfo.Column("utility_buttons_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("home_header_image_url", new TableInfo.Column("home_header_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_title", new TableInfo.Column("header_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("header_title_position", new TableInfo.Column("header_title_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("app_icon_android", new TableInfo.Column("app_icon_android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("app_icon_ios", new TableInfo.Column("app_icon_ios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheme.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        // TableInfo.read takes the real columns, keys and indices from the open file, and equals
        // compares all of them, so a missing column or a changed type or nullability yields a
        // failed result whose message prints both shapes.
        final TableInfo _existingTheme = TableInfo.read(db, "theme");
        if (!_infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "theme(com.brilatix.app.data.theme.database.entities.ThemeDb).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ea9386298cbfc6f9683461b6a02fdb7", "6f7fa423a6064b038fd7eb22e2092d02");
    // The configured factory builds the actual SQLite helper from the configured file name and the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow or view tables, the tracker watches the `theme` table only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread, since the delete, checkpoint and vacuum below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is only reached if the delete did not throw, so endTransaction in
      // finally rolls back a failed delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `theme`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file; VACUUM cannot run inside a
      // transaction, so it is skipped when this call was made inside an outer one.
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
    // Lists the converters the DAO declares, keyed by DAO class, so they can be matched against
    // those supplied to the builder.
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs, and the auto-migration list below is
    // empty too.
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
  public ThemeDao themeDao() {
    // Fast path without the lock once the DAO exists; the second null check inside the lock stops
    // two racing threads from building two DAOs.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }
}
