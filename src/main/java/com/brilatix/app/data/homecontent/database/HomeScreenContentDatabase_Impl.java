/*
 * Defines the SQLite schema behind HomeScreenContentDatabase and hands out its DAOs. When the file
 * is opened, the RoomOpenHelper callback built in createOpenHelper does one of three things: it
 * creates the eight tables on first use, checks on later opens that every table still has the
 * expected columns, or drops the tables on a destructive reset so they can be rebuilt. The
 * InvalidationTracker watches the same eight table names, so a write through any DAO can notify
 * observers of queries on those tables. Each DAO is built lazily on first request and then shared
 * by every caller of this database instance. clearAllTables empties every table in one transaction
 * and refuses to run on the main thread.
 */
package com.brilatix.app.data.homecontent.database;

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

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.EventsDao_Impl;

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
 * Room implementation of HomeScreenContentDatabase: home screen categories, the promoted
 * article of each building, and cached posts, events and offers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDatabase_Impl extends HomeScreenContentDatabase {
  // Set once by homeContentDao() and then reused. It is volatile so that a thread reading a
  // non-null value outside the lock sees a fully built DAO, not a partly constructed one.
  private volatile HomeScreenContentDao _homeScreenContentDao;

  // Lazily filled by promotedArticlesDao(). It follows the same volatile, check-lock-check pattern
  // as the other DAO fields.
  private volatile PromotedArticlesDao _promotedArticlesDao;

  // Lazily filled by postsDao(). It stays null until the first call and afterwards always holds
  // the same instance.
  private volatile PostsDao _postsDao;

  // Lazily filled by offersDao(). Only the synchronized block in that method ever writes it.
  private volatile OffersDao _offersDao;

  // Lazily filled by eventsDao(). Like the other four DAO fields, it is written once under the
  // database instance's lock.
  private volatile EventsDao _eventsDao;

  // Builds the low-level open helper and attaches a RoomOpenHelper callback to it. That callback
  // decides at open time whether to create, validate or migrate the schema, then forwards each
  // lifecycle event to the callbacks registered on the database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate declares schema version 1. The first of the two strings passed after it is the
    // same value that createAllTables writes into room_master_table. RoomOpenHelper compares the
    // stored value against these strings on open to detect a schema that no longer matches this
    // code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. Every statement uses IF NOT EXISTS, so a table
      // that already exists does not cause a failure.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One row per uuid. The name column may be null, so readers must handle a missing name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenContentEntry` (`uuid` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`uuid`))");
        // Thanks to AUTOINCREMENT, ids only grow and deleted ids are never handed out again.
        // contentEntryId must be non-null, but no foreign key is declared, so the database does
        // not tie these rows to any other table or delete them with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeScreenContentListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentEntryId` TEXT NOT NULL, `uuid` TEXT, `active` INTEGER, `type` TEXT, `title` TEXT, `subTitle` TEXT, `descriptionTitle` TEXT, `imageUrl` TEXT, `startAt` TEXT, `rsvpEnabled` INTEGER, `message` TEXT)");
        // buildingUuid is the primary key, so the table holds at most one row per building. A
        // second insert for the same building conflicts unless the DAO replaces the row or updates
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PromotedCategoryInfoDb` (`buildingUuid` TEXT NOT NULL, `uuid` TEXT, `active` INTEGER, `type` TEXT, `title` TEXT, `subTitle` TEXT, `descriptionTitle` TEXT, `imageUrl` TEXT, `startAt` TEXT, `rsvpEnabled` INTEGER, `message` TEXT, PRIMARY KEY(`buildingUuid`))");
        // The id column is INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column is an
        // alias of the rowid, so inserting null as the id assigns the next free rowid rather than
        // storing null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PostsDb` (`id` INTEGER, `uuid` TEXT, `message` TEXT, `title` TEXT, `attachableType` TEXT, `attachableId` INTEGER, `description` TEXT, `subtitle` TEXT, `imageUrl` TEXT, `isTodayScreen` INTEGER, `isPublished` INTEGER, `startAt` TEXT, `endAt` TEXT, `directions` TEXT, `ctaUrl` TEXT, `ctaLabel` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // The id here is also a nullable INTEGER PRIMARY KEY, unlike OfferDb. Latitude and
        // longitude are the only REAL columns. Any change to this column list must be matched in
        // _columnsEventPostDb in onValidateSchema, or existing installs will fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventPostDb` (`id` INTEGER, `uuid` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `imageUrl` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `postalCode` TEXT, `streetNumber` TEXT, `route` TEXT, `locality` TEXT, `administrativeArea_1` TEXT, `administrativeArea_2` TEXT, `country` TEXT, `countryCode` TEXT, `formattedAddress` TEXT, `placeId` TEXT, `currencyType` TEXT, `slug` TEXT, `locale` TEXT, `phoneNumber` TEXT, `startAt` TEXT, `endAt` TEXT, `latitude` REAL, `longitude` REAL, `userCount` INTEGER, `userRating` INTEGER, `url` TEXT, `rsvpEnabled` INTEGER, `price` TEXT, `capacity` INTEGER, `directions` TEXT, `ctaUrl` TEXT, `ctaLabel` TEXT, `companyId` INTEGER, `companyUuid` TEXT, `companyName` TEXT, `remindAt` TEXT, `displayAt` TEXT, `displayEnd` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isPublished` INTEGER, `attendants` TEXT, PRIMARY KEY(`id`))");
        // Unlike PostsDb and EventPostDb, id is declared NOT NULL. That is why the validation
        // entry for OfferDb.id below expects notNull true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfferDb` (`id` INTEGER NOT NULL, `uuid` TEXT, `title` TEXT, `descriptionTitle` TEXT, `description` TEXT, `directions` TEXT, `createdAt` TEXT, `activeAt` TEXT, `expiresAt` TEXT, `imageUrl` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `phoneNumber` TEXT, `latitude` REAL, `longitude` REAL, `claimable` INTEGER, `ctaUrl` TEXT, `ctaLabel` TEXT, `active` INTEGER, `isEligible` INTEGER, `maxClaimsPerUser` INTEGER, `claimsResetInterval` TEXT, `maxClaimsTotal` INTEGER, `isInternal` INTEGER, `availableStart` TEXT, `availableEnd` TEXT, `numClaims` INTEGER, `offerRules` TEXT, `companyId` INTEGER, `companyUuid` TEXT, `companyName` TEXT, `autoApply` INTEGER, `parentId` INTEGER, `parentType` TEXT, `ownerId` INTEGER, `ownerType` TEXT, `slug` TEXT, `url` TEXT, `streetNumber` TEXT, `route` TEXT, `locality` TEXT, `administrativeArea1` TEXT, `administrativeArea2` TEXT, `postalCode` TEXT, `country` TEXT, `formattedAddress` TEXT, `placeId` TEXT, `locale` TEXT, `remindAt` TEXT, `remindText` TEXT, `displayDate` TEXT, `displayEnd` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a required text uuid. articleId is also NOT NULL, so every row must carry an
        // integer for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttachableDb` (`uuid` TEXT NOT NULL, `title` TEXT, `name` TEXT, `imageUrl` TEXT, `startAt` TEXT, `type` TEXT, `description` TEXT, `duration` INTEGER, `subtitle` TEXT, `price` INTEGER, `endAt` TEXT, `rsvpEnabled` INTEGER, `status` TEXT, `descriptionTitle` TEXT, `articleId` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The id is assigned automatically, and uuid and articleUuid are both required. No unique
        // index covers the pair, so the same uuid and articleUuid may be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClaimerDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `articleUuid` TEXT NOT NULL)");
        // Holds the schema identity that RoomOpenHelper reads back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, even if this runs again after
        // dropAllTables. The stored string must equal the first hash passed to RoomOpenHelper, or
        // the next open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '830811f16d75c17add2e9d128a7e6007')");
      }

      // Used when Room resets the database destructively instead of migrating it. All eight entity
      // tables are dropped; room_master_table is left in place, and createAllTables later
      // overwrites its single row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HomeScreenContentEntry`");
        db.execSQL("DROP TABLE IF EXISTS `HomeScreenContentListItem`");
        db.execSQL("DROP TABLE IF EXISTS `PromotedCategoryInfoDb`");
        db.execSQL("DROP TABLE IF EXISTS `PostsDb`");
        db.execSQL("DROP TABLE IF EXISTS `EventPostDb`");
        db.execSQL("DROP TABLE IF EXISTS `OfferDb`");
        db.execSQL("DROP TABLE IF EXISTS `AttachableDb`");
        db.execSQL("DROP TABLE IF EXISTS `ClaimerDb`");
        // mCallbacks is read into a local once, and it is null when no callbacks were registered.
        // Registered callbacks are told of the reset only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called once, after createAllTables has built a new database. Registered callbacks can seed
      // data at this point because all tables now exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open connection is stored before anything else, so database operations triggered
        // from the callbacks below already have a connection to use.
        mDatabase = db;
        // Sets up change tracking on this connection before any user callback runs. That way,
        // writes a callback makes to the eight tables are observed like any other write.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before a migration. It removes triggers for full-text-search tables, but this
      // database declares none (see the empty shadow-table map in createInvalidationTracker), so
      // normally there is nothing to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because nothing removed in onPreMigrate needs to be recreated here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks that each table on disk matches the schema this class expects. The check runs the
      // first time the file is opened and after a migration. For each table it builds the expected
      // TableInfo, reads the actual one from the file and compares them; the first mismatch ends
      // the check with a message naming the table and its entity class. A false result makes
      // RoomOpenHelper refuse to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity is the table's column count, here 2.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentEntry = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, SQL type, notNull, primary-key position (1 for the first
        // key column, 0 for non-key columns), default value (none) and origin. Here, uuid is a
        // required TEXT column and the sole primary key.
        _columnsHomeScreenContentEntry.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentEntry = new TableInfo("HomeScreenContentEntry", _columnsHomeScreenContentEntry, _foreignKeysHomeScreenContentEntry, _indicesHomeScreenContentEntry);
        // Reads the columns, foreign keys and indices that the existing file really has for this
        // table.
        final TableInfo _existingHomeScreenContentEntry = TableInfo.read(db, "HomeScreenContentEntry");
        // The comparison covers the columns plus the empty foreign-key and index sets. An extra
        // index or a changed nullability on disk therefore also counts as a mismatch.
        if (!_infoHomeScreenContentEntry.equals(_existingHomeScreenContentEntry)) {
          // The message includes both the expected and the found description, so a failed open
          // shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "HomeScreenContentEntry(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentEntry + "\n"
                  + " Found:\n" + _existingHomeScreenContentEntry);
        }
        // Twelve columns, matching the CREATE statement for HomeScreenContentListItem.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListItem = new HashMap<String, TableInfo.Column>(12);
        // The id is both required and primary key 1, because the CREATE statement declares it NOT
        // NULL with AUTOINCREMENT.
        _columnsHomeScreenContentListItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // contentEntryId is the one required non-key column of this table.
        _columnsHomeScreenContentListItem.put("contentEntryId", new TableInfo.Column("contentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("descriptionTitle", new TableInfo.Column("descriptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("rsvpEnabled", new TableInfo.Column("rsvpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItem.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListItem = new TableInfo("HomeScreenContentListItem", _columnsHomeScreenContentListItem, _foreignKeysHomeScreenContentListItem, _indicesHomeScreenContentListItem);
        final TableInfo _existingHomeScreenContentListItem = TableInfo.read(db, "HomeScreenContentListItem");
        if (!_infoHomeScreenContentListItem.equals(_existingHomeScreenContentListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeScreenContentListItem(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListItem + "\n"
                  + " Found:\n" + _existingHomeScreenContentListItem);
        }
        // Eleven columns; buildingUuid is the key.
        final HashMap<String, TableInfo.Column> _columnsPromotedCategoryInfoDb = new HashMap<String, TableInfo.Column>(11);
        // buildingUuid is required and is primary key 1. The other ten columns are nullable.
        _columnsPromotedCategoryInfoDb.put("buildingUuid", new TableInfo.Column("buildingUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("descriptionTitle", new TableInfo.Column("descriptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("rsvpEnabled", new TableInfo.Column("rsvpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotedCategoryInfoDb.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotedCategoryInfoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotedCategoryInfoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotedCategoryInfoDb = new TableInfo("PromotedCategoryInfoDb", _columnsPromotedCategoryInfoDb, _foreignKeysPromotedCategoryInfoDb, _indicesPromotedCategoryInfoDb);
        final TableInfo _existingPromotedCategoryInfoDb = TableInfo.read(db, "PromotedCategoryInfoDb");
        if (!_infoPromotedCategoryInfoDb.equals(_existingPromotedCategoryInfoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotedCategoryInfoDb(com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb).\n"
                  + " Expected:\n" + _infoPromotedCategoryInfoDb + "\n"
                  + " Found:\n" + _existingPromotedCategoryInfoDb);
        }
        // Nineteen columns for PostsDb.
        final HashMap<String, TableInfo.Column> _columnsPostsDb = new HashMap<String, TableInfo.Column>(19);
        // Here notNull is false even though id is the primary key, matching the CREATE statement,
        // which has no NOT NULL on PostsDb.id.
        _columnsPostsDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("attachableType", new TableInfo.Column("attachableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("attachableId", new TableInfo.Column("attachableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("isTodayScreen", new TableInfo.Column("isTodayScreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("ctaLabel", new TableInfo.Column("ctaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsDb = new TableInfo("PostsDb", _columnsPostsDb, _foreignKeysPostsDb, _indicesPostsDb);
        final TableInfo _existingPostsDb = TableInfo.read(db, "PostsDb");
        if (!_infoPostsDb.equals(_existingPostsDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PostsDb(com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb).\n"
                  + " Expected:\n" + _infoPostsDb + "\n"
                  + " Found:\n" + _existingPostsDb);
        }
        // Forty-nine columns, the widest table apart from OfferDb. The capacity must grow whenever
        // a column is added.
        final HashMap<String, TableInfo.Column> _columnsEventPostDb = new HashMap<String, TableInfo.Column>(49);
        // As in PostsDb, the key column id is nullable in both the CREATE statement and this
        // check.
        _columnsEventPostDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("administrativeArea_1", new TableInfo.Column("administrativeArea_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("administrativeArea_2", new TableInfo.Column("administrativeArea_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Latitude and longitude are declared REAL. A file where they were stored with a different
        // declared type would fail the check.
        _columnsEventPostDb.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("userCount", new TableInfo.Column("userCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("userRating", new TableInfo.Column("userRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("rsvpEnabled", new TableInfo.Column("rsvpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("ctaLabel", new TableInfo.Column("ctaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("companyUuid", new TableInfo.Column("companyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("remindAt", new TableInfo.Column("remindAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("displayAt", new TableInfo.Column("displayAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("displayEnd", new TableInfo.Column("displayEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventPostDb.put("attendants", new TableInfo.Column("attendants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPostDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPostDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventPostDb = new TableInfo("EventPostDb", _columnsEventPostDb, _foreignKeysEventPostDb, _indicesEventPostDb);
        final TableInfo _existingEventPostDb = TableInfo.read(db, "EventPostDb");
        if (!_infoEventPostDb.equals(_existingEventPostDb)) {
          return new RoomOpenHelper.ValidationResult(false, "EventPostDb(com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb).\n"
                  + " Expected:\n" + _infoEventPostDb + "\n"
                  + " Found:\n" + _existingEventPostDb);
        }
        // Fifty-seven columns for OfferDb.
        final HashMap<String, TableInfo.Column> _columnsOfferDb = new HashMap<String, TableInfo.Column>(57);
        // OfferDb.id is expected to be NOT NULL, unlike the id key of PostsDb and EventPostDb.
        _columnsOfferDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("descriptionTitle", new TableInfo.Column("descriptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("activeAt", new TableInfo.Column("activeAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("claimable", new TableInfo.Column("claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("ctaUrl", new TableInfo.Column("ctaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("ctaLabel", new TableInfo.Column("ctaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("maxClaimsPerUser", new TableInfo.Column("maxClaimsPerUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("claimsResetInterval", new TableInfo.Column("claimsResetInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("maxClaimsTotal", new TableInfo.Column("maxClaimsTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("isInternal", new TableInfo.Column("isInternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("availableStart", new TableInfo.Column("availableStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("availableEnd", new TableInfo.Column("availableEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("numClaims", new TableInfo.Column("numClaims", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("offerRules", new TableInfo.Column("offerRules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("companyUuid", new TableInfo.Column("companyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("autoApply", new TableInfo.Column("autoApply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("ownerType", new TableInfo.Column("ownerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("administrativeArea1", new TableInfo.Column("administrativeArea1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("administrativeArea2", new TableInfo.Column("administrativeArea2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("remindAt", new TableInfo.Column("remindAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("remindText", new TableInfo.Column("remindText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("displayEnd", new TableInfo.Column("displayEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferDb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferDb = new TableInfo("OfferDb", _columnsOfferDb, _foreignKeysOfferDb, _indicesOfferDb);
        final TableInfo _existingOfferDb = TableInfo.read(db, "OfferDb");
        if (!_infoOfferDb.equals(_existingOfferDb)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferDb(com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb).\n"
                  + " Expected:\n" + _infoOfferDb + "\n"
                  + " Found:\n" + _existingOfferDb);
        }
        // Fifteen columns, with uuid as the key.
        final HashMap<String, TableInfo.Column> _columnsAttachableDb = new HashMap<String, TableInfo.Column>(15);
        _columnsAttachableDb.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("rsvpEnabled", new TableInfo.Column("rsvpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachableDb.put("descriptionTitle", new TableInfo.Column("descriptionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // articleId is required but not part of the key, so its primary-key position is 0.
        _columnsAttachableDb.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachableDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachableDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachableDb = new TableInfo("AttachableDb", _columnsAttachableDb, _foreignKeysAttachableDb, _indicesAttachableDb);
        final TableInfo _existingAttachableDb = TableInfo.read(db, "AttachableDb");
        if (!_infoAttachableDb.equals(_existingAttachableDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachableDb(com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb).\n"
                  + " Expected:\n" + _infoAttachableDb + "\n"
                  + " Found:\n" + _existingAttachableDb);
        }
        // Three columns, all required.
        final HashMap<String, TableInfo.Column> _columnsClaimerDb = new HashMap<String, TableInfo.Column>(3);
        _columnsClaimerDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimerDb.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both text columns of ClaimerDb must be non-null. The check would fail if either were
        // nullable on disk.
        _columnsClaimerDb.put("articleUuid", new TableInfo.Column("articleUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimerDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimerDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimerDb = new TableInfo("ClaimerDb", _columnsClaimerDb, _foreignKeysClaimerDb, _indicesClaimerDb);
        final TableInfo _existingClaimerDb = TableInfo.read(db, "ClaimerDb");
        if (!_infoClaimerDb.equals(_existingClaimerDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ClaimerDb(com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb).\n"
                  + " Expected:\n" + _infoClaimerDb + "\n"
                  + " Found:\n" + _existingClaimerDb);
        }
        // Reached only when all eight tables match, so the open can continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "830811f16d75c17add2e9d128a7e6007", "cf8c877098553cb69e7c1237c1c83bbe");
    // Passes the context, the database name and the callback above. By the usual SQLite
    // open-helper convention, a null name gives an in-memory database that disappears when it is
    // closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses whatever factory the DatabaseConfiguration carries, so the helper's type depends on how
    // the database was built.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the eight tables whose writes the tracker watches. The shadow-table map is empty because
  // there are no full-text-search tables, and the view map is empty because no views are defined.
  // Adding a table to the schema without adding it here would leave its changes unobserved.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeScreenContentEntry","HomeScreenContentListItem","PromotedCategoryInfoDb","PostsDb","EventPostDb","OfferDb","AttachableDb","ClaimerDb");
  }

  // Deletes every row of every entity table but keeps the tables themselves. The room_master_table
  // row is kept too, so the next open still sees the same schema identity.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the DELETE statements and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    // Opening a writable handle also creates the schema if needed, so the DELETE statements below
    // always find the tables.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight to _db, so Room's own
      // transaction bookkeeping stays consistent.
      super.beginTransaction();
      // No foreign keys are declared, so the order of the DELETE statements does not matter.
      _db.execSQL("DELETE FROM `HomeScreenContentEntry`");
      _db.execSQL("DELETE FROM `HomeScreenContentListItem`");
      _db.execSQL("DELETE FROM `PromotedCategoryInfoDb`");
      _db.execSQL("DELETE FROM `PostsDb`");
      _db.execSQL("DELETE FROM `EventPostDb`");
      _db.execSQL("DELETE FROM `OfferDb`");
      _db.execSQL("DELETE FROM `AttachableDb`");
      _db.execSQL("DELETE FROM `ClaimerDb`");
      // If any DELETE throws before this line, endTransaction rolls back all of them, and no table
      // is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE fails, so the transaction is always closed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already holds an outer
      // transaction, endTransaction above has not really ended it, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // at build time that every required converter was supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeScreenContentDao.class, HomeScreenContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotedArticlesDao.class, PromotedArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffersDao.class, OffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared for this schema.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no auto-migrations are defined, so any version change must use
  // migrations supplied by the builder or a destructive reset.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single HomeScreenContentDao for this database, creating it on first use.
  @Override
  public HomeScreenContentDao homeContentDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_homeScreenContentDao != null) {
      return _homeScreenContentDao;
    } else {
      // The lock is the database instance itself, shared by all five accessors. Threads creating
      // different DAOs at the same time therefore wait for each other briefly.
      synchronized(this) {
        // Checks again inside the lock, so two threads that both saw null do not each build a DAO.
        // The second thread finds the one the first thread created.
        if(_homeScreenContentDao == null) {
          _homeScreenContentDao = new HomeScreenContentDao_Impl(this);
        }
        // Returns the field, not a local variable, so every caller gets the same instance.
        return _homeScreenContentDao;
      }
    }
  }

  // Same lazy single-instance pattern as homeContentDao, for PromotedArticlesDao.
  @Override
  public PromotedArticlesDao promotedArticlesDao() {
    if (_promotedArticlesDao != null) {
      return _promotedArticlesDao;
    } else {
      synchronized(this) {
        if(_promotedArticlesDao == null) {
          _promotedArticlesDao = new PromotedArticlesDao_Impl(this);
        }
        return _promotedArticlesDao;
      }
    }
  }

  // Same lazy single-instance pattern, for PostsDao. The first call builds the DAO against this
  // database and later calls reuse it.
  @Override
  public PostsDao postsDao() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }

  // Same lazy single-instance pattern, for OffersDao, guarded by the shared lock on this instance.
  @Override
  public OffersDao offersDao() {
    if (_offersDao != null) {
      return _offersDao;
    } else {
      synchronized(this) {
        if(_offersDao == null) {
          _offersDao = new OffersDao_Impl(this);
        }
        return _offersDao;
      }
    }
  }

  // Same lazy single-instance pattern, for EventsDao. It is the last of the five accessors sharing
  // the lock on this instance.
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }
}
