/*
 * Backs WalletDatabase with three tables: wallet data, reward programs and reward program
 * providers. A single open-helper delegate creates, drops, opens, migrates and validates those
 * tables. Room calls createOpenHelper and createInvalidationTracker while the database is built.
 * On each open, the delegate stores the connection in mDatabase and starts change tracking before
 * user callbacks run. walletDao lazily builds one WalletDao_Impl and then reuses it, and
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.brilatix.app.data.wallet.database;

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

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao_Impl;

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
 * Room implementation of WalletDatabase. RewardProgramDb rows are deleted with their wallet
 * row, so foreign keys are switched on when the database opens.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDatabase_Impl extends WalletDatabase {
  // Volatile, so the unlocked read in walletDao sees a fully constructed DAO that another thread
  // published.
  private volatile WalletDao _walletDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives this delegate: it creates the tables on a new file, migrates or takes
    // the drop-and-recreate path when the version changes, and compares the stored identity hash
    // with the expected one passed after the delegate. The 1 is the schema version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement harmless on a file that already has the table; id is
        // NOT NULL and is the only primary key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDataDb` (`id` INTEGER NOT NULL, `uuid` TEXT, `pointBalance` INTEGER, `userId` INTEGER, `rewardProgramId` INTEGER, `currencyType` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // Because id alone is the primary key, a reward program id can sit under only one wallet.
        // While foreign keys are enforced, inserting a row whose walletDataId matches no wallet
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardProgramDb` (`walletDataId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `type` TEXT, `description` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`walletDataId`) REFERENCES `WalletDataDb`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // Indexing the child column lets a wallet delete, or a query by wallet, find its reward
        // programs without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RewardProgramDb_walletDataId` ON `RewardProgramDb` (`walletDataId`)");
        // This table has no foreign key, so provider rows outlive any wallet. Being an INTEGER
        // PRIMARY KEY, rewardProgramProviderId is given a fresh rowid when inserted as null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RewardProgramProviderDb` (`rewardProgramProviderId` INTEGER, `rewardProgramId` INTEGER, `providerProgramId` TEXT, `providerName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`rewardProgramProviderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so RoomOpenHelper can compare it on later opens; OR REPLACE
        // keeps a single row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1072b6f01869c42ba52e0b9608326fc6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when the file is rebuilt rather than migrated; after the drops, each registered
        // callback is told through onDestructiveMigration that the data is gone.
        db.execSQL("DROP TABLE IF EXISTS `WalletDataDb`");
        db.execSQL("DROP TABLE IF EXISTS `RewardProgramDb`");
        db.execSQL("DROP TABLE IF EXISTS `RewardProgramProviderDb`");
        // The list is copied to a local and null-checked, since no callbacks may have been
        // supplied; onCreate and onOpen follow the same pattern.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so the callbacks already
        // find all three tables present.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite starts each connection with foreign key enforcement off, so it is set on every
        // open. Without it, neither the cascade nor the walletDataId reference check would take
        // effect.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Runs before the callbacks, so they find tracking already set up and foreign keys already
        // on.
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
        // Removes any full-text-search sync triggers before migrations run, so migration
        // statements do not fire them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // After a migration, any RewardProgramDb row whose walletDataId points at no wallet makes
        // this check throw, so a migration that leaves orphan rows fails instead of opening.
        DBUtil.foreignKeyCheck(db, "RewardProgramDb");
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected table is built from TableInfo.Column(name, type, notNull,
        // primaryKeyPosition, default, origin) and compared with TableInfo.read of the real file.
        // The first table that differs ends validation with a message showing both versions.
        final HashMap<String, TableInfo.Column> _columnsWalletDataDb = new HashMap<String, TableInfo.Column>(9);
        // For example, id is INTEGER, notNull true and at position 1 of the primary key, matching
        // `id` INTEGER NOT NULL with PRIMARY KEY(`id`) in createAllTables; position 0 means the
        // column is outside the key.
        _columnsWalletDataDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("pointBalance", new TableInfo.Column("pointBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("rewardProgramId", new TableInfo.Column("rewardProgramId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletDataDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletDataDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletDataDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletDataDb = new TableInfo("WalletDataDb", _columnsWalletDataDb, _foreignKeysWalletDataDb, _indicesWalletDataDb);
        final TableInfo _existingWalletDataDb = TableInfo.read(db, "WalletDataDb");
        // The comparison covers columns, foreign keys and indices, so a missing index or changed
        // nullability fails just as a missing column does.
        if (!_infoWalletDataDb.equals(_existingWalletDataDb)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletDataDb(com.brilatix.app.data.wallet.database.entities.WalletDataDb).\n"
                  + " Expected:\n" + _infoWalletDataDb + "\n"
                  + " Found:\n" + _existingWalletDataDb);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardProgramDb = new HashMap<String, TableInfo.Column>(9);
        // NOT NULL and outside the key, so every reward program row must carry a wallet id.
        _columnsRewardProgramDb.put("walletDataId", new TableInfo.Column("walletDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardProgramDb = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // child columns and the parent columns; they must mirror the FOREIGN KEY clause in
        // createAllTables exactly.
        _foreignKeysRewardProgramDb.add(new TableInfo.ForeignKey("WalletDataDb", "CASCADE", "NO ACTION", Arrays.asList("walletDataId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRewardProgramDb = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index, so several programs may share one walletDataId.
        _indicesRewardProgramDb.add(new TableInfo.Index("index_RewardProgramDb_walletDataId", false, Arrays.asList("walletDataId"), Arrays.asList("ASC")));
        final TableInfo _infoRewardProgramDb = new TableInfo("RewardProgramDb", _columnsRewardProgramDb, _foreignKeysRewardProgramDb, _indicesRewardProgramDb);
        final TableInfo _existingRewardProgramDb = TableInfo.read(db, "RewardProgramDb");
        if (!_infoRewardProgramDb.equals(_existingRewardProgramDb)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardProgramDb(com.brilatix.app.data.wallet.database.entities.RewardProgramDb).\n"
                  + " Expected:\n" + _infoRewardProgramDb + "\n"
                  + " Found:\n" + _existingRewardProgramDb);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardProgramProviderDb = new HashMap<String, TableInfo.Column>(7);
        // Nullable yet at key position 1, matching the INTEGER PRIMARY KEY declared without NOT
        // NULL in createAllTables.
        _columnsRewardProgramProviderDb.put("rewardProgramProviderId", new TableInfo.Column("rewardProgramProviderId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("rewardProgramId", new TableInfo.Column("rewardProgramId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("providerProgramId", new TableInfo.Column("providerProgramId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("providerName", new TableInfo.Column("providerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardProgramProviderDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardProgramProviderDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardProgramProviderDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardProgramProviderDb = new TableInfo("RewardProgramProviderDb", _columnsRewardProgramProviderDb, _foreignKeysRewardProgramProviderDb, _indicesRewardProgramProviderDb);
        final TableInfo _existingRewardProgramProviderDb = TableInfo.read(db, "RewardProgramProviderDb");
        if (!_infoRewardProgramProviderDb.equals(_existingRewardProgramProviderDb)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardProgramProviderDb(com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb).\n"
                  + " Expected:\n" + _infoRewardProgramProviderDb + "\n"
                  + " Found:\n" + _existingRewardProgramProviderDb);
        }
        // Reached only when all three tables match; no message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1072b6f01869c42ba52e0b9608326fc6", "970e63249f22ba47c0bd2f6fc7f3d920");
    // The helper comes from whichever factory the configuration carries, built with its context,
    // file name and the callback above, so every open, create and migrate passes through
    // RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty, and only the three named tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WalletDataDb","RewardProgramDb","RewardProgramProviderDb");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, as Room does for blocking work, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral postpones reference checks until commit, so the order of the DELETEs cannot
        // trip a foreign key midway; by commit every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Wallet rows go first; where foreign keys are enforced, the cascade already removes their
      // reward programs, and the next DELETE clears any that remain.
      _db.execSQL("DELETE FROM `WalletDataDb`");
      _db.execSQL("DELETE FROM `RewardProgramDb`");
      _db.execSQL("DELETE FROM `RewardProgramProviderDb`");
      // Without this mark, endTransaction rolls back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is closed and, on older devices,
      // foreign keys are switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead log pages into the main file, and the cursor is
      // closed at once. VACUUM then shrinks the file, but SQLite refuses VACUUM inside a
      // transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converter classes WalletDao_Impl needs, so Room can match them against
    // the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both results are empty, and version changes rely on
    // migrations added to the builder or on the destructive path.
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
  public WalletDao walletDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check inside the lock keeps two threads that both saw null from building two DAOs.
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }
}
