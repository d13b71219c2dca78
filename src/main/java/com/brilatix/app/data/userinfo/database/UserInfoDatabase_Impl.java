/*
 * Implements UserInfoDatabase on Room's open helper. createOpenHelper supplies the SQL that
 * creates, drops and checks the four tables, and Room calls those hooks as it opens the file. The
 * CREATE statements, the column maps in onValidateSchema and the identity hash must all describe
 * the same schema. A change to an entity therefore has to agree across all three and come with a
 * new version. createInvalidationTracker names the tables whose writes notify observers,
 * clearAllTables empties them in one transaction, and userInfoDao builds a single DAO per database
 * instance.
 */
package com.brilatix.app.data.userinfo.database;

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

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao_Impl;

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
 * Room implementation of UserInfoDatabase: the signed-in user, its roles, permissions and
 * account.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  // Volatile, so a DAO built under the lock in userInfoDao is fully visible to threads that read
  // this field without locking.
  private volatile UserInfoDao _userInfoDao;

  // Room calls this once while building the database, passing the builder's configuration, which
  // includes the file name and the open-helper factory.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version and must equal the version in the
    // @Database annotation. RoomOpenHelper compares it with the file's version to decide whether
    // to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only on a file that has no tables yet. IF NOT EXISTS keeps each statement harmless if
      // a table is already there.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL, and it alone forms the primary key, so the table holds at most one
        // row per id. Every other column accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoDb` (`id` INTEGER NOT NULL, `uuid` TEXT, `slug` TEXT, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `email` TEXT, `avatarUrl` TEXT, `heroImageUrl` TEXT, `companyUuid` TEXT, `jobTitle` TEXT, `phone` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `latitude` TEXT, `longitude` TEXT, `twitterHandle` TEXT, `linkedInHandle` TEXT, `angelListHandle` TEXT, `facebookHandle` TEXT, `hidUserId` INTEGER, `website` TEXT, `signUpAppBrand` TEXT, `confirmed` INTEGER, `test` INTEGER, `rememberToken` TEXT, `lastSeenIp` TEXT, `lastSeenAt` TEXT, `bornAt` TEXT, `stripeCustomerId` TEXT, `stripeAccountId` INTEGER, `layeredAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `hqo` INTEGER, `pm` INTEGER, `defaultBuildingUuid` TEXT, `selectedBuildingUuid` TEXT, `selectedPaymentId` INTEGER, `termsAccepted` INTEGER, `emailAccepted` INTEGER, PRIMARY KEY(`id`))");
        // userId is required but has no foreign key or index, so the link to UserInfoDb exists by
        // value alone and the database does not enforce it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoRoleDb` (`id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `displayName` TEXT, `description` TEXT, `global` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here every text column is NOT NULL, so inserting a null into any of them fails, unlike
        // the other tables. role_id is a required integer with no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoRolePermissionDb` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT NOT NULL, `permission_role_permission_id` INTEGER, `permission_role_role_id` INTEGER, `permission_role_role_permission_id` INTEGER, `role_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table is keyed by userId rather than id, so it holds at most one row per user. Its
        // id is a nullable TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoAccountDb` (`id` TEXT, `landlord` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Room's own bookkeeping table, created alongside the entity tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity hash that Room reads back on later opens. It must be the same
        // string as the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ddb5eb03113162a78d0bb52b9402ffc')");
      }

      // Runs only when Room wipes the file, as in the destructive fallback set up in
      // UserInfoDatabase. After the drop, Room creates the tables again through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserInfoDb`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfoRoleDb`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfoRolePermissionDb`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfoAccountDb`");
        // Builder callbacks are told only after the tables are gone. The list may be null when the
        // builder registered no callbacks, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards the event to builder
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already up to date.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection for RoomDatabase before the tracker and callbacks use it.
        mDatabase = db;
        // Starts, on this connection, the change tracking that createInvalidationTracker declares
        // for the four tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before any migration runs, to drop FTS sync triggers so that tables can be altered.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because no table here is an FTS table, so there are no triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as read from the file with the expected layout and stops at the first
      // mismatch, returning the table's name and both layouts. RoomOpenHelper then fails the open
      // with that message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 45 matches the number of UserInfoDb columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserInfoDb = new HashMap<String, TableInfo.Column>(45);
        // The Column arguments are name, type, notNull, primary-key position and default. id is
        // required and is key part 1, and 0 marks a column outside the key.
        _columnsUserInfoDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("heroImageUrl", new TableInfo.Column("heroImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("companyUuid", new TableInfo.Column("companyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are stored as TEXT, so any numeric parsing happens outside the
        // database.
        _columnsUserInfoDb.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("twitterHandle", new TableInfo.Column("twitterHandle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("linkedInHandle", new TableInfo.Column("linkedInHandle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("angelListHandle", new TableInfo.Column("angelListHandle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("facebookHandle", new TableInfo.Column("facebookHandle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("hidUserId", new TableInfo.Column("hidUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("signUpAppBrand", new TableInfo.Column("signUpAppBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("test", new TableInfo.Column("test", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("rememberToken", new TableInfo.Column("rememberToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("lastSeenIp", new TableInfo.Column("lastSeenIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("lastSeenAt", new TableInfo.Column("lastSeenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("bornAt", new TableInfo.Column("bornAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("stripeCustomerId", new TableInfo.Column("stripeCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("stripeAccountId", new TableInfo.Column("stripeAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("layeredAt", new TableInfo.Column("layeredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("hqo", new TableInfo.Column("hqo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("pm", new TableInfo.Column("pm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("defaultBuildingUuid", new TableInfo.Column("defaultBuildingUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("selectedBuildingUuid", new TableInfo.Column("selectedBuildingUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("selectedPaymentId", new TableInfo.Column("selectedPaymentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("termsAccepted", new TableInfo.Column("termsAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoDb.put("emailAccepted", new TableInfo.Column("emailAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // UserInfoDb declares no foreign keys or indices, so the file's table must have none for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoDb = new HashSet<TableInfo.Index>(0);
        // The expected layout is assembled from the maps above, so a column added to the CREATE
        // statement but not to the map makes validation fail.
        final TableInfo _infoUserInfoDb = new TableInfo("UserInfoDb", _columnsUserInfoDb, _foreignKeysUserInfoDb, _indicesUserInfoDb);
        // TableInfo.read builds the same kind of description from the file's own schema, so the
        // comparison covers columns, key positions, foreign keys and indices.
        final TableInfo _existingUserInfoDb = TableInfo.read(db, "UserInfoDb");
        // A mismatch ends validation at once, and the tables after this one are not checked.
        if (!_infoUserInfoDb.equals(_existingUserInfoDb)) {
          // The message names the table and its entity class and prints both layouts. This is the
          // text that appears when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "UserInfoDb(com.brilatix.app.data.userinfo.database.entities.UserInfoDb).\n"
                  + " Expected:\n" + _infoUserInfoDb + "\n"
                  + " Found:\n" + _existingUserInfoDb);
        }
        // UserInfoRoleDb has ten columns, matching this capacity.
        final HashMap<String, TableInfo.Column> _columnsUserInfoRoleDb = new HashMap<String, TableInfo.Column>(10);
        _columnsUserInfoRoleDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("global", new TableInfo.Column("global", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRoleDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is required but not part of the key, so its position is 0.
        _columnsUserInfoRoleDb.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRoleDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRoleDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRoleDb = new TableInfo("UserInfoRoleDb", _columnsUserInfoRoleDb, _foreignKeysUserInfoRoleDb, _indicesUserInfoRoleDb);
        final TableInfo _existingUserInfoRoleDb = TableInfo.read(db, "UserInfoRoleDb");
        if (!_infoUserInfoRoleDb.equals(_existingUserInfoRoleDb)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoRoleDb(com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb).\n"
                  + " Expected:\n" + _infoUserInfoRoleDb + "\n"
                  + " Found:\n" + _existingUserInfoRoleDb);
        }
        // UserInfoRolePermissionDb has eleven columns, matching this capacity.
        final HashMap<String, TableInfo.Column> _columnsUserInfoRolePermissionDb = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInfoRolePermissionDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name and the other text columns are marked required, matching their NOT NULL in the
        // CREATE statement.
        _columnsUserInfoRolePermissionDb.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three permission_role_ columns are nullable integers.
        _columnsUserInfoRolePermissionDb.put("permission_role_permission_id", new TableInfo.Column("permission_role_permission_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("permission_role_role_id", new TableInfo.Column("permission_role_role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoRolePermissionDb.put("permission_role_role_permission_id", new TableInfo.Column("permission_role_role_permission_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // role_id is required and sits outside the key.
        _columnsUserInfoRolePermissionDb.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoRolePermissionDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoRolePermissionDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoRolePermissionDb = new TableInfo("UserInfoRolePermissionDb", _columnsUserInfoRolePermissionDb, _foreignKeysUserInfoRolePermissionDb, _indicesUserInfoRolePermissionDb);
        final TableInfo _existingUserInfoRolePermissionDb = TableInfo.read(db, "UserInfoRolePermissionDb");
        if (!_infoUserInfoRolePermissionDb.equals(_existingUserInfoRolePermissionDb)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoRolePermissionDb(com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb).\n"
                  + " Expected:\n" + _infoUserInfoRolePermissionDb + "\n"
                  + " Found:\n" + _existingUserInfoRolePermissionDb);
        }
        // Three columns, and the key is userId rather than id.
        final HashMap<String, TableInfo.Column> _columnsUserInfoAccountDb = new HashMap<String, TableInfo.Column>(3);
        // id is nullable TEXT here, unlike the integer id keys of the other tables.
        _columnsUserInfoAccountDb.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoAccountDb.put("landlord", new TableInfo.Column("landlord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is required and holds key position 1, which makes it the single-column primary
        // key.
        _columnsUserInfoAccountDb.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoAccountDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoAccountDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoAccountDb = new TableInfo("UserInfoAccountDb", _columnsUserInfoAccountDb, _foreignKeysUserInfoAccountDb, _indicesUserInfoAccountDb);
        final TableInfo _existingUserInfoAccountDb = TableInfo.read(db, "UserInfoAccountDb");
        // Same check as for the other tables. Since this table is checked last, it is reached only
        // if the first three matched.
        if (!_infoUserInfoAccountDb.equals(_existingUserInfoAccountDb)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoAccountDb(com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb).\n"
                  + " Expected:\n" + _infoUserInfoAccountDb + "\n"
                  + " Found:\n" + _existingUserInfoAccountDb);
        }
        // Reached only when all four tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ddb5eb03113162a78d0bb52b9402ffc", "a89ef3b36b21ccfd760911eeb234589f");
    // The helper takes the file name from the builder and the callback above, which is how Room's
    // create, open and validate hooks are wired in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite layer is chosen there and
    // not in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this while setting up the database. Writes to the listed tables are what notify
  // observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names must match the table names in the SQL, because changes are tracked by table
    // name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoDb","UserInfoRoleDb","UserInfoRolePermissionDb","UserInfoAccountDb");
  }

  // Empties every table but keeps the schema, so the database stays usable afterwards.
  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the builder in UserInfoDatabase does not allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so either every table is emptied or, if one
      // delete fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfoDb`");
      _db.execSQL("DELETE FROM `UserInfoRoleDb`");
      _db.execSQL("DELETE FROM `UserInfoRolePermissionDb`");
      _db.execSQL("DELETE FROM `UserInfoAccountDb`");
      // Marked successful only after the last delete. An exception skips this line, and
      // endTransaction then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is never left open.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before VACUUM. The cursor is
      // closed at once because only the checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO, the type converter classes that must be supplied to the builder. Room
  // checks them when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO's own list is registered, and UserInfoDao_Impl reports which converters it
    // needs.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The schema has no automatic migrations, so no spec classes are required and the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Upgrades fall to the destructive fallback set up in
  // UserInfoDatabase.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazy creation with double-checked locking. After the first call, the volatile field is
  // returned without taking the lock.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Locks on the database instance, so threads racing here still build only one
      // UserInfoDao_Impl.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO while this
        // one waited.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
