/*
 * Reads and writes offers, attachables and claimers in three tables: OfferDb, AttachableDb and
 * ClaimerDb. The constructor builds three insertion adapters and one shared DELETE statement, and
 * they are reused for every call. Each single-entity method runs in its own transaction.
 * saveResource and readResource wrap the inherited OffersDao logic in one outer transaction, so
 * the offer insert and the claimer calls commit or roll back together. The read methods find
 * cursor columns by name and rebuild entities using the same null and Boolean rules the adapters
 * apply when writing, so nullable Booleans round-trip as 1, 0 or NULL.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb;
import com.brilatix.core.data.database.BaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of OffersDao. offerRules is stored as JSON text through BaseConverters;
 * the claimers are kept in ClaimerDb.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffersDao_Impl extends OffersDao {
  // Database behind every statement and transaction in this class.
  private final RoomDatabase __db;

  // Writes a complete OfferDb row with INSERT OR REPLACE; used only by insertOffer.
  private final EntityInsertionAdapter<OfferDb> __insertionAdapterOfOfferDb;

  // Writes an AttachableDb and replaces any row that clashes on a key; used by insertAttachable.
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  // Writes ClaimerDb rows one after another for insertClaimers and replaces any row that clashes.
  private final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;

  // One converter instance is shared by the offer adapter and getOffer, so offerRules is encoded
  // and decoded by the same object.
  private final BaseConverters __baseConverters = new BaseConverters();

  // Reusable DELETE statement for clearClaimers; every acquire must be followed by a release.
  private final SharedSQLiteStatement __preparedStmtOfClearClaimers;

  // The adapters and the shared DELETE are built once here; each compiles its SQL when first
  // acquired and then reuses it.
  public OffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferDb = new EntityInsertionAdapter<OfferDb>(__db) {
      @Override
      public String createQuery() {
        // There are 57 columns and 57 placeholders, and bind fills position n with the nth column
        // listed here; for example, offerRules is the 31st column and is bound at 31, so a column
        // change must be made in both places in step.
        return "INSERT OR REPLACE INTO `OfferDb` (`id`,`uuid`,`title`,`descriptionTitle`,`description`,`directions`,`createdAt`,`activeAt`,`expiresAt`,`imageUrl`,`address1`,`address2`,`city`,`state`,`zipcode`,`phoneNumber`,`latitude`,`longitude`,`claimable`,`ctaUrl`,`ctaLabel`,`active`,`isEligible`,`maxClaimsPerUser`,`claimsResetInterval`,`maxClaimsTotal`,`isInternal`,`availableStart`,`availableEnd`,`numClaims`,`offerRules`,`companyId`,`companyUuid`,`companyName`,`autoApply`,`parentId`,`parentType`,`ownerId`,`ownerType`,`slug`,`url`,`streetNumber`,`route`,`locality`,`administrativeArea1`,`administrativeArea2`,`postalCode`,`country`,`formattedAddress`,`placeId`,`locale`,`remindAt`,`remindText`,`displayDate`,`displayEnd`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferDb value) {
        // id is bound as given with no nullif, unlike the claimer insert, so an id of 0 is stored
        // as 0 and is not swapped for an assigned key.
        stmt.bindLong(1, value.getId());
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
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirections());
        }
        if (value.getCreatedAt() == null) {
          // Dates and times are stored as the strings the entity holds; nothing here parses or
          // reformats them.
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getActiveAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActiveAt());
        }
        if (value.getExpiresAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiresAt());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZipcode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          // Coordinates are bound as doubles; a missing latitude or longitude stays NULL and does
          // not become 0.
          stmt.bindDouble(17, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLongitude());
        }
        // Nullable Booleans become 1, 0 or NULL; getOffer reverses this and reads any non-zero
        // value as true.
        final Integer _tmp = value.getClaimable() == null ? null : (value.getClaimable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaLabel());
        }
        // active uses the same 1, 0 or NULL encoding as claimable.
        final Integer _tmp_1 = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        // isEligible uses the same three-way encoding.
        final Integer _tmp_2 = value.isEligible() == null ? null : (value.isEligible() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        if (value.getMaxClaimsPerUser() == null) {
          stmt.bindNull(24);
        } else {
          // Integer counts are widened to long for binding; a null count is stored as NULL, not as
          // 0, and stays distinct from 0 when read back.
          stmt.bindLong(24, value.getMaxClaimsPerUser());
        }
        if (value.getClaimsResetInterval() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getClaimsResetInterval());
        }
        if (value.getMaxClaimsTotal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxClaimsTotal());
        }
        // isInternal uses the same three-way encoding.
        final Integer _tmp_3 = value.isInternal() == null ? null : (value.isInternal() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_3);
        }
        if (value.getAvailableStart() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAvailableStart());
        }
        if (value.getAvailableEnd() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAvailableEnd());
        }
        if (value.getNumClaims() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getNumClaims());
        }
        // offerRules is turned into text before binding; if the converter returns null, the column
        // is written as SQL NULL.
        final String _tmp_4 = __baseConverters.listToJson(value.getOfferRules());
        if (_tmp_4 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_4);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(32);
        } else {
          // companyId is bound as a long and read back with getLong, so it keeps its full range.
          stmt.bindLong(32, value.getCompanyId());
        }
        if (value.getCompanyUuid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCompanyUuid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCompanyName());
        }
        // autoApply uses the same three-way encoding as the other flags.
        final Integer _tmp_5 = value.getAutoApply() == null ? null : (value.getAutoApply() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_5);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getParentType());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getOwnerId());
        }
        if (value.getOwnerType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOwnerType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSlug());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUrl());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getRoute());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLocality());
        }
        if (value.getAdministrativeArea1() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAdministrativeArea1());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAdministrativeArea2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCountry());
        }
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFormattedAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getPlaceId());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getLocale());
        }
        if (value.getRemindAt() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRemindAt());
        }
        if (value.getRemindText() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getRemindText());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getDisplayDate());
        }
        if (value.getDisplayEnd() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getDisplayEnd());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(57);
        } else {
          // deletedAt is stored like any other text column; nothing in this class filters rows on
          // it.
          stmt.bindString(57, value.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      public String createQuery() {
        // The 15 columns are filled in this order by bind, with uuid first and articleId last.
        return "INSERT OR REPLACE INTO `AttachableDb` (`uuid`,`title`,`name`,`imageUrl`,`startAt`,`type`,`description`,`duration`,`subtitle`,`price`,`endAt`,`rsvpEnabled`,`status`,`descriptionTitle`,`articleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachableDb value) {
        // bindString rejects null, so every AttachableDb needs a uuid.
        stmt.bindString(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          // duration is bound as a long and read back as a Long in getAttachable; null stays NULL.
          stmt.bindLong(8, value.getDuration());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrice());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndAt());
        }
        // rsvpEnabled uses the same 1, 0 or NULL encoding as the offer flags.
        final Integer _tmp = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescriptionTitle());
        }
        // articleId is a primitive and is always bound; getAttachable looks attachables up by this
        // column.
        stmt.bindLong(15, value.getArticleId());
      }
    };
    this.__insertionAdapterOfClaimerDb = new EntityInsertionAdapter<ClaimerDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a claimer with id 0 receive an id assigned by SQLite, while a non-zero
        // id is written as given.
        return "INSERT OR REPLACE INTO `ClaimerDb` (`id`,`uuid`,`articleUuid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimerDb value) {
        stmt.bindLong(1, value.getId());
        // uuid and articleUuid are bound with bindString, which rejects null, so both must be set;
        // getClaimers and clearClaimers select rows by articleUuid.
        stmt.bindString(2, value.getUuid());
        stmt.bindString(3, value.getArticleUuid());
      }
    };
    this.__preparedStmtOfClearClaimers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every claimer linked to one article uuid; clearClaimers binds that uuid on each
        // call.
        final String _query = "DELETE FROM ClaimerDb WHERE articleUuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveResource(final OfferDb offer) {
    // Opens the outer transaction around OffersDao.saveResource; the transactions that insertOffer
    // and the claimer calls begin are nested inside it, so nothing commits until this one ends
    // successfully.
    __db.beginTransaction();
    try {
      // The result is the row id from insertOffer; an exception from any step skips
      // setTransactionSuccessful, and the finally block rolls back both the offer and the claimer
      // changes.
      final long _result = super.saveResource(offer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OfferDb readResource(final String offerUuid) {
    // Reads the offer row and its claimers inside one transaction, so both reflect the same
    // database state.
    __db.beginTransaction();
    try {
      final OfferDb _result = super.readResource(offerUuid);
      // Success is marked only after both reads have returned; an exception from either leaves the
      // transaction unmarked, and it ends without committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOffer(final OfferDb offer) {
    // The guard runs first, then the method opens its own transaction; when called from
    // saveResource, that transaction nests inside the outer one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, an offer whose key already exists has its old row removed and the new row
      // written; the returned value is the new row id.
      final long _result = __insertionAdapterOfOfferDb.insertAndReturnId(offer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OfferDb getOffer(final String offerUuid) {
    // Looks up one offer by uuid; only the first matching row is used.
    final String _sql = "SELECT * FROM OfferDb WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, which equals nothing in SQL, so no row matches and the method
    // returns null.
    if (offerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name once; a renamed or missing column throws
      // IllegalArgumentException before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLabel");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligible");
      final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClaimsPerUser");
      final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claimsResetInterval");
      final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "maxClaimsTotal");
      final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "isInternal");
      final int _cursorIndexOfAvailableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStart");
      final int _cursorIndexOfAvailableEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "availableEnd");
      final int _cursorIndexOfNumClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "numClaims");
      final int _cursorIndexOfOfferRules = CursorUtil.getColumnIndexOrThrow(_cursor, "offerRules");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUuid");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfAutoApply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoApply");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea1");
      final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrativeArea2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remindAt");
      final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remindText");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "displayEnd");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final OfferDb _result;
      // moveToFirst is false for an empty result, which makes the method return null; if several
      // rows match, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read with no null check because the insert always binds it as a primitive.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpDescriptionTitle;
        if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
          _tmpDescriptionTitle = null;
        } else {
          _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpActiveAt;
        if (_cursor.isNull(_cursorIndexOfActiveAt)) {
          _tmpActiveAt = null;
        } else {
          _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
        }
        final String _tmpExpiresAt;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          // getDouble is called only after isNull, so a NULL coordinate comes back as null rather
          // than 0.0.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Boolean _tmpClaimable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfClaimable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfClaimable);
        }
        // Any non-zero integer reads as true: 1 gives true, 0 gives false and NULL gives null.
        _tmpClaimable = _tmp == null ? null : _tmp != 0;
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
        final Boolean _tmpActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        // active is decoded with the same rule.
        _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsEligible;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsEligible)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsEligible);
        }
        // isEligible is decoded with the same rule.
        _tmpIsEligible = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpMaxClaimsPerUser;
        if (_cursor.isNull(_cursorIndexOfMaxClaimsPerUser)) {
          _tmpMaxClaimsPerUser = null;
        } else {
          // Counts and limits keep null distinct from 0, matching the NULLs bound on insert.
          _tmpMaxClaimsPerUser = _cursor.getInt(_cursorIndexOfMaxClaimsPerUser);
        }
        final String _tmpClaimsResetInterval;
        if (_cursor.isNull(_cursorIndexOfClaimsResetInterval)) {
          _tmpClaimsResetInterval = null;
        } else {
          _tmpClaimsResetInterval = _cursor.getString(_cursorIndexOfClaimsResetInterval);
        }
        final Integer _tmpMaxClaimsTotal;
        if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
          _tmpMaxClaimsTotal = null;
        } else {
          _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
        }
        final Boolean _tmpIsInternal;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsInternal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsInternal);
        }
        // isInternal is decoded with the same non-zero rule.
        _tmpIsInternal = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpAvailableStart;
        if (_cursor.isNull(_cursorIndexOfAvailableStart)) {
          _tmpAvailableStart = null;
        } else {
          _tmpAvailableStart = _cursor.getString(_cursorIndexOfAvailableStart);
        }
        final String _tmpAvailableEnd;
        if (_cursor.isNull(_cursorIndexOfAvailableEnd)) {
          _tmpAvailableEnd = null;
        } else {
          _tmpAvailableEnd = _cursor.getString(_cursorIndexOfAvailableEnd);
        }
        final Integer _tmpNumClaims;
        if (_cursor.isNull(_cursorIndexOfNumClaims)) {
          _tmpNumClaims = null;
        } else {
          _tmpNumClaims = _cursor.getInt(_cursorIndexOfNumClaims);
        }
        final List<String> _tmpOfferRules;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOfferRules)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOfferRules);
        }
        // jsonToList is called only for non-null text; a NULL offerRules column gives a null list.
        _tmpOfferRules = _tmp_4 == null ? null : __baseConverters.jsonToList(_tmp_4);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          // companyId is read with getLong, mirroring the bindLong used on insert.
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
        final Boolean _tmpAutoApply;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoApply)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoApply);
        }
        // autoApply is decoded with the same non-zero rule as the other flags.
        _tmpAutoApply = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final Integer _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerType;
        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
          _tmpOwnerType = null;
        } else {
          _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpRemindAt;
        if (_cursor.isNull(_cursorIndexOfRemindAt)) {
          _tmpRemindAt = null;
        } else {
          _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
        }
        final String _tmpRemindText;
        if (_cursor.isNull(_cursorIndexOfRemindText)) {
          _tmpRemindText = null;
        } else {
          _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
        }
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        final String _tmpDisplayEnd;
        if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
          _tmpDisplayEnd = null;
        } else {
          _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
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
          // deletedAt is only copied; rows where it is set are still returned, because the query
          // does not filter on it.
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // claimers is not passed here; readResource builds a copy that adds the claimers from
        // readClaimers.
        _result = new OfferDb(_tmpId,_tmpUuid,_tmpTitle,_tmpDescriptionTitle,_tmpDescription,_tmpDirections,_tmpCreatedAt,_tmpActiveAt,_tmpExpiresAt,_tmpImageUrl,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipcode,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpClaimable,_tmpCtaUrl,_tmpCtaLabel,_tmpActive,_tmpIsEligible,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpMaxClaimsTotal,_tmpIsInternal,_tmpAvailableStart,_tmpAvailableEnd,_tmpNumClaims,_tmpOfferRules,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpAutoApply,_tmpParentId,_tmpParentType,_tmpOwnerId,_tmpOwnerType,_tmpSlug,_tmpUrl,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpRemindAt,_tmpRemindText,_tmpDisplayDate,_tmpDisplayEnd,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertAttachable(final AttachableDb attachable) {
    // Each attachable insert runs in its own transaction; REPLACE means a key clash overwrites the
    // stored attachable.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AttachableDb getAttachable(final long articleId) {
    // LIMIT 1 stops after the first attachable for the article; with no match, the method returns
    // null.
    final String _sql = "SELECT * FROM AttachableDb WHERE articleId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // articleId is a primitive, so there is no null branch here, unlike the lookups by uuid.
    _statement.bindLong(_argIndex, articleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpEnabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTitle");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final AttachableDb _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        // uuid is read with no null check; the insert side always binds one.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpStartAt;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmpStartAt = null;
        } else {
          _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          // duration is read with getLong and stays null when the column is NULL.
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpEndAt;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmpEndAt = null;
        } else {
          _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
        }
        final Boolean _tmpRsvpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRsvpEnabled);
        }
        // rsvpEnabled follows the same rule: non-zero reads as true and NULL as null.
        _tmpRsvpEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescriptionTitle;
        if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
          _tmpDescriptionTitle = null;
        } else {
          _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
        }
        final long _tmpArticleId;
        // articleId is read as a primitive; the WHERE clause already fixed it to the requested
        // value.
        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
        // The arguments follow the AttachableDb constructor, which matches the 15 columns in the
        // adapter's order.
        _result = new AttachableDb(_tmpUuid,_tmpTitle,_tmpName,_tmpImageUrl,_tmpStartAt,_tmpType,_tmpDescription,_tmpDuration,_tmpSubtitle,_tmpPrice,_tmpEndAt,_tmpRsvpEnabled,_tmpStatus,_tmpDescriptionTitle,_tmpArticleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertClaimers(final List<ClaimerDb> claimers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the claimers one after another with the same statement and returns their row ids in
      // input order; an empty list writes nothing and returns an empty list, and a failure
      // part-way rolls back the rows written before it.
      final List<Long> _result = __insertionAdapterOfClaimerDb.insertAndReturnIdsList(claimers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClaimerDb> getClaimers(final String articleUuid) {
    // Returns every claimer linked to one article uuid, in no defined order.
    final String _sql = "SELECT * FROM ClaimerDb WHERE articleUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL and so matches no row, which gives an empty list.
    if (articleUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUuid");
      // Sized to the row count; no rows gives an empty list.
      final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClaimerDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        // uuid and articleUuid are read with no null checks, matching the non-null binding in the
        // claimer adapter.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpArticleUuid;
        _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
        _item = new ClaimerDb(_tmpId,_tmpUuid,_tmpArticleUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearClaimers(final String articleUuid) {
    // The guard runs before the shared statement is taken, so a rejected call never holds it.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free and a fresh one otherwise;
    // the outer finally always returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearClaimers.acquire();
    int _argIndex = 1;
    if (articleUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, articleUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes all matching claimer rows; the returned count is not used, and a call that
        // matches no rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released even if the delete or the transaction fails, so the next
      // clearClaimers can reuse it.
      __preparedStmtOfClearClaimers.release(_stmt);
    }
  }

  // Empty: the only converter used here, BaseConverters, is created by this class itself, so none
  // has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
