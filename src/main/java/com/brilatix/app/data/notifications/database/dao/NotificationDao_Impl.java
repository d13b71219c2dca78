/*
 * Reads and writes notification rows and attachable rows through the database handle given to the
 * constructor. The constructor prepares one insert adapter per table and three reusable update or
 * delete statements. Every write runs in its own transaction on that handle, and every reusable
 * statement is acquired, bound, executed and then released in a finally block. Reads bind their
 * argument into a pooled query, map each cursor column by name to a constructor argument with
 * explicit null checks, and always close the cursor and release the query. Attachables keep their
 * building and user parts flattened into plain columns on write and rebuild them as nested objects
 * on read.
 */
package com.brilatix.app.data.notifications.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb;
import com.brilatix.app.data.notifications.database.entities.AttachableDb;
import com.brilatix.app.data.notifications.database.entities.NotificationDb;
import com.brilatix.app.data.shared.database.entities.BuildingDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NotificationDao over the notification and attachable tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  // Every transaction, statement and query in this DAO goes through this one handle, so all
  // methods share its connection and transaction state.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a notification whose id already exists overwrites the stored row
  // instead of failing.
  private final EntityInsertionAdapter<NotificationDb> __insertionAdapterOfNotificationDb;

  // Also INSERT OR REPLACE, keyed on the attachable id.
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  // Reusable statement that sets readAt for one id; it is taken from and returned to its pool on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfSetNotificationReadDateTime;

  // Reusable statement that deletes every notification row with no condition.
  private final SharedSQLiteStatement __preparedStmtOfClearNotifications;

  // Reusable statement that deletes every attachable row with no condition; clearing notifications
  // does not run it.
  private final SharedSQLiteStatement __preparedStmtOfClearNotificationAttach;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDb = new EntityInsertionAdapter<NotificationDb>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices 1 to 9 used in bind below; reordering
        // one without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `NotificationDb` (`id`,`typename`,`alert`,`attachableId`,`attachableType`,`createdAt`,`readAt`,`text`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDb value) {
        // The id comes from a primitive long, so it is always bound; every other field is a boxed
        // number or a String and becomes NULL when missing.
        stmt.bindLong(1, value.getId());
        if (value.getTypename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypename());
        }
        if (value.getAlert() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer alert value is widened and bound as a long, matching the INTEGER column.
          stmt.bindLong(3, value.getAlert());
        }
        if (value.getAttachableId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAttachableId());
        }
        if (value.getAttachableType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachableType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReadAt());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders: positions 1 to 6 come from the attachable itself, 7 to 10 from its
        // nested building and 11 from its user.
        return "INSERT OR REPLACE INTO `AttachableDb` (`id`,`typename`,`createdAt`,`description`,`expiresAt`,`title`,`buildingId`,`buildingName`,`buildingTypename`,`buildingUuid`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachableDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getTypename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypename());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getExpiresAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpiresAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // A null building writes NULL into all four building columns; a non-null building always
        // writes its id at position 7, even when its name, typename and uuid are null.
        final BuildingDb _tmpBuilding = value.getBuilding();
        if (_tmpBuilding != null) {
          stmt.bindLong(7, _tmpBuilding.getBuildingId());
          if (_tmpBuilding.getBuildingName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBuilding.getBuildingName());
          }
          if (_tmpBuilding.getBuildingTypename() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBuilding.getBuildingTypename());
          }
          if (_tmpBuilding.getBuildingUuid() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBuilding.getBuildingUuid());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Only the user's id is stored, so any other user data is not kept in this table.
        final UserDb _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(11, _tmpUser.getUserId());
        } else {
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfSetNotificationReadDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // readAt is bound as a parameter, so passing null clears the read time rather than setting
        // text.
        final String _query = "UPDATE NotificationDb SET readAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearNotificationAttach = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AttachableDb";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertNotifications(final List<NotificationDb> notifications) {
    // These blocking methods may not run inside a suspending transaction, and this check enforces
    // that before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per notification, in input order; an empty list gives an empty result,
      // and any failure skips setTransactionSuccessful so the whole batch rolls back.
      final List<Long> _result = __insertionAdapterOfNotificationDb.insertAndReturnIdsList(notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setNotificationReadDateTime(final long id, final String readDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotificationReadDateTime.acquire();
    // The date is bound at position 1 and the id at position 2, matching the SQL; for example id 5
    // with date x updates readAt to x only on row 5, and an unknown id changes no rows without
    // raising an error.
    int _argIndex = 1;
    if (readDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, readDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The transaction is nested inside the try whose finally releases the statement, so the
    // statement goes back to the pool even when the update or commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetNotificationReadDateTime.release(_stmt);
    }
  }

  @Override
  public long insertAttachable(final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced attachable.
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationDb> getNotifications() {
    final String _sql = "SELECT * FROM NotificationDb";
    // Pooled query with no arguments; it is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used in place rather than copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws, for
      // example when the table does not have the expected schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableId");
      final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the cursor's row count; an empty table returns an empty list, never null.
      final List<NotificationDb> _result = new ArrayList<NotificationDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationDb _item;
        final long _tmpId;
        // The id is read without a null check because the column is NOT NULL.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        final Integer _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          // A NULL alert stays null rather than becoming 0, because getInt alone would return 0
          // for NULL.
          _tmpAlert = _cursor.getInt(_cursorIndexOfAlert);
        }
        final Long _tmpAttachableId;
        if (_cursor.isNull(_cursorIndexOfAttachableId)) {
          _tmpAttachableId = null;
        } else {
          _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
        }
        final String _tmpAttachableType;
        if (_cursor.isNull(_cursorIndexOfAttachableType)) {
          _tmpAttachableType = null;
        } else {
          _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // The tenth constructor argument is always passed as null; no column of this table feeds
        // it.
        _item = new NotificationDb(_tmpId,_tmpTypename,_tmpAlert,_tmpAttachableId,_tmpAttachableType,_tmpCreatedAt,_tmpReadAt,_tmpText,_tmpType,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every notification row; attachable rows are left in place.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNotifications.release(_stmt);
    }
  }

  @Override
  public AttachableDb getAttachable(final long attachableId) {
    // The id is bound as a long against a LIKE comparison; only the first row returned is read,
    // and no matching row gives null.
    final String _sql = "SELECT * FROM AttachableDb WHERE AttachableDb.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attachableId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBuilding_BuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfBuilding_BuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
      final int _cursorIndexOfBuilding_BuildingTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTypename");
      final int _cursorIndexOfBuilding_BuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
      // All eleven column positions are resolved even if no row matches, so a missing column
      // throws before the empty-result check.
      final int _cursorIndexOfUser_UserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final AttachableDb _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpExpiresAt;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final BuildingDb _tmpBuilding;
        // A building is rebuilt when any of its four columns is non-null; all four NULL, as
        // written by insertAttachable for a null building, gives a null building.
        if (!(_cursor.isNull(_cursorIndexOfBuilding_BuildingId) && _cursor.isNull(_cursorIndexOfBuilding_BuildingName) && _cursor.isNull(_cursorIndexOfBuilding_BuildingTypename) && _cursor.isNull(_cursorIndexOfBuilding_BuildingUuid))) {
          final long _tmpBuilding_BuildingId;
          _tmpBuilding_BuildingId = _cursor.getLong(_cursorIndexOfBuilding_BuildingId);
          final String _tmpBuilding_BuildingName;
          if (_cursor.isNull(_cursorIndexOfBuilding_BuildingName)) {
            _tmpBuilding_BuildingName = null;
          } else {
            _tmpBuilding_BuildingName = _cursor.getString(_cursorIndexOfBuilding_BuildingName);
          }
          final String _tmpBuilding_BuildingTypename;
          if (_cursor.isNull(_cursorIndexOfBuilding_BuildingTypename)) {
            _tmpBuilding_BuildingTypename = null;
          } else {
            _tmpBuilding_BuildingTypename = _cursor.getString(_cursorIndexOfBuilding_BuildingTypename);
          }
          final String _tmpBuilding_BuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuilding_BuildingUuid)) {
            _tmpBuilding_BuildingUuid = null;
          } else {
            _tmpBuilding_BuildingUuid = _cursor.getString(_cursorIndexOfBuilding_BuildingUuid);
          }
          _tmpBuilding = new BuildingDb(_tmpBuilding_BuildingId,_tmpBuilding_BuildingName,_tmpBuilding_BuildingTypename,_tmpBuilding_BuildingUuid);
        } else {
          _tmpBuilding = null;
        }
        final UserDb _tmpUser;
        // The user is rebuilt only when userId is non-null, mirroring the NULL that is bound for a
        // missing user.
        if (!(_cursor.isNull(_cursorIndexOfUser_UserId))) {
          final long _tmpUser_UserId;
          _tmpUser_UserId = _cursor.getLong(_cursorIndexOfUser_UserId);
          _tmpUser = new UserDb(_tmpUser_UserId);
        } else {
          _tmpUser = null;
        }
        // Arguments are passed in the entity's constructor order, with the nested building and
        // user rebuilt above.
        _result = new AttachableDb(_tmpId,_tmpTypename,_tmpCreatedAt,_tmpDescription,_tmpExpiresAt,_tmpTitle,_tmpBuilding,_tmpUser);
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
  public void clearNotificationAttach() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationAttach.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every attachable row, including ones still referenced by a notification's
        // attachableId.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNotificationAttach.release(_stmt);
    }
  }

  @Override
  public NotificationDb getNotification(final long id) {
    // Same single-row lookup as getAttachable: the bound long is compared with LIKE, only the
    // first row is used and no match returns null.
    final String _sql = "SELECT * FROM NotificationDb WHERE NotificationDb.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableId");
      final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final NotificationDb _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        final Integer _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getInt(_cursorIndexOfAlert);
        }
        final Long _tmpAttachableId;
        if (_cursor.isNull(_cursorIndexOfAttachableId)) {
          _tmpAttachableId = null;
        } else {
          _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
        }
        final String _tmpAttachableType;
        if (_cursor.isNull(_cursorIndexOfAttachableType)) {
          _tmpAttachableType = null;
        } else {
          _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // As in getNotifications, the last constructor argument is always null.
        _result = new NotificationDb(_tmpId,_tmpTypename,_tmpAlert,_tmpAttachableId,_tmpAttachableType,_tmpCreatedAt,_tmpReadAt,_tmpText,_tmpType,null);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list, so NotificationsDatabase_Impl registers no type converter classes for
  // this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
