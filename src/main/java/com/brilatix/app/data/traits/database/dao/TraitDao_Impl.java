/*
 * Implements TraitDao's three queries against the TraitDb table with Room's statement helpers.
 * Inserts bind each TraitDb field by position into one reusable INSERT OR REPLACE statement inside
 * a transaction. Reads walk a cursor and rebuild each TraitDb in the same column order, and
 * clearing runs a shared DELETE statement. Booleans are stored as 0 or 1 and companyNames as
 * converted text, so the write and read paths must change together with the TraitDb columns.
 */
package com.brilatix.app.data.traits.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.traits.database.entities.TraitDb;
import com.brilatix.core.data.database.BaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TraitDao. companyNames is stored as JSON text through BaseConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraitDao_Impl extends TraitDao {
  // The database whose connection and transactions every method here uses;
  // TraitDatabase_Impl.traitDao passes itself.
  private final RoomDatabase __db;

  // Holds the prepared insert and rebinds it for each row, so inserting a list does not recompile
  // the SQL every time.
  private final EntityInsertionAdapter<TraitDb> __insertionAdapterOfTraitDb;

  // One converter instance serves both directions: listToJson when binding and jsonToList when
  // reading.
  private final BaseConverters __baseConverters = new BaseConverters();

  // A DELETE statement reused across calls; it is acquired and released around each use rather
  // than held open.
  private final SharedSQLiteStatement __preparedStmtOfClearUtilityButtonsDatabase;

  public TraitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraitDb = new EntityInsertionAdapter<TraitDb>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders in the table's column order. bind fills them by the same
        // positions, from 1 for uuid to 17 for companyNames.
        return "INSERT OR REPLACE INTO `TraitDb` (`uuid`,`buildingUuid`,`type`,`name`,`url`,`icon`,`text`,`_type`,`modal`,`order`,`route`,`vertical`,`maxVersion`,`minVersion`,`utilityName`,`appInstanceUuid`,`companyNames`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraitDb value) {
        // uuid and buildingUuid are bound without a null check because both columns are NOT NULL
        // and form the primary key.
        stmt.bindString(1, value.getUuid());
        stmt.bindString(2, value.getBuildingUuid());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getText());
        }
        if (value.get_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_type());
        }
        // modal is stored as INTEGER: true becomes 1 and false becomes 0. Null stays NULL, so an
        // unset flag is not read back as false.
        final Integer _tmp = value.getModal() == null ? null : (value.getModal() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOrder());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoute());
        }
        if (value.getVertical() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVertical());
        }
        if (value.getMaxVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMaxVersion());
        }
        if (value.getMinVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMinVersion());
        }
        if (value.getUtilityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUtilityName());
        }
        if (value.getAppInstanceUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppInstanceUuid());
        }
        // The converter turns the list into JSON text before binding; if it returns null, the
        // column is stored as NULL.
        final String _tmp_1 = __baseConverters.listToJson(value.getCompanyNames());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearUtilityButtonsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TraitDb";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertTraits(final List<TraitDb> traits) {
    // Throws if called while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and none of the list is kept. The result holds one row id per input element, in
      // order.
      final List<Long> _result = __insertionAdapterOfTraitDb.insertAndReturnIdsList(traits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TraitDb> getTraits(final String buildingUuid) {
    // Rows come back sorted by order ascending, and SQLite puts rows whose order is NULL first.
    final String _sql = "SELECT * FROM TraitDb WHERE buildingUuid = ? ORDER BY `order`";
    // Borrows a pooled query object with one argument slot; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid would bind NULL, and because buildingUuid = NULL is never true in SQL, the query
    // would then return no rows.
    if (buildingUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingUuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; false means the cursor is
    // read directly rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop, so the read works whatever
      // order SELECT * returns, and it throws if a column is missing.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOf_type = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfModal = CursorUtil.getColumnIndexOrThrow(_cursor, "modal");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVersion");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minVersion");
      final int _cursorIndexOfUtilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "utilityName");
      final int _cursorIndexOfAppInstanceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceUuid");
      final int _cursorIndexOfCompanyNames = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNames");
      // Sized to the row count. An empty result gives an empty list, which readResource then turns
      // into its exception.
      final List<TraitDb> _result = new ArrayList<TraitDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TraitDb _item;
        final String _tmpUuid;
        // The key columns are read without a null check because the schema forbids NULL in them.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpBuildingUuid;
        _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmp_type;
        if (_cursor.isNull(_cursorIndexOf_type)) {
          _tmp_type = null;
        } else {
          _tmp_type = _cursor.getString(_cursorIndexOf_type);
        }
        final Boolean _tmpModal;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfModal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfModal);
        }
        // Any nonzero integer reads back as true, 0 as false and NULL as null, mirroring how bind
        // wrote the flag.
        _tmpModal = _tmp == null ? null : _tmp != 0;
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final String _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        }
        final String _tmpVertical;
        if (_cursor.isNull(_cursorIndexOfVertical)) {
          _tmpVertical = null;
        } else {
          _tmpVertical = _cursor.getString(_cursorIndexOfVertical);
        }
        final String _tmpMaxVersion;
        if (_cursor.isNull(_cursorIndexOfMaxVersion)) {
          _tmpMaxVersion = null;
        } else {
          _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        }
        final String _tmpMinVersion;
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null;
        } else {
          _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        }
        final String _tmpUtilityName;
        if (_cursor.isNull(_cursorIndexOfUtilityName)) {
          _tmpUtilityName = null;
        } else {
          _tmpUtilityName = _cursor.getString(_cursorIndexOfUtilityName);
        }
        final String _tmpAppInstanceUuid;
        if (_cursor.isNull(_cursorIndexOfAppInstanceUuid)) {
          _tmpAppInstanceUuid = null;
        } else {
          _tmpAppInstanceUuid = _cursor.getString(_cursorIndexOfAppInstanceUuid);
        }
        final List<String> _tmpCompanyNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCompanyNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCompanyNames);
        }
        // A NULL column skips the converter and yields a null list; non-null text goes through
        // jsonToList.
        _tmpCompanyNames = _tmp_1 == null ? null : __baseConverters.jsonToList(_tmp_1);
        // The constructor arguments follow TraitDb's parameter order, which matches the table's
        // column order.
        _item = new TraitDb(_tmpUuid,_tmpBuildingUuid,_tmpType,_tmpName,_tmpUrl,_tmpIcon,_tmpText,_tmp_type,_tmpModal,_tmpOrder,_tmpRoute,_tmpVertical,_tmpMaxVersion,_tmpMinVersion,_tmpUtilityName,_tmpAppInstanceUuid,_tmpCompanyNames);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearUtilityButtonsDatabase() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared DELETE statement outside the transaction; the outer finally always
    // releases it, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUtilityButtonsDatabase.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row for all buildings in one transaction; the count of affected rows is
        // discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUtilityButtonsDatabase.release(_stmt);
    }
  }

  // Empty because this DAO creates every converter it needs itself, so none has to be supplied
  // when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
