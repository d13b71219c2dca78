/*
 * Stores and loads EventPostDb rows in the EventPostDb table through a RoomDatabase. Writes go
 * through one insertion adapter built in the constructor, which binds the entity's 49 properties
 * to positional parameters and runs inside a transaction in insertEvent. Reads in getEvent run a
 * one-parameter SELECT, resolve each column index by name, and rebuild the entity from the first
 * row. Both paths share the same conventions: nullable values map to SQL NULL, and Booleans map to
 * 1 or 0 integers. The one converter instance is a field, so binding and reading use the same
 * object.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb;
import com.brilatix.core.data.database.BaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EventsDao. attendants is stored as JSON text through BaseConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl extends EventsDao {
  // Database handle that every method runs against; it supplies the transaction calls in
  // insertEvent and is passed to DBUtil.query in getEvent.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its bind logic, so insertEvent only has to pass the
  // entity; it is built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<EventPostDb> __insertionAdapterOfEventPostDb;

  // One instance serves both directions, listToJson when binding parameter 49 and jsonToList when
  // reading the attendants column, so the two calls must agree on the format.
  private final BaseConverters __baseConverters = new BaseConverters();

  // The database must be given here, because the insertion adapter below is bound to it at
  // construction.
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPostDb = new EntityInsertionAdapter<EventPostDb>(__db) {
      @Override
      public String createQuery() {
        // Column names and placeholders are positional: the nth name pairs with the nth ?, and
        // bind uses the same numbering, so id is 1 and attendants is 49. Adding, removing or
        // reordering a column means changing this list, the placeholder count and every later bind
        // index together. OR REPLACE makes SQLite delete a row that violates a uniqueness
        // constraint and insert the new one, so saving an event that already exists overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `EventPostDb` (`id`,`uuid`,`title`,`subtitle`,`description`,`imageUrl`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`postalCode`,`streetNumber`,`route`,`locality`,`administrativeArea_1`,`administrativeArea_2`,`country`,`countryCode`,`formattedAddress`,`placeId`,`currencyType`,`slug`,`locale`,`phoneNumber`,`startAt`,`endAt`,`latitude`,`longitude`,`userCount`,`userRating`,`url`,`rsvpEnabled`,`price`,`capacity`,`directions`,`ctaUrl`,`ctaLabel`,`companyId`,`companyUuid`,`companyName`,`remindAt`,`displayAt`,`displayEnd`,`createdAt`,`updatedAt`,`deletedAt`,`isPublished`,`attendants`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every one of the 49 parameters on each call, null or not.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventPostDb value) {
        // Every nullable property follows this pattern: null binds SQL NULL and anything else
        // binds the typed value, so a null survives a save and load round trip. id is bound like
        // the rest, so a null id is sent as NULL rather than left out of the statement.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // uuid is the only column getEvent searches on; a row saved with a null uuid is stored
        // with NULL there and can never be found through getEvent.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        // The address parts from 7 to 21 are plain text, each stored in its own column;
        // formattedAddress at 20 is bound as given and is not built from the others here.
        if (value.getAddress_1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress_1());
        }
        if (value.getAddress_2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress_2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZipcode());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostalCode());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoute());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocality());
        }
        if (value.getAdministrativeArea_1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAdministrativeArea_1());
        }
        if (value.getAdministrativeArea_2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAdministrativeArea_2());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryCode());
        }
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFormattedAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlaceId());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrencyType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSlug());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocale());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPhoneNumber());
        }
        // startAt, endAt and the later time columns are bound as the strings they hold, so any
        // ordering or comparison done in SQL on them would be textual.
        if (value.getStartAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEndAt());
        }
        // Latitude and longitude bind as REAL through bindDouble; the boxed Double is unboxed only
        // in the non-null branch, which is why the null test must come first.
        if (value.getLatitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLongitude());
        }
        // userCount is an Integer widened to long by bindLong; capacity at 35 and companyId at 39
        // use the same call.
        if (value.getUserCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getUserCount());
        }
        // SQLite has no boolean type, so userRating is first folded to an integer: true becomes 1,
        // false becomes 0, and null stays null so the NULL branch below still applies.
        final Integer _tmp = value.getUserRating() == null ? null : (value.getUserRating() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUrl());
        }
        // rsvpEnabled uses the same folding as userRating: true to 1, false to 0, null to NULL.
        final Integer _tmp_1 = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_1);
        }
        // price is stored as text, not a number, so the string is kept exactly as given.
        if (value.getPrice() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPrice());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getCapacity());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDirections());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCtaLabel());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getCompanyId());
        }
        if (value.getCompanyUuid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCompanyUuid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCompanyName());
        }
        if (value.getRemindAt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRemindAt());
        }
        if (value.getDisplayAt() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDisplayAt());
        }
        if (value.getDisplayEnd() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDisplayEnd());
        }
        // createdAt, updatedAt and deletedAt are stored as given; a non-null deletedAt does not
        // hide the row from getEvent, which filters only on uuid.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDeletedAt());
        }
        // isPublished follows the same three-state mapping as the other Booleans.
        final Integer _tmp_2 = value.isPublished() == null ? null : (value.isPublished() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_2);
        }
        // attendants is the only column that goes through a converter, so the whole list occupies
        // one text column. The test is on the converter's result, not the list, so NULL is bound
        // whenever listToJson returns null.
        final String _tmp_3 = __baseConverters.listToJson(value.getAttendants());
        if (_tmp_3 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_3);
        }
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row. The assert fails if this blocking call
  // is made inside a suspending Room transaction. setTransactionSuccessful is reached only if the
  // insert returns, so an exception skips it and endTransaction in finally rolls the insert back;
  // endTransaction runs on every path, which keeps begin and end paired.
  @Override
  public long insertEvent(final EventPostDb event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventPostDb.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one event by uuid and returns it, or null when no row matches.
  @Override
  public EventPostDb getEvent(final String eventUuid) {
    final String _sql = "SELECT * FROM EventPostDb WHERE uuid = ?";
    // acquire hands out a pooled query sized for one argument; it is released in the finally below
    // whatever happens during the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such a call finds no row
    // and returns null rather than matching events whose uuid is NULL.
    if (eventUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventUuid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal; the cursor it returns is closed in finally on
    // every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, not assumed from table order, so SELECT * works
      // whatever order the columns come back in. getColumnIndexOrThrow throws when a column is
      // absent, so a table missing any of these 49 columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfAdministrativeArea_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea_1");
      final int _cursorIndexOfAdministrativeArea_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea_2");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpEnabled");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLabel");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUuid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
      final int _cursorIndexOfDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAt");
      final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEnd");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfAttendants = CursorUtil.getColumnIndexOrThrow(_cursor, "attendants");
      final EventPostDb _result;
      // Only the first row is read; if several rows share the uuid, the rest are ignored, and
      // which one comes first is not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // isNull is checked before each typed getter because what getLong or getString gives for
        // NULL is up to the cursor; testing first keeps a NULL column as a null property.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpAddress_1;
        if (_cursor.isNull(_cursorIndexOfAddress_1)) {
          _tmpAddress_1 = null;
        } else {
          _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
        }
        final String _tmpAddress_2;
        if (_cursor.isNull(_cursorIndexOfAddress_2)) {
          _tmpAddress_2 = null;
        } else {
          _tmpAddress_2 = _cursor.getString(_cursorIndexOfAddress_2);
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
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpAdministrativeArea_1;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea_1)) {
          _tmpAdministrativeArea_1 = null;
        } else {
          _tmpAdministrativeArea_1 = _cursor.getString(_cursorIndexOfAdministrativeArea_1);
        }
        final String _tmpAdministrativeArea_2;
        if (_cursor.isNull(_cursorIndexOfAdministrativeArea_2)) {
          _tmpAdministrativeArea_2 = null;
        } else {
          _tmpAdministrativeArea_2 = _cursor.getString(_cursorIndexOfAdministrativeArea_2);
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
        final String _tmpFormattedAddress;
        if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
          _tmpFormattedAddress = null;
        } else {
          _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
        }
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpStartAt;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmpStartAt = null;
        } else {
          _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
        }
        final String _tmpEndAt;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmpEndAt = null;
        } else {
          _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
        }
        // Latitude and longitude come back through getDouble and are boxed into Double only when
        // the column is not NULL.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // userCount is read with getInt although it was bound with bindLong, so it comes back as
        // an Integer like the property it fills.
        final Integer _tmpUserCount;
        if (_cursor.isNull(_cursorIndexOfUserCount)) {
          _tmpUserCount = null;
        } else {
          _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
        }
        // Boolean columns are read in two steps: the raw integer, then a comparison with zero.
        final Boolean _tmpUserRating;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUserRating)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUserRating);
        }
        // Any nonzero integer counts as true: 1 or 2 gives true, 0 gives false and NULL gives
        // null, the reverse of the 1/0 folding in bind.
        _tmpUserRating = _tmp == null ? null : _tmp != 0;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Boolean _tmpRsvpEnabled;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
        }
        // Same rule for rsvpEnabled: nonzero is true, 0 is false, NULL is null.
        _tmpRsvpEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        // capacity mirrors userCount: stored through bindLong, read back through getInt.
        final Integer _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpCtaUrl;
        if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
          _tmpCtaUrl = null;
        } else {
          _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
        }
        final String _tmpCtaLabel;
        if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
          _tmpCtaLabel = null;
        } else {
          _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
        }
        // companyId is a Long, so unlike userCount and capacity it is read with getLong.
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        final String _tmpCompanyUuid;
        if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
          _tmpCompanyUuid = null;
        } else {
          _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpRemindAt;
        if (_cursor.isNull(_cursorIndexOfRemindAt)) {
          _tmpRemindAt = null;
        } else {
          _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
        }
        final String _tmpDisplayAt;
        if (_cursor.isNull(_cursorIndexOfDisplayAt)) {
          _tmpDisplayAt = null;
        } else {
          _tmpDisplayAt = _cursor.getString(_cursorIndexOfDisplayAt);
        }
        final String _tmpDisplayEnd;
        if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
          _tmpDisplayEnd = null;
        } else {
          _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Boolean _tmpIsPublished;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsPublished)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublished);
        }
        // isPublished decodes with the same nonzero test, so an event saved with true is stored as
        // 1 and reads back as 1 != 0, which is true.
        _tmpIsPublished = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<String> _tmpAttendants;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAttendants)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAttendants);
        }
        // jsonToList is only called on non-null text; a NULL column yields a null list without
        // touching the converter, so NULL and stored text take different paths.
        _tmpAttendants = _tmp_3 == null ? null : __baseConverters.jsonToList(_tmp_3);
        // Arguments are positional and must follow the EventPostDb constructor's parameter order;
        // two adjacent String values swapped here would still compile and would silently exchange
        // those fields.
        _result = new EventPostDb(_tmpId,_tmpUuid,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpAddress_1,_tmpAddress_2,_tmpCity,_tmpState,_tmpZipcode,_tmpPostalCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea_1,_tmpAdministrativeArea_2,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpCurrencyType,_tmpSlug,_tmpLocale,_tmpPhoneNumber,_tmpStartAt,_tmpEndAt,_tmpLatitude,_tmpLongitude,_tmpUserCount,_tmpUserRating,_tmpUrl,_tmpRsvpEnabled,_tmpPrice,_tmpCapacity,_tmpDirections,_tmpCtaUrl,_tmpCtaLabel,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpRemindAt,_tmpDisplayAt,_tmpDisplayEnd,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsPublished,_tmpAttendants);
      } else {
        // No matching row leaves the result null; nothing in this method throws for a missing
        // uuid.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on any exception while reading: the cursor is closed first, then the
      // statement goes back to the pool, and neither is used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the only converter this class uses, BaseConverters, is created in its own field
  // rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
