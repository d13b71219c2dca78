/*
 * Stores and reads rows of the SQLite `preferences` table through Room, mapping the five fields of
 * each PreferencesDb to the columns id, building_id, is_enabled, title and description. The
 * constructor prepares one insertion adapter and two reusable statements on the same database. The
 * insert, update and clear methods use those objects, while getPreferences runs its own select and
 * rebuilds objects from the cursor. Each public method first asserts it is not inside a suspending
 * transaction, then opens a transaction that is closed in a finally block, so an exception rolls
 * it back.
 */
package com.brilatix.app.data.preferences.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.preferences.database.entities.PreferencesDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferencesDao_Impl extends PreferencesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PreferencesDb> __insertionAdapterOfPreferencesDb;

  private final SharedSQLiteStatement __preparedStmtOfSetPreferenceEnabled;

  private final SharedSQLiteStatement __preparedStmtOfClearPreferenceDatabase;

  public PreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferencesDb = new EntityInsertionAdapter<PreferencesDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row with the same id instead of failing, so
        // inserting the same list twice still leaves one row per id.
        return "INSERT OR REPLACE INTO `preferences` (`id`,`building_id`,`is_enabled`,`title`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferencesDb value) {
        // Placeholder indexes are 1-based and follow the column order in the query above; id is a
        // primitive, so column 1 is never bound as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        final Integer _tmp;
        // The nullable flag maps true to 1, false to 0 and null to null, so column 3 gets SQL NULL
        // rather than a false value.
        _tmp = value.isEnabled() == null ? null : (value.isEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfSetPreferenceEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are positional: setPreferenceEnabled binds the flag first and the row
        // id second, matching this order.
        final String _query = "UPDATE preferences SET is_enabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPreferenceDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "delete from preferences";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertPreferences(final List<PreferencesDb> preferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the same order as the input list; an empty input list gives an empty
      // result.
      List<Long> _result = __insertionAdapterOfPreferencesDb.insertAndReturnIdsList(preferences);
      // Without this mark, endTransaction rolls back every insert from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPreferenceEnabled(final long id, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused, so both arguments are rebound on every call, and release
    // in the finally block hands it back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPreferenceEnabled.acquire();
    int _argIndex = 1;
    // A flag of true binds 1 and false binds 0, matching the insert adapter; an id with no
    // matching row updates nothing and raises no error.
    _stmt.bindLong(_argIndex, isEnabled ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPreferenceEnabled.release(_stmt);
    }
  }

  @Override
  public void clearPreferenceDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPreferenceDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPreferenceDatabase.release(_stmt);
    }
  }

  @Override
  public List<PreferencesDb> getPreferences() {
    final String _sql = "select * from preferences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once by name before the loop; a missing column throws
        // instead of reading the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // The list is presized to the row count, so an empty table gives an empty list, never
        // null.
        final List<PreferencesDb> _result = new ArrayList<PreferencesDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PreferencesDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpBuildingId;
          // NULL is checked explicitly because getLong would not return null, and building_id must
          // be able to stay absent.
          if (_cursor.isNull(_cursorIndexOfBuildingId)) {
            _tmpBuildingId = null;
          } else {
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
          }
          final Boolean _tmpIsEnabled;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          }
          // Any nonzero stored value reads as true, for example 1 or 2 give true, 0 gives false
          // and NULL gives null.
          _tmpIsEnabled = _tmp == null ? null : _tmp != 0;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item = new PreferencesDb(_tmpId,_tmpBuildingId,_tmpIsEnabled,_tmpTitle,_tmpDescription);
          _result.add(_item);
        }
        // Nothing is written here, but marking success makes the transaction end committed; the
        // cursor and query are freed in the inner finally block before the transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are listed, because the Boolean-to-integer mapping is done inline in bind
   * and getPreferences.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
