/*
 * Stores amenity categories and their amenities in two SQLite tables and turns rows back into
 * entity objects. Two insertion adapters bind an entity's fields to the placeholders of an INSERT
 * OR REPLACE. The two getters map cursor rows back to entities, and a shared DELETE drops one
 * category's amenities. Everything goes through the single RoomDatabase handle passed in. The
 * single-table reads open no transaction and each write opens its own, while saveResource and
 * readResource wrap the parent class's logic in one transaction so everything it does here commits
 * or rolls back together.
 */
package com.brilatix.app.data.amenities.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb;
import com.brilatix.app.data.amenities.database.entities.AmenityDb;
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AmenityDao. Categories and their amenities live in two tables; the
 * save and read helpers run in one transaction each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityDao_Impl extends AmenityDao {
  // Every statement and query runs on this handle; the adapters and the shared statement below are
  // bound to it when they are built.
  private final RoomDatabase __db;

  // Reused for every insertCategory call, so the category INSERT is compiled once rather than per
  // row.
  private final EntityInsertionAdapter<AmenityCategoryDb> __insertionAdapterOfAmenityCategoryDb;

  // Writes the eleven amenity columns plus the fifteen attachable_ columns of the embedded object
  // in one row.
  private final EntityInsertionAdapter<AmenityDb> __insertionAdapterOfAmenityDb;

  // Acquired and released around each clearAmenities call so the compiled DELETE can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearAmenities;

  // In each writer the column list in createQuery and the indexes in bind must stay in step: the
  // n-th placeholder receives the value bound at index n, so adding a column means shifting both.
  public AmenityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmenityCategoryDb = new EntityInsertionAdapter<AmenityCategoryDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second category with an existing uuid overwrite the stored row
        // instead of failing; SQLite removes the old row and inserts a new one, so its rowid can
        // change.
        return "INSERT OR REPLACE INTO `AmenityCategoryDb` (`uuid`,`name`,`categoryWeight`,`typename`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenityCategoryDb value) {
        // uuid is bound with no null check because the Kotlin property is non-null; every other
        // column here accepts NULL.
        stmt.bindString(1, value.getUuid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCategoryWeight() == null) {
          stmt.bindNull(3);
        } else {
          // The Int weight is widened to a long for binding and read back with getInt by
          // getCategories.
          stmt.bindLong(3, value.getCategoryWeight());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypename());
        }
      }
    };
    this.__insertionAdapterOfAmenityDb = new EntityInsertionAdapter<AmenityDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 are the amenity's own columns and 12 to 26 the embedded attachable,
        // matching the bind order below.
        return "INSERT OR REPLACE INTO `AmenityDb` (`uuid`,`categoryUuid`,`name`,`description`,`imageUrl`,`amenityWeight`,`userRating`,`ctaUrl`,`ctaLabel`,`attachableType`,`attachableId`,`attachable_uuid`,`attachable_title`,`attachable_name`,`attachable_imageUrl`,`attachable_startAt`,`attachable_type`,`attachable_description`,`attachable_duration`,`attachable_subtitle`,`attachable_price`,`attachable_endAt`,`attachable_rsvpEnabled`,`attachable_status`,`attachable_descriptionTitle`,`attachable_articleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenityDb value) {
        stmt.bindString(1, value.getUuid());
        // categoryUuid is half of the primary key, so the same amenity saved under two categories
        // becomes two separate rows.
        stmt.bindString(2, value.getCategoryUuid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getAmenityWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAmenityWeight());
        }
        if (value.getUserRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserRating());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtaLabel());
        }
        if (value.getAttachableType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachableType());
        }
        if (value.getAttachableId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttachableId());
        }
        // Read once so all fifteen attachable columns come from the same object.
        final AttachableDb _tmpAttachable = value.getAttachable();
        if (_tmpAttachable != null) {
          stmt.bindString(12, _tmpAttachable.getUuid());
          if (_tmpAttachable.getTitle() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAttachable.getTitle());
          }
          if (_tmpAttachable.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAttachable.getName());
          }
          if (_tmpAttachable.getImageUrl() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAttachable.getImageUrl());
          }
          if (_tmpAttachable.getStartAt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAttachable.getStartAt());
          }
          if (_tmpAttachable.getType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAttachable.getType());
          }
          if (_tmpAttachable.getDescription() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAttachable.getDescription());
          }
          if (_tmpAttachable.getDuration() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpAttachable.getDuration());
          }
          if (_tmpAttachable.getSubtitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAttachable.getSubtitle());
          }
          if (_tmpAttachable.getPrice() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpAttachable.getPrice());
          }
          if (_tmpAttachable.getEndAt() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAttachable.getEndAt());
          }
          // SQLite has no boolean type, so true is stored as 1, false as 0 and null as NULL.
          final Integer _tmp = _tmpAttachable.getRsvpEnabled() == null ? null : (_tmpAttachable.getRsvpEnabled() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp);
          }
          if (_tmpAttachable.getStatus() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAttachable.getStatus());
          }
          if (_tmpAttachable.getDescriptionTitle() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAttachable.getDescriptionTitle());
          }
          // articleId is a primitive long, so a present attachable always writes a non-null value
          // here; getAmenities relies on one non-null column to tell a present attachable from an
          // absent one.
          stmt.bindLong(26, _tmpAttachable.getArticleId());
        } else {
          // An absent attachable leaves all fifteen embedded columns NULL, which getAmenities
          // reads back as a null attachable.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    this.__preparedStmtOfClearAmenities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An equality test against a NULL argument matches no row, so clearAmenities(null) deletes
        // nothing.
        final String _query = "DELETE FROM AmenityDb WHERE categoryUuid = ?";
        return _query;
      }
    };
  }

  // If the parent's save throws, setTransactionSuccessful is skipped and endTransaction rolls back
  // all of its writes. Any write method of this class it calls opens a transaction nested in this
  // one, which commits only when this outer one does.
  @Override
  public List<Long> saveResource(final List<AmenityCategoryDb> categories) {
    __db.beginTransaction();
    try {
      final List<Long> _result = super.saveResource(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Running the parent's read in one transaction lets all its queries see one consistent database
  // state, with no write landing between them. Unlike the other methods it makes no
  // suspending-transaction check.
  @Override
  public List<AmenityCategoryDb> readResource() {
    __db.beginTransaction();
    try {
      final List<AmenityCategoryDb> _result = super.readResource();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite rowid of the written row, not its uuid. The category's in-memory amenity
  // list is never bound, so amenities must be written separately through insertAmenities.
  @Override
  public long insertCategory(final AmenityCategoryDb category) {
    // Room throws here if the calling context was inherited from a suspending transaction running
    // on another thread, since this blocking call could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAmenityCategoryDb.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAmenities(final List<AmenityDb> amenities) {
    // One id per input entry, in input order; an empty list writes nothing and returns an empty
    // list. If two entries share uuid and categoryUuid the later replaces the earlier, so two ids
    // come back but one row remains. All rows are written in one transaction, so a failure keeps
    // none.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAmenityDb.insertAndReturnIdsList(amenities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AmenityCategoryDb> getCategories() {
    // SQLite sorts NULL first in ascending order: weights 3, null, 1 come back as null, 1, 3, and
    // equal weights have no defined order.
    final String _sql = "SELECT * FROM AmenityCategoryDb ORDER BY categoryWeight";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryWeight");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<AmenityCategoryDb> _result = new ArrayList<AmenityCategoryDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmenityCategoryDb _item;
        final String _tmpUuid;
        // Read without an isNull check, matching the non-null uuid property.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpCategoryWeight;
        if (_cursor.isNull(_cursorIndexOfCategoryWeight)) {
          _tmpCategoryWeight = null;
        } else {
          // The isNull check matters because getInt returns 0 for a NULL column; without it a
          // missing weight would read back as 0.
          _tmpCategoryWeight = _cursor.getInt(_cursorIndexOfCategoryWeight);
        }
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        // The four-argument constructor leaves amenities null, so categories from here never carry
        // their amenities; those come from getAmenities by uuid.
        _item = new AmenityCategoryDb(_tmpUuid,_tmpName,_tmpCategoryWeight,_tmpTypename);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when a column lookup throws; the pooled query must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AmenityDb> getAmenities(final String categoryUuid) {
    // Amenities with a NULL weight come first, as with categories.
    final String _sql = "SELECT * FROM AmenityDb WHERE categoryUuid = ? ORDER BY amenityWeight";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryUuid binds as NULL, which the equality test never matches, so
    // getAmenities(null) returns an empty list.
    if (categoryUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryUuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfAmenityWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityWeight");
      final int _cursorIndexOfUserRating = CursorUtil.getColumnIndexOrThrow(_cursor, "userRating");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLabel");
      final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableType");
      final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableId");
      final int _cursorIndexOfAttachable_Uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_uuid");
      final int _cursorIndexOfAttachable_Title = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_title");
      final int _cursorIndexOfAttachable_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_name");
      final int _cursorIndexOfAttachable_ImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_imageUrl");
      final int _cursorIndexOfAttachable_StartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_startAt");
      final int _cursorIndexOfAttachable_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_type");
      final int _cursorIndexOfAttachable_Description = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_description");
      final int _cursorIndexOfAttachable_Duration = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_duration");
      final int _cursorIndexOfAttachable_Subtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_subtitle");
      final int _cursorIndexOfAttachable_Price = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_price");
      final int _cursorIndexOfAttachable_EndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_endAt");
      final int _cursorIndexOfAttachable_RsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_rsvpEnabled");
      final int _cursorIndexOfAttachable_Status = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_status");
      final int _cursorIndexOfAttachable_DescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_descriptionTitle");
      final int _cursorIndexOfAttachable_ArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_articleId");
      final List<AmenityDb> _result = new ArrayList<AmenityDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AmenityDb _item;
        final String _tmpUuid;
        // uuid and categoryUuid form the primary key, so both are read without null checks.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpCategoryUuid;
        _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final Integer _tmpAmenityWeight;
        if (_cursor.isNull(_cursorIndexOfAmenityWeight)) {
          _tmpAmenityWeight = null;
        } else {
          _tmpAmenityWeight = _cursor.getInt(_cursorIndexOfAmenityWeight);
        }
        final Integer _tmpUserRating;
        if (_cursor.isNull(_cursorIndexOfUserRating)) {
          _tmpUserRating = null;
        } else {
          _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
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
        final String _tmpAttachableType;
        if (_cursor.isNull(_cursorIndexOfAttachableType)) {
          _tmpAttachableType = null;
        } else {
          _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
        }
        // Kept as a boxed Long so a NULL column stays null instead of becoming 0.
        final Long _tmpAttachableId;
        if (_cursor.isNull(_cursorIndexOfAttachableId)) {
          _tmpAttachableId = null;
        } else {
          _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
        }
        final AttachableDb _tmpAttachable;
        // The embedded object counts as absent only when all fifteen attachable_ columns are NULL;
        // one non-null column is enough to build it. Because the adapter always writes articleId
        // for a present attachable, a saved attachable reads back non-null and a saved null reads
        // back null.
        if (!(_cursor.isNull(_cursorIndexOfAttachable_Uuid) && _cursor.isNull(_cursorIndexOfAttachable_Title) && _cursor.isNull(_cursorIndexOfAttachable_Name) && _cursor.isNull(_cursorIndexOfAttachable_ImageUrl) && _cursor.isNull(_cursorIndexOfAttachable_StartAt) && _cursor.isNull(_cursorIndexOfAttachable_Type) && _cursor.isNull(_cursorIndexOfAttachable_Description) && _cursor.isNull(_cursorIndexOfAttachable_Duration) && _cursor.isNull(_cursorIndexOfAttachable_Subtitle) && _cursor.isNull(_cursorIndexOfAttachable_Price) && _cursor.isNull(_cursorIndexOfAttachable_EndAt) && _cursor.isNull(_cursorIndexOfAttachable_RsvpEnabled) && _cursor.isNull(_cursorIndexOfAttachable_Status) && _cursor.isNull(_cursorIndexOfAttachable_DescriptionTitle) && _cursor.isNull(_cursorIndexOfAttachable_ArticleId))) {
          final String _tmpAttachable_Uuid;
          _tmpAttachable_Uuid = _cursor.getString(_cursorIndexOfAttachable_Uuid);
          final String _tmpAttachable_Title;
          if (_cursor.isNull(_cursorIndexOfAttachable_Title)) {
            _tmpAttachable_Title = null;
          } else {
            _tmpAttachable_Title = _cursor.getString(_cursorIndexOfAttachable_Title);
          }
          final String _tmpAttachable_Name;
          if (_cursor.isNull(_cursorIndexOfAttachable_Name)) {
            _tmpAttachable_Name = null;
          } else {
            _tmpAttachable_Name = _cursor.getString(_cursorIndexOfAttachable_Name);
          }
          final String _tmpAttachable_ImageUrl;
          if (_cursor.isNull(_cursorIndexOfAttachable_ImageUrl)) {
            _tmpAttachable_ImageUrl = null;
          } else {
            _tmpAttachable_ImageUrl = _cursor.getString(_cursorIndexOfAttachable_ImageUrl);
          }
          final String _tmpAttachable_StartAt;
          if (_cursor.isNull(_cursorIndexOfAttachable_StartAt)) {
            _tmpAttachable_StartAt = null;
          } else {
            _tmpAttachable_StartAt = _cursor.getString(_cursorIndexOfAttachable_StartAt);
          }
          final String _tmpAttachable_Type;
          if (_cursor.isNull(_cursorIndexOfAttachable_Type)) {
            _tmpAttachable_Type = null;
          } else {
            _tmpAttachable_Type = _cursor.getString(_cursorIndexOfAttachable_Type);
          }
          final String _tmpAttachable_Description;
          if (_cursor.isNull(_cursorIndexOfAttachable_Description)) {
            _tmpAttachable_Description = null;
          } else {
            _tmpAttachable_Description = _cursor.getString(_cursorIndexOfAttachable_Description);
          }
          final Long _tmpAttachable_Duration;
          if (_cursor.isNull(_cursorIndexOfAttachable_Duration)) {
            _tmpAttachable_Duration = null;
          } else {
            _tmpAttachable_Duration = _cursor.getLong(_cursorIndexOfAttachable_Duration);
          }
          final String _tmpAttachable_Subtitle;
          if (_cursor.isNull(_cursorIndexOfAttachable_Subtitle)) {
            _tmpAttachable_Subtitle = null;
          } else {
            _tmpAttachable_Subtitle = _cursor.getString(_cursorIndexOfAttachable_Subtitle);
          }
          final Integer _tmpAttachable_Price;
          if (_cursor.isNull(_cursorIndexOfAttachable_Price)) {
            _tmpAttachable_Price = null;
          } else {
            _tmpAttachable_Price = _cursor.getInt(_cursorIndexOfAttachable_Price);
          }
          final String _tmpAttachable_EndAt;
          if (_cursor.isNull(_cursorIndexOfAttachable_EndAt)) {
            _tmpAttachable_EndAt = null;
          } else {
            _tmpAttachable_EndAt = _cursor.getString(_cursorIndexOfAttachable_EndAt);
          }
          final Boolean _tmpAttachable_RsvpEnabled;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfAttachable_RsvpEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfAttachable_RsvpEnabled);
          }
          // Any non-zero integer reads as true: the 1 written by the adapter gives true, 0 gives
          // false, NULL gives null.
          _tmpAttachable_RsvpEnabled = _tmp == null ? null : _tmp != 0;
          final String _tmpAttachable_Status;
          if (_cursor.isNull(_cursorIndexOfAttachable_Status)) {
            _tmpAttachable_Status = null;
          } else {
            _tmpAttachable_Status = _cursor.getString(_cursorIndexOfAttachable_Status);
          }
          final String _tmpAttachable_DescriptionTitle;
          if (_cursor.isNull(_cursorIndexOfAttachable_DescriptionTitle)) {
            _tmpAttachable_DescriptionTitle = null;
          } else {
            _tmpAttachable_DescriptionTitle = _cursor.getString(_cursorIndexOfAttachable_DescriptionTitle);
          }
          final long _tmpAttachable_ArticleId;
          // Read as a primitive long, so a NULL here would become 0; the adapter never leaves it
          // NULL for a present attachable.
          _tmpAttachable_ArticleId = _cursor.getLong(_cursorIndexOfAttachable_ArticleId);
          _tmpAttachable = new AttachableDb(_tmpAttachable_Uuid,_tmpAttachable_Title,_tmpAttachable_Name,_tmpAttachable_ImageUrl,_tmpAttachable_StartAt,_tmpAttachable_Type,_tmpAttachable_Description,_tmpAttachable_Duration,_tmpAttachable_Subtitle,_tmpAttachable_Price,_tmpAttachable_EndAt,_tmpAttachable_RsvpEnabled,_tmpAttachable_Status,_tmpAttachable_DescriptionTitle,_tmpAttachable_ArticleId);
        } else {
          _tmpAttachable = null;
        }
        // categoryUuid stays on the row entity here; AmenityDb.toDataEntity drops it.
        _item = new AmenityDb(_tmpUuid,_tmpCategoryUuid,_tmpName,_tmpDescription,_tmpImageUrl,_tmpAmenityWeight,_tmpUserRating,_tmpCtaUrl,_tmpCtaLabel,_tmpAttachableType,_tmpAttachableId,_tmpAttachable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every amenity row of one category; the category row in AmenityCategoryDb is left in
  // place.
  @Override
  public void clearAmenities(final String categoryUuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the outer finally,
    // so it returns to reuse even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAmenities.acquire();
    int _argIndex = 1;
    if (categoryUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; clearing a category with no amenities is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAmenities.release(_stmt);
    }
  }

  // No type converters are needed: every column is a string, a number, a boolean stored as an
  // integer, or part of the embedded attachable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
