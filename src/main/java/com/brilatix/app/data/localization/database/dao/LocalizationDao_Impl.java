/*
 * Runs caller-built raw SQL against the injected RoomDatabase and reduces each result to one
 * value. Every method follows the same order: check it is not inside a suspending transaction,
 * begin a transaction, run the query, read column 0 of the first row, and mark the transaction
 * successful. The cursor is then closed and the transaction ended. The three long-returning
 * methods have identical bodies and differ only by name; getValueViaQuery reads a nullable string
 * instead.
 */
package com.brilatix.app.data.localization.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalizationDao_Impl extends LocalizationDao {
  private final RoomDatabase __db;

  public LocalizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public long addColumn(final SupportSQLiteQuery supportSQLiteQuery) {
    // Fails fast when called from inside a suspending (coroutine) transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing false skips copying the cursor into memory, and null passes no cancellation
      // signal, so rows are read live while the transaction is still open.
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        long _result;
        // Only the first column of the first row counts: a query yielding a row with 42 returns
        // 42, and one yielding no rows returns 0, so a real 0 cannot be told apart from an empty
        // result.
        if(_cursor.moveToFirst()) {
          final long _tmp;
          _tmp = _cursor.getLong(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        // Reached only when reading succeeded; if an exception escapes first, endTransaction below
        // ends the transaction without committing it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, on
        // success and failure alike.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertValue(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        long _result;
        if(_cursor.moveToFirst()) {
          final long _tmp;
          _tmp = _cursor.getLong(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long updateValue(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        long _result;
        if(_cursor.moveToFirst()) {
          final long _tmp;
          _tmp = _cursor.getLong(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getValueViaQuery(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        String _result;
        if(_cursor.moveToFirst()) {
          final String _tmp;
          // A SQL NULL in the first column and an empty result both come back as null, so callers
          // cannot distinguish them.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
