/*
 * Runs the SQL for the key/value table through the RoomDatabase passed in: it reads every pair,
 * upserts one or many pairs, and deletes all rows. Writes run inside a transaction on that
 * database. The insert and delete statements are prepared once in the constructor and reused.
 * Every method blocks, and none may run inside a suspending transaction.
 */
package com.brilatix.app.data.rkstorage.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RKStorageDao over the key/value table catalystLocalStorage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RKStorageDao_Impl extends RKStorageDao {
  private final RoomDatabase __db;

  // Upserts, so a row with an existing key replaces the old row instead of failing on the primary
  // key.
  private final EntityInsertionAdapter<RKStorageDb> __insertionAdapterOfRKStorageDb;

  // One compiled DELETE shared across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfClearRKStorageDatabase;

  public RKStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRKStorageDb = new EntityInsertionAdapter<RKStorageDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `catalystLocalStorage` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RKStorageDb value) {
        // Position 1 binds key and position 2 binds value, matching the column list of the INSERT
        // above.
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getValue());
      }
    };
    this.__preparedStmtOfClearRKStorageDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catalystLocalStorage";
        return _query;
      }
    };
  }

  @Override
  public List<RKStorageDb> getValues() {
    // There is no ORDER BY, so rows come back in no set order; an empty table gives an empty list.
    final String _sql = "SELECT * FROM catalystLocalStorage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and the finally block closes it and releases
    // the statement even when a read fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<RKStorageDb> _result = new ArrayList<RKStorageDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RKStorageDb _item;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new RKStorageDb(_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertValue(final RKStorageDb value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; a replaced key still yields the row id of
      // the new row.
      final long _result = __insertionAdapterOfRKStorageDb.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertValues(final List<RKStorageDb> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so either every pair is written or none is; the ids follow
      // the order of the input list.
      final List<Long> _result = __insertionAdapterOfRKStorageDb.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearRKStorageDatabase() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRKStorageDatabase.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRKStorageDatabase.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
