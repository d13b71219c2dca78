/*
 * Stores and reads home-screen categories in HomeScreenContentEntry and their list items in
 * HomeScreenContentListItem, where each item points to its category through contentEntryId. The
 * constructor builds two insertion adapters, one per entity, and they are reused for every insert.
 * Each adapter holds the INSERT text and binds the entity's fields in column order. Each insert
 * method runs its adapter inside its own transaction and returns the row id. The two queries turn
 * cursor rows back into entities using the same null and Boolean rules the adapters use when
 * writing, so nullable text and flags come back as they were stored.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HomeScreenContentDao over the categories and their items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDao_Impl extends HomeScreenContentDao {
  // Database that every statement here runs against; its transaction calls bracket each insert.
  private final RoomDatabase __db;

  // Writes a CategoryDataDb with INSERT OR REPLACE, so a row that clashes on a key is deleted and
  // the new one is inserted in its place.
  private final EntityInsertionAdapter<CategoryDataDb> __insertionAdapterOfCategoryDataDb_ABORT;

  // Writes a CategoryInfoDb with INSERT OR ABORT, so a key clash throws instead of overwriting the
  // stored item.
  private final EntityInsertionAdapter<CategoryInfoDb> __insertionAdapterOfCategoryInfoDb_ABORT;

  // Both adapters are built once here; each compiles its SQL when first used and then reuses the
  // compiled statement.
  public HomeScreenContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDataDb_ABORT = new EntityInsertionAdapter<CategoryDataDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HomeScreenContentEntry` (`uuid`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDataDb value) {
        // bindString rejects null, so every CategoryDataDb must carry a uuid; name may be absent
        // and is then stored as SQL NULL.
        stmt.bindString(1, value.getUuid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfCategoryInfoDb_ABORT = new EntityInsertionAdapter<CategoryInfoDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id for an item that
        // has not been saved yet, and any other id is written as given; bind below fills the
        // twelve placeholders in this column order.
        return "INSERT OR ABORT INTO `HomeScreenContentListItem` (`id`,`contentEntryId`,`uuid`,`active`,`type`,`title`,`subTitle`,`descriptionTitle`,`imageUrl`,`startAt`,`rsvpEnabled`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfoDb value) {
        // Position 1 feeds the nullif: for example, getId() of 0 is stored as NULL and then
        // assigned, while 42 is kept as 42.
        stmt.bindLong(1, value.getId());
        // contentEntryId is bound with no null branch; it is the link that
        // getHomeScreenContentListItemDb filters on.
        stmt.bindString(2, value.getContentEntryId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
        // so all three states survive a write and a later read.
        final Integer _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubTitle());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartAt());
        }
        // rsvpEnabled uses the same 1, 0 or NULL encoding as active.
        final Integer _tmp_1 = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
      }
    };
  }

  @Override
  public long insertHomeScreenContentEntry(final CategoryDataDb content) {
    // Rejects this blocking call while a suspending Room transaction is open, before any new
    // transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; after a REPLACE this is the id of the replacement
      // row.
      final long _result = __insertionAdapterOfCategoryDataDb_ABORT.insertAndReturnId(content);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertHomeScreenContentListItem(final CategoryInfoDb content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, a constraint clash throws here, so no row is replaced; when getId() was 0, the
      // returned value is the id SQLite assigned.
      final long _result = __insertionAdapterOfCategoryInfoDb_ABORT.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryDataDb> getHomeScreenContentEntry() {
    final String _sql = "SELECT * FROM HomeScreenContentEntry";
    // Acquires a pooled query with zero argument slots; the finally block must release it so it
    // returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal, and rows are read straight
    // from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so mapping does not depend on the column order
      // of SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<CategoryDataDb> _result = new ArrayList<CategoryDataDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryDataDb _item;
        final String _tmpUuid;
        // uuid is read with no null check, matching the insert side, which always binds a string
        // for it.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CategoryDataDb(_tmpUuid,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryInfoDb> getHomeScreenContentListItemDb(final String contentEntryUuid) {
    // Returns the items of one category in no guaranteed order, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM HomeScreenContentListItem WHERE contentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and contentEntryId = NULL is never true in SQL, so the result is
    // then an empty list.
    if (contentEntryUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentEntryUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTitle");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpEnabled");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<CategoryInfoDb> _result = new ArrayList<CategoryInfoDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryInfoDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpContentEntryId;
        _tmpContentEntryId = _cursor.getString(_cursorIndexOfContentEntryId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false and NULL gives
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpDescriptionTitle;
        if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
          _tmpDescriptionTitle = null;
        } else {
          _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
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
        final Boolean _tmpRsvpEnabled;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
        }
        _tmpRsvpEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        // The arguments follow the CategoryInfoDb constructor; the columns were found by name, so
        // the table's column order does not matter here.
        _item = new CategoryInfoDb(_tmpId,_tmpContentEntryId,_tmpUuid,_tmpActive,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescriptionTitle,_tmpImageUrl,_tmpStartAt,_tmpRsvpEnabled,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
