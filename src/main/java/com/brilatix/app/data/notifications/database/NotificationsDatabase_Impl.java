/*
 * Builds the SQLite store for notifications and their attachables, and hands out one shared DAO
 * over it. createOpenHelper wraps a schema-version-3 delegate in a RoomOpenHelper. On first open
 * the delegate creates the NotificationDb and AttachableDb tables and a master row holding the
 * identity hash. On every open it stores the connection and sets up invalidation tracking, and
 * when asked it compares the live schema with the expected column lists. The same two table names
 * appear in table creation, validation, clearAllTables and createInvalidationTracker, so a schema
 * change has to touch all four.
 */
package com.brilatix.app.data.notifications.database;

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

import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.database.dao.NotificationDao_Impl;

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
 * Room implementation of NotificationsDatabase: notifications and their attachables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  // Created on first call to notificationsDao and then reused; volatile so a thread taking the
  // unlocked fast path sees a fully constructed instance.
  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 3, is the schema version RoomOpenHelper compares with the one
    // recorded in the file to choose between creating, migrating and validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL; every other column accepts NULL, which the DAO's binders and
        // readers handle with explicit null checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDb` (`id` INTEGER NOT NULL, `typename` TEXT, `alert` INTEGER, `attachableId` INTEGER, `attachableType` TEXT, `createdAt` TEXT, `readAt` TEXT, `text` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttachableDb` (`id` INTEGER NOT NULL, `typename` TEXT, `createdAt` TEXT, `description` TEXT, `expiresAt` TEXT, `title` TEXT, `buildingId` INTEGER, `buildingName` TEXT, `buildingTypename` TEXT, `buildingUuid` TEXT, `userId` INTEGER, PRIMARY KEY(`id`))");
        // The master row stores the same hash literal that is passed as the identity hash below;
        // if the two differ, RoomOpenHelper refuses to open the file because it cannot verify the
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4099995d579b2e58c18601b09c064028')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration; both tables go, and registered callbacks are told only
        // after the drop has happened.
        db.execSQL("DROP TABLE IF EXISTS `NotificationDb`");
        db.execSQL("DROP TABLE IF EXISTS `AttachableDb`");
        // The callback list is read once into a local so the null check and the loop see the same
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
        // The open connection is stored and tracking is prepared before user onOpen callbacks run,
        // so those callbacks already work against a set-up database.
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
        // Removes any full-text sync triggers before migration steps run, so they do not interfere
        // with table changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No extra work is needed once a migration finishes.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected column lists its name, type affinity, not-null flag, primary-key position
        // and default; id is the only not-null column and sits at key position 1, while all others
        // use 0 and have no default.
        final HashMap<String, TableInfo.Column> _columnsNotificationDb = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("alert", new TableInfo.Column("alert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("attachableId", new TableInfo.Column("attachableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("attachableType", new TableInfo.Column("attachableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("readAt", new TableInfo.Column("readAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDb = new TableInfo("NotificationDb", _columnsNotificationDb, _foreignKeysNotificationDb, _indicesNotificationDb);
        // TableInfo.read takes the actual schema from the open file, and equals compares columns,
        // foreign keys and indices; the first table that differs ends validation with a message
        // showing both the expected and the found description.
        final TableInfo _existingNotificationDb = TableInfo.read(db, "NotificationDb");
        if (!_infoNotificationDb.equals(_existingNotificationDb)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationDb(com.brilatix.app.data.notifications.database.entities.NotificationDb).\n"
                  + " Expected:\n" + _infoNotificationDb + "\n"
                  + " Found:\n" + _existingNotificationDb);
        }
        // AttachableDb expects 11 columns: its own fields plus the building and user fields stored
        // flat in the same row.
        final HashMap<String, TableInfo.Column> _columnsAttachableDb = new HashMap<String, TableInfo.Column>(11);
        _columnsAttachableDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("buildingTypename", new TableInfo.Column("buildingTypename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("buildingUuid", new TableInfo.Column("buildingUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachableDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachableDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachableDb = new TableInfo("AttachableDb", _columnsAttachableDb, _foreignKeysAttachableDb, _indicesAttachableDb);
        final TableInfo _existingAttachableDb = TableInfo.read(db, "AttachableDb");
        if (!_infoAttachableDb.equals(_existingAttachableDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachableDb(com.brilatix.app.data.notifications.database.entities.AttachableDb).\n"
                  + " Expected:\n" + _infoAttachableDb + "\n"
                  + " Found:\n" + _existingAttachableDb);
        }
        // Both tables match the entity definitions, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4099995d579b2e58c18601b09c064028", "6ed69136de0e244211568ba3491870ac");
    // The helper is built by the factory from the configuration, with the callback above attached,
    // so the SQLite layer calls back into the delegate on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the two named tables are tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationDb","AttachableDb");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationDb`");
      _db.execSQL("DELETE FROM `AttachableDb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint is run and its cursor closed at
      // once; VACUUM runs only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO; NotificationDao_Impl reports an empty list, so no type converter classes
    // have to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NotificationDao notificationsDao() {
    // Double-checked creation: the first read skips the lock, and the second check inside the lock
    // stops two threads that both saw null from each building a DAO.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
