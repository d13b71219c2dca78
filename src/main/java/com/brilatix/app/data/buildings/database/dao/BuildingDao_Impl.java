/*
 * Carries out BuildingDao against the RoomDatabase passed to the constructor. Two insertion
 * adapters turn BuildingDb and ShuttleJsonDb objects into INSERT OR REPLACE rows, two shared
 * DELETE statements empty the tables, and the query methods map cursor rows back into entities by
 * column name. The three open DAO methods wrap their superclass bodies in a database transaction.
 * The inserts and deletes those bodies call each begin their own transaction, which nests inside
 * the outer one. Every read borrows a pooled query and a cursor and gives both back in finally, so
 * neither is kept when mapping throws.
 */
package com.brilatix.app.data.buildings.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.buildings.database.entities.BuildingDb;
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BuildingDao over the public buildings and their shuttles.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDao_Impl extends BuildingDao {
  // Every statement, query and transaction in this class goes through this one database, so a
  // transaction opened by an outer method also covers the inner calls it makes.
  private final RoomDatabase __db;

  // Holds the insert statement for buildings and the code that binds one BuildingDb to it; it is
  // created once here and reused by every insertBuildings call.
  private final EntityInsertionAdapter<BuildingDb> __insertionAdapterOfBuildingDb;

  // Does the same for shuttles and is reused by every insertShuttles call.
  private final EntityInsertionAdapter<ShuttleJsonDb> __insertionAdapterOfShuttleJsonDb;

  // Holds the compiled DELETE for buildings. acquire hands the statement out and release must give
  // it back, which clearBuildings does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearBuildings;

  // Plays the same role for the shuttle DELETE used by clearShuttles.
  private final SharedSQLiteStatement __preparedStmtOfClearShuttles;

  // Only creates the helper objects around __db; none of them touch the tables until a DAO method
  // uses them.
  public BuildingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDb = new EntityInsertionAdapter<BuildingDb>(__db) {
      @Override
      public String createQuery() {
        // The column list and bind must stay in step: there are 21 columns and 21 question marks,
        // and placeholder n takes the n-th listed column, so placeholder 1 takes `id` and
        // placeholder 21 takes `secondaryContentPublicBuildingId`. Adding a column means adding a
        // name, a question mark and a bind call at the same position. With OR REPLACE, a row that
        // conflicts with a stored one removes that row and takes its place.
        return "INSERT OR REPLACE INTO `BuildingDb` (`id`,`uuid`,`name`,`address`,`address1`,`address2`,`city`,`state`,`streetNumber`,`route`,`administrativeArea1`,`administrativeArea2`,`postalCode`,`country`,`countryCode`,`latitude`,`longitude`,`secondaryContentUuid`,`secondaryContentName`,`secondaryContentImageUrl`,`secondaryContentPublicBuildingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDb value) {
        // id is a primitive long and is always bound. Every other column gets either its value or
        // an explicit NULL, so all 21 placeholders are set on every call.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoute());
        }
        if (value.getAdministrativeArea1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdministrativeArea1());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdministrativeArea2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryCode());
        }
        // Latitude and longitude are stored as text and are bound with bindString, like the
        // address fields.
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLongitude());
        }
        if (value.getSecondaryContentUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSecondaryContentUuid());
        }
        if (value.getSecondaryContentName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondaryContentName());
        }
        if (value.getSecondaryContentImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSecondaryContentImageUrl());
        }
        // This is the only nullable numeric column in the building row. A null Long binds NULL,
        // and any other value is unboxed into bindLong.
        if (value.getSecondaryContentPublicBuildingId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSecondaryContentPublicBuildingId());
        }
      }
    };
    this.__insertionAdapterOfShuttleJsonDb = new EntityInsertionAdapter<ShuttleJsonDb>(__db) {
      @Override
      public String createQuery() {
        // There are four columns and four placeholders, bound below in the order they are listed
        // here.
        return "INSERT OR REPLACE INTO `ShuttleJsonDb` (`id`,`name`,`publicBuildingId`,`publicBuildingUuid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShuttleJsonDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // publicBuildingId may be null, so it gets NULL or its unboxed long.
        if (value.getPublicBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPublicBuildingId());
        }
        // publicBuildingUuid is bound with no null branch, unlike name and publicBuildingId. It is
        // the column that getShuttles and readResource use to match shuttles to buildings.
        stmt.bindString(4, value.getPublicBuildingUuid());
      }
    };
    this.__preparedStmtOfClearBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete has no WHERE clause, so every building row goes, whatever its id or uuid.
        final String _query = "DELETE FROM BuildingDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearShuttles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete is just as unconditional for shuttles; clearPublicBuildings pairs it with
        // the building delete.
        final String _query = "DELETE FROM ShuttleJsonDb";
        return _query;
      }
    };
  }

  @Override
  public List<Long> saveResource(final List<BuildingDb> buildings) {
    // Opens the outer transaction around the whole replacement. If clearing or any insert throws,
    // setTransactionSuccessful is skipped, endTransaction in finally rolls back, and the old
    // buildings and shuttles remain. The transactions that clearBuildings, clearShuttles and the
    // two inserts open nest inside this one and do not commit on their own.
    __db.beginTransaction();
    try {
      final List<Long> _result = super.saveResource(buildings);
      // This is reached only when super returned normally, and it is the one point that lets the
      // outer endTransaction commit every nested step.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BuildingDb> readResource() {
    // The building query and every per-building shuttle query run inside this single transaction.
    // The NullPointerException for an empty result leaves through finally without
    // setTransactionSuccessful. The rollback that follows changes nothing, because only reads ran.
    __db.beginTransaction();
    try {
      final List<BuildingDb> _result = super.readResource();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPublicBuildings() {
    // A standalone call gets the two deletes as one unit. When saveResource calls it, this
    // transaction nests inside the outer one and takes effect only when that one commits.
    __db.beginTransaction();
    try {
      super.clearPublicBuildings();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBuildings(final List<BuildingDb> buildings) {
    // This is Room's check that a blocking call is not made from inside a suspending transaction;
    // it throws otherwise, before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per building in list order and returns the new row ids in
      // that same order. An empty list inserts nothing and returns an empty list. With REPLACE, a
      // conflicting stored row is deleted and the incoming one gets the returned id.
      final List<Long> _result = __insertionAdapterOfBuildingDb.insertAndReturnIdsList(buildings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertShuttles(final List<ShuttleJsonDb> shuttles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same pattern for shuttles. saveResource calls it once per building whose
      // shuttle list is non-null, all inside its outer transaction.
      final List<Long> _result = __insertionAdapterOfShuttleJsonDb.insertAndReturnIdsList(shuttles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BuildingDb> getBuildings() {
    final String _sql = "SELECT * FROM BuildingDb";
    // The query has zero arguments to bind. acquire takes a query object from Room's pool, and the
    // finally block below gives it back on every exit path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is returned as it is, because false turns off copying. It cannot be cancelled,
    // because no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is mapped, so a renamed column stops the read instead of shifting
      // values into the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea1");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSecondaryContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentUuid");
      final int _cursorIndexOfSecondaryContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentName");
      final int _cursorIndexOfSecondaryContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentImageUrl");
      final int _cursorIndexOfSecondaryContentPublicBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentPublicBuildingId");
      // The list is sized from the row count. An empty table gives an empty list here, and only
      // readResource turns that into an exception.
      final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BuildingDb _item;
        final long _tmpId;
        // id needs no null check because it is read into a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        // Each nullable column is tested with isNull first, so a SQL NULL reaches the entity as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStreetNumber;
        if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
          _tmpStreetNumber = null;
        } else {
          _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
        }
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        final String _tmpAdministrativeArea1;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
          _tmpAdministrativeArea1 = null;
        } else {
          _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
        }
        final String _tmpAdministrativeArea2;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
          _tmpAdministrativeArea2 = null;
        } else {
          _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpSecondaryContentUuid;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentUuid)) {
          _tmpSecondaryContentUuid = null;
        } else {
          _tmpSecondaryContentUuid = _cursor.getString(_cursorIndexOfSecondaryContentUuid);
        }
        final String _tmpSecondaryContentName;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentName)) {
          _tmpSecondaryContentName = null;
        } else {
          _tmpSecondaryContentName = _cursor.getString(_cursorIndexOfSecondaryContentName);
        }
        final String _tmpSecondaryContentImageUrl;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentImageUrl)) {
          _tmpSecondaryContentImageUrl = null;
        } else {
          _tmpSecondaryContentImageUrl = _cursor.getString(_cursorIndexOfSecondaryContentImageUrl);
        }
        final Long _tmpSecondaryContentPublicBuildingId;
        // For this Long column, the isNull test is what keeps a NULL from being read as a number,
        // since getLong returns a primitive and cannot return null.
        if (_cursor.isNull(_cursorIndexOfSecondaryContentPublicBuildingId)) {
          _tmpSecondaryContentPublicBuildingId = null;
        } else {
          _tmpSecondaryContentPublicBuildingId = _cursor.getLong(_cursorIndexOfSecondaryContentPublicBuildingId);
        }
        // The entity is built from the 21 column values only. No shuttle list is read here, so
        // readResource attaches one afterwards through getShuttles.
        _item = new BuildingDb(_tmpId,_tmpUuid,_tmpName,_tmpAddress,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpStreetNumber,_tmpRoute,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpCountryCode,_tmpLatitude,_tmpLongitude,_tmpSecondaryContentUuid,_tmpSecondaryContentName,_tmpSecondaryContentImageUrl,_tmpSecondaryContentPublicBuildingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuildingDb getBuilding(final String uuid) {
    final String _sql = "SELECT * FROM BuildingDb WHERE uuid = ? LIMIT 1";
    // The query has one argument, and the uuid fills its single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. Since uuid = NULL is never true in SQL, such a call finds no row and
    // returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea1");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSecondaryContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentUuid");
      final int _cursorIndexOfSecondaryContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentName");
      final int _cursorIndexOfSecondaryContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentImageUrl");
      final int _cursorIndexOfSecondaryContentPublicBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryContentPublicBuildingId");
      final BuildingDb _result;
      // moveToFirst is false on an empty result, which yields the null return. LIMIT 1 means at
      // most one row is read even when several buildings share a uuid, and without ORDER BY it is
      // not fixed which one that is.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStreetNumber;
        if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
          _tmpStreetNumber = null;
        } else {
          _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
        }
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        final String _tmpAdministrativeArea1;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
          _tmpAdministrativeArea1 = null;
        } else {
          _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
        }
        final String _tmpAdministrativeArea2;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
          _tmpAdministrativeArea2 = null;
        } else {
          _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpSecondaryContentUuid;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentUuid)) {
          _tmpSecondaryContentUuid = null;
        } else {
          _tmpSecondaryContentUuid = _cursor.getString(_cursorIndexOfSecondaryContentUuid);
        }
        final String _tmpSecondaryContentName;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentName)) {
          _tmpSecondaryContentName = null;
        } else {
          _tmpSecondaryContentName = _cursor.getString(_cursorIndexOfSecondaryContentName);
        }
        final String _tmpSecondaryContentImageUrl;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentImageUrl)) {
          _tmpSecondaryContentImageUrl = null;
        } else {
          _tmpSecondaryContentImageUrl = _cursor.getString(_cursorIndexOfSecondaryContentImageUrl);
        }
        final Long _tmpSecondaryContentPublicBuildingId;
        if (_cursor.isNull(_cursorIndexOfSecondaryContentPublicBuildingId)) {
          _tmpSecondaryContentPublicBuildingId = null;
        } else {
          _tmpSecondaryContentPublicBuildingId = _cursor.getLong(_cursorIndexOfSecondaryContentPublicBuildingId);
        }
        _result = new BuildingDb(_tmpId,_tmpUuid,_tmpName,_tmpAddress,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpStreetNumber,_tmpRoute,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpCountryCode,_tmpLatitude,_tmpLongitude,_tmpSecondaryContentUuid,_tmpSecondaryContentName,_tmpSecondaryContentImageUrl,_tmpSecondaryContentPublicBuildingId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released here on both the found and the not-found
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShuttleJsonDb> getShuttles(final String buildingUuid) {
    // Shuttles are matched to a building by its uuid, not by its numeric id. publicBuildingId is
    // read into each shuttle but plays no part in the lookup.
    final String _sql = "SELECT * FROM ShuttleJsonDb WHERE publicBuildingUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getBuilding, a null argument binds NULL and matches no shuttle, which gives an empty
    // list.
    if (buildingUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPublicBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicBuildingId");
      final int _cursorIndexOfPublicBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "publicBuildingUuid");
      // The result is an empty list, never null, when no shuttle carries this uuid.
      final List<ShuttleJsonDb> _result = new ArrayList<ShuttleJsonDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShuttleJsonDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpPublicBuildingId;
        if (_cursor.isNull(_cursorIndexOfPublicBuildingId)) {
          _tmpPublicBuildingId = null;
        } else {
          _tmpPublicBuildingId = _cursor.getLong(_cursorIndexOfPublicBuildingId);
        }
        final String _tmpPublicBuildingUuid;
        // publicBuildingUuid is read without an isNull test, in line with the insert adapter,
        // which binds it with no null branch.
        _tmpPublicBuildingUuid = _cursor.getString(_cursorIndexOfPublicBuildingUuid);
        _item = new ShuttleJsonDb(_tmpId,_tmpName,_tmpPublicBuildingId,_tmpPublicBuildingUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to Room here whether mapping finished or threw.
      _statement.release();
    }
  }

  @Override
  public void clearBuildings() {
    // This check runs before the shared statement is acquired, so a call from a suspending
    // transaction fails without taking the statement.
    __db.assertNotSuspendingTransaction();
    // acquire reuses the compiled DELETE when it is free. The outer finally returns it even when
    // the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBuildings.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, so an already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // When clearPublicBuildings or saveResource is running, this only closes the inner nesting
        // level. The rows are actually removed when the outermost transaction commits.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBuildings.release(_stmt);
    }
  }

  @Override
  public void clearShuttles() {
    // Follows the same steps as clearBuildings, using the shuttle table's own shared statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearShuttles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearShuttles.release(_stmt);
    }
  }

  // Room reads this list of type converters for the DAO. It is empty because every column is bound
  // and read as a plain string or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
