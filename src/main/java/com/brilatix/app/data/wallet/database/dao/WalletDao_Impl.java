/*
 * Keeps one wallet row, its reward programs and their providers in three SQLite tables through
 * Room. Each insert runs a prebuilt INSERT OR REPLACE adapter in its own transaction and returns
 * the row id. Each clear runs a shared DELETE statement that empties one whole table. Each reader
 * takes a pooled query, maps cursor columns by name into entity constructors, and always closes
 * the cursor and releases the query in finally. The tables are linked only by id values the caller
 * passes in: walletDataId picks a reward program, and rewardProgramId picks its providers.
 */
package com.brilatix.app.data.wallet.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.wallet.database.entities.RewardProgramDb;
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb;
import com.brilatix.app.data.wallet.database.entities.WalletDataDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WalletDao over the wallet, reward program and provider tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDao_Impl extends WalletDao {
  // Database that owns the connection, the transactions and the statement pools used by every
  // method below.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert. With INSERT OR REPLACE, a row that clashes
  // with an existing key is deleted and rewritten instead of making the insert fail.
  private final EntityInsertionAdapter<WalletDataDb> __insertionAdapterOfWalletDataDb;

  private final EntityInsertionAdapter<RewardProgramDb> __insertionAdapterOfRewardProgramDb;

  private final EntityInsertionAdapter<RewardProgramProviderDb> __insertionAdapterOfRewardProgramProviderDb;

  // Compiled DELETE statements shared across calls. acquire and release hand out one reusable
  // statement, so every clear must release it, even on failure.
  private final SharedSQLiteStatement __preparedStmtOfClearWalletData;

  private final SharedSQLiteStatement __preparedStmtOfClearRewardProgram;

  private final SharedSQLiteStatement __preparedStmtOfClearRewardProgramProvider;

  public WalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletDataDb = new EntityInsertionAdapter<WalletDataDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 9 follow this column list. bind below must use the same
        // order, so adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `WalletDataDb` (`id`,`uuid`,`pointBalance`,`userId`,`rewardProgramId`,`currencyType`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletDataDb value) {
        // id is a primitive long and is always bound. Every other column is nullable and gets NULL
        // when its value is absent.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getPointBalance() == null) {
          stmt.bindNull(3);
        } else {
          // The Int balance is widened to long for binding. getWalletData reads it back with
          // getInt.
          stmt.bindLong(3, value.getPointBalance());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        if (value.getRewardProgramId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRewardProgramId());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeletedAt());
        }
      }
    };
    // Same upsert adapter pattern, applied to reward program rows.
    this.__insertionAdapterOfRewardProgramDb = new EntityInsertionAdapter<RewardProgramDb>(__db) {
      @Override
      public String createQuery() {
        // walletDataId comes first here, so every bind index below is shifted by one against the
        // id-first layout of WalletDataDb.
        return "INSERT OR REPLACE INTO `RewardProgramDb` (`walletDataId`,`id`,`uuid`,`name`,`type`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProgramDb value) {
        // walletDataId and id are non-null longs and are always bound. A program saved with
        // walletDataId 0 is found later only by getRewardProgram(0).
        stmt.bindLong(1, value.getWalletDataId());
        stmt.bindLong(2, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeletedAt());
        }
      }
    };
    // Same upsert adapter pattern, applied to provider rows.
    this.__insertionAdapterOfRewardProgramProviderDb = new EntityInsertionAdapter<RewardProgramProviderDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RewardProgramProviderDb` (`rewardProgramProviderId`,`rewardProgramId`,`providerProgramId`,`providerName`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProgramProviderDb value) {
        // When the provider id is null, NULL is bound in the integer key column, SQLite assigns a
        // fresh rowid, and insertAndReturnId passes that rowid back.
        if (value.getRewardProgramProviderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRewardProgramProviderId());
        }
        if (value.getRewardProgramId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRewardProgramId());
        }
        if (value.getProviderProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProviderProgramId());
        }
        if (value.getProviderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProviderName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
      }
    };
    // Each of the three statements below has no WHERE clause, so a clear always removes every row
    // of its table and never a single record.
    this.__preparedStmtOfClearWalletData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WalletDataDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearRewardProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RewardProgramDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearRewardProgramProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RewardProgramProviderDb";
        return _query;
      }
    };
  }

  // Runs the upsert in its own transaction. setTransactionSuccessful is reached only when the
  // insert did not throw, and otherwise endTransaction in finally rolls it back. The result is the
  // SQLite rowid, which for an integer id key equals that id: for example 0 for a wallet built
  // from WalletData.
  @Override
  public long insertWalletData(final WalletDataDb walletData) {
    // Fails fast when called inside a suspending Room transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWalletDataDb.insertAndReturnId(walletData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertWalletData. A program that clashes with an existing key
  // replaces the stored row.
  @Override
  public long insertRewardProgram(final RewardProgramDb rewardProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRewardProgramDb.insertAndReturnId(rewardProgram);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRewardProgramProvider(final RewardProgramProviderDb rewardProgramProvider) {
    // Each insert checks this first, before opening its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRewardProgramProviderDb.insertAndReturnId(rewardProgramProvider);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads at most one wallet row and returns null when the table is empty. With several rows,
  // which one comes back is unspecified, because the query has no ORDER BY. rewardProgram is never
  // filled here, so callers attach it from getRewardProgram.
  @Override
  public WalletDataDb getWalletData() {
    final String _sql = "SELECT * FROM WalletDataDb LIMIT 1";
    // Pooled query with zero bound arguments. It must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A column missing from
      // the table throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPointBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "pointBalance");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRewardProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardProgramId");
      final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final WalletDataDb _result;
      // moveToFirst is false for an empty result, which leads to the null branch.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Read without a null check because the field is a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final Integer _tmpPointBalance;
        if (_cursor.isNull(_cursorIndexOfPointBalance)) {
          _tmpPointBalance = null;
        } else {
          // The column is read with getInt to fit the Int? field, although it was bound with
          // bindLong.
          _tmpPointBalance = _cursor.getInt(_cursorIndexOfPointBalance);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final Long _tmpRewardProgramId;
        if (_cursor.isNull(_cursorIndexOfRewardProgramId)) {
          _tmpRewardProgramId = null;
        } else {
          _tmpRewardProgramId = _cursor.getLong(_cursorIndexOfRewardProgramId);
        }
        final String _tmpCurrencyType;
        if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
          _tmpCurrencyType = null;
        } else {
          _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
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
        // Uses the nine-argument constructor, so rewardProgram stays null.
        _result = new WalletDataDb(_tmpId,_tmpUuid,_tmpPointBalance,_tmpUserId,_tmpRewardProgramId,_tmpCurrencyType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one reward program by walletDataId and returns null when none matches. When several
  // match, any one of them may come back, because there is no ORDER BY. For example, after
  // insertRewardProgram with walletDataId 0, getRewardProgram(0) finds that row.
  @Override
  public RewardProgramDb getRewardProgram(final long walletDataId) {
    final String _sql = "SELECT * FROM RewardProgramDb WHERE walletDataId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, walletDataId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWalletDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletDataId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final RewardProgramDb _result;
      // Only the first matching row is mapped; LIMIT 1 keeps the cursor to at most one row anyway.
      if (_cursor.moveToFirst()) {
        final long _tmpWalletDataId;
        _tmpWalletDataId = _cursor.getLong(_cursorIndexOfWalletDataId);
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
        _result = new RewardProgramDb(_tmpWalletDataId,_tmpId,_tmpUuid,_tmpName,_tmpDescription,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every provider whose rewardProgramId equals the argument, in whatever order SQLite
  // yields them. The result is an empty list, never null, when none match.
  @Override
  public List<RewardProgramProviderDb> getRewardProgramProviders(final long rewardProgramId) {
    final String _sql = "SELECT * FROM RewardProgramProviderDb WHERE rewardProgramId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rewardProgramId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRewardProgramProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardProgramProviderId");
      final int _cursorIndexOfRewardProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardProgramId");
      final int _cursorIndexOfProviderProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerProgramId");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "providerName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Sized to the row count up front, so adding items never grows the backing array.
      final List<RewardProgramProviderDb> _result = new ArrayList<RewardProgramProviderDb>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last.
      while (_cursor.moveToNext()) {
        final RewardProgramProviderDb _item;
        final Long _tmpRewardProgramProviderId;
        if (_cursor.isNull(_cursorIndexOfRewardProgramProviderId)) {
          _tmpRewardProgramProviderId = null;
        } else {
          // Both ids here are nullable, unlike the wallet id, so a NULL column becomes a null
          // Long.
          _tmpRewardProgramProviderId = _cursor.getLong(_cursorIndexOfRewardProgramProviderId);
        }
        final Long _tmpRewardProgramId;
        if (_cursor.isNull(_cursorIndexOfRewardProgramId)) {
          _tmpRewardProgramId = null;
        } else {
          _tmpRewardProgramId = _cursor.getLong(_cursorIndexOfRewardProgramId);
        }
        final String _tmpProviderProgramId;
        if (_cursor.isNull(_cursorIndexOfProviderProgramId)) {
          _tmpProviderProgramId = null;
        } else {
          _tmpProviderProgramId = _cursor.getString(_cursorIndexOfProviderProgramId);
        }
        final String _tmpProviderName;
        if (_cursor.isNull(_cursorIndexOfProviderName)) {
          _tmpProviderName = null;
        } else {
          _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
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
        _item = new RewardProgramProviderDb(_tmpRewardProgramProviderId,_tmpRewardProgramId,_tmpProviderProgramId,_tmpProviderName,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties WalletDataDb in its own transaction. Emptying all three tables takes three calls and
  // three separate transactions, so a failure in a later call leaves the earlier tables already
  // empty.
  @Override
  public void clearWalletData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWalletData.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is discarded here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearWalletData.release(_stmt);
    }
  }

  // Same pattern as clearWalletData, for the reward program table.
  @Override
  public void clearRewardProgram() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewardProgram.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRewardProgram.release(_stmt);
    }
  }

  // Same pattern as clearWalletData, for the provider table.
  @Override
  public void clearRewardProgramProvider() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRewardProgramProvider.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRewardProgramProvider.release(_stmt);
    }
  }

  // Room asks for type converters here. None are needed because every column maps to a long, an
  // int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
