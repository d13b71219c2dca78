/*
 * Room implementation behind PaymentDatabase. It opens the SQLite file through a RoomOpenHelper
 * whose delegate creates, drops and checks the payment table. It registers that table with the
 * invalidation tracker and builds the one PaymentDao_Impl on first request. On open, the helper
 * compares the stored identity hash with the expected one and creates tables on first use. On a
 * version change it runs migrations or, with the destructive fallback set in PaymentDatabase,
 * drops and recreates the table. mDatabase, the callbacks list and the tracker are shared with
 * RoomDatabase.
 */
package com.brilatix.app.data.payments.database;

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

import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao_Impl;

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
 * Room implementation of PaymentDatabase: the stored payment methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDatabase_Impl extends PaymentDatabase {
  // Volatile so that the unlocked read in paymentDao() sees a fully built dao created by another
  // thread.
  private volatile PaymentDao _paymentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version; a file at any other version goes
    // through migration in RoomOpenHelper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and types here must match what onValidateSchema expects. id is the only NOT
        // NULL column and the primary key. IF NOT EXISTS lets this run on a file that already has
        // the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER NOT NULL, `user_id` INTEGER, `payment_method_type` TEXT, `payment_method_stripe_source_id` INTEGER, `payment_method_tokenization_method` TEXT, `payment_method_name` TEXT, `payment_method_address_city` TEXT, `payment_method_address_country` TEXT, `payment_method_address_line1` TEXT, `payment_method_address_line2` TEXT, `payment_method_address_state` TEXT, `payment_method_address_zip` TEXT, `payment_method_country` TEXT, `card_brand` TEXT, `card_cvc_check` TEXT, `card_last_four` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `card_id` TEXT, `payment_gateway_id` INTEGER, `payment_token` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `default_is` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash so a later open can tell whether the file
        // matches this schema; INSERT OR REPLACE overwrites the single row instead of adding
        // another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7324724f117749067c864726347bbcbd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs during destructive migration. After the drop, callbacks are told, and Room
        // recreates the table through createAllTables, so stored payments are lost.
        db.execSQL("DROP TABLE IF EXISTS `payment`");
        // Copied to a local before the null check so the loop uses one consistent reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called once when the file is first created, after createAllTables, so callbacks see an
        // empty table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which sets up tracking on
        // this connection; user onOpen callbacks run last, once tracking is live.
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
        // Removes FTS sync triggers before migrations; with no FTS table in this schema,
        // onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of the payment table, 25 columns. For each, the Column arguments are
        // name, SQL type, not-null flag and primary key position. So id is (INTEGER, true, 1), and
        // every other column is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(25);
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_stripe_source_id", new TableInfo.Column("payment_method_stripe_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_tokenization_method", new TableInfo.Column("payment_method_tokenization_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_city", new TableInfo.Column("payment_method_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_country", new TableInfo.Column("payment_method_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line1", new TableInfo.Column("payment_method_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line2", new TableInfo.Column("payment_method_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_state", new TableInfo.Column("payment_method_address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_zip", new TableInfo.Column("payment_method_address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_country", new TableInfo.Column("payment_method_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_brand", new TableInfo.Column("card_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_cvc_check", new TableInfo.Column("card_cvc_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_last_four", new TableInfo.Column("card_last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_month", new TableInfo.Column("card_exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_year", new TableInfo.Column("card_exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_gateway_id", new TableInfo.Column("payment_gateway_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("default_is", new TableInfo.Column("default_is", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        // TableInfo.read takes the live table's columns, foreign keys and indices from the open
        // file. equals compares all three, so an extra index or a changed type also fails.
        final TableInfo _existingPayment = TableInfo.read(db, "payment");
        if (!_infoPayment.equals(_existingPayment)) {
          // A false result makes RoomOpenHelper refuse to open the database with this message; it
          // lists expected and found table info so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "payment(com.brilatix.app.data.payments.database.entities.PaymentDb).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7324724f117749067c864726347bbcbd", "df732a75df7db8d359cc6482fc531daa");
    // The helper uses config.name, the file name given to the builder, and the callback above;
    // config.sqliteOpenHelperFactory decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so only writes to payment notify observers registered with
    // the tracker.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the delete and
    // VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction so it commits as one step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the change into the main file.
      // VACUUM then shrinks the file; it is skipped while an outer transaction is still open,
      // because SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO, the converter classes PaymentDao_Impl reports; Room checks at build time
    // that each one was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto migrations are declared, so version changes rely on manual migrations or the
    // destructive fallback.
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
  public PaymentDao paymentDao() {
    // The unlocked read serves every call after the first; the check repeated under the lock means
    // two racing threads still share one PaymentDao_Impl.
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }
}
