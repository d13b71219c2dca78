/*
 * Runs the DAO's SQL against a RoomDatabase. Insert adapters turn each entity into the positional
 * arguments of an INSERT OR REPLACE, shared statements hold the UPDATE and DELETE texts, and each
 * query method maps cursor columns back into entity objects by column name. The save, read and
 * clear methods wrap the abstract class's logic in begin, setTransactionSuccessful and end. Every
 * single write also opens its own transaction; on the same connection these nest, so the outermost
 * one decides whether anything commits. Nullable Booleans are stored as 1, 0 or NULL, and every
 * cursor and pooled statement is released in a finally block.
 */
package com.brilatix.app.data.userinfo.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserInfoDao over the user, role, permission and account tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl extends UserInfoDao {
  // Every adapter, statement, query and transaction below goes through this one database handle,
  // which the constructor hands to each of them.
  private final RoomDatabase __db;

  // There is one insertion adapter per entity table, and each is reused for every insert of that
  // type.
  private final EntityInsertionAdapter<UserInfoDb> __insertionAdapterOfUserInfoDb;

  private final EntityInsertionAdapter<UserInfoRoleDb> __insertionAdapterOfUserInfoRoleDb;

  private final EntityInsertionAdapter<UserInfoRolePermissionDb> __insertionAdapterOfUserInfoRolePermissionDb;

  private final EntityInsertionAdapter<UserInfoAccountDb> __insertionAdapterOfUserInfoAccountDb;

  // Each shared statement is acquired before use and released afterwards, so its compiled SQL can
  // be reused across calls instead of being prepared each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedBuildingUuid;

  private final SharedSQLiteStatement __preparedStmtOfResetSelectedBuildingUuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrimaryBuildingUuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedPaymentId;

  private final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearRoles;

  private final SharedSQLiteStatement __preparedStmtOfClearPermissions;

  private final SharedSQLiteStatement __preparedStmtOfClearAccount;

  // The constructor only builds the adapter and statement objects; no SQL runs until a DAO method
  // uses them.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoDb = new EntityInsertionAdapter<UserInfoDb>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 45 placeholders and the indexes used in bind must stay aligned one
        // to one. Adding a column to UserInfoDb means adding its name here, one more "?", and one
        // bind call at the matching 1-based position. Otherwise values land in the wrong columns
        // or the statement fails for a wrong argument count.
        return "INSERT OR REPLACE INTO `UserInfoDb` (`id`,`uuid`,`slug`,`firstName`,`lastName`,`description`,`email`,`avatarUrl`,`heroImageUrl`,`companyUuid`,`jobTitle`,`phone`,`address1`,`address2`,`city`,`state`,`zipCode`,`latitude`,`longitude`,`twitterHandle`,`linkedInHandle`,`angelListHandle`,`facebookHandle`,`hidUserId`,`website`,`signUpAppBrand`,`confirmed`,`test`,`rememberToken`,`lastSeenIp`,`lastSeenAt`,`bornAt`,`stripeCustomerId`,`stripeAccountId`,`layeredAt`,`createdAt`,`updatedAt`,`deletedAt`,`hqo`,`pm`,`defaultBuildingUuid`,`selectedBuildingUuid`,`selectedPaymentId`,`termsAccepted`,`emailAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoDb value) {
        // id is a primitive long, so it is always bound. The nullable fields that follow bind NULL
        // when absent instead of skipping the index, which keeps later positions fixed.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        if (value.getHeroImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeroImageUrl());
        }
        if (value.getCompanyUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyUuid());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJobTitle());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        // Latitude and longitude are String fields and go in as text, not as numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLongitude());
        }
        if (value.getTwitterHandle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTwitterHandle());
        }
        if (value.getLinkedInHandle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLinkedInHandle());
        }
        if (value.getAngelListHandle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAngelListHandle());
        }
        if (value.getFacebookHandle() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFacebookHandle());
        }
        // hidUserId, like confirmed, test and stripeAccountId further down, is a nullable number
        // bound as an integer or NULL.
        if (value.getHidUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getHidUserId());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWebsite());
        }
        if (value.getSignUpAppBrand() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSignUpAppBrand());
        }
        if (value.getConfirmed() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getConfirmed());
        }
        if (value.getTest() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTest());
        }
        if (value.getRememberToken() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRememberToken());
        }
        if (value.getLastSeenIp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastSeenIp());
        }
        if (value.getLastSeenAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastSeenAt());
        }
        if (value.getBornAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBornAt());
        }
        if (value.getStripeCustomerId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStripeCustomerId());
        }
        if (value.getStripeAccountId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getStripeAccountId());
        }
        if (value.getLayeredAt() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLayeredAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDeletedAt());
        }
        // Booleans have no SQLite type, so true is written as 1, false as 0 and null as NULL. The
        // cursor readers below undo exactly this mapping.
        final Integer _tmp = value.getHqo() == null ? null : (value.getHqo() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp);
        }
        final Integer _tmp_1 = value.getPm() == null ? null : (value.getPm() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_1);
        }
        if (value.getDefaultBuildingUuid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDefaultBuildingUuid());
        }
        // Both selection columns are bound from the entity like any other field. saveResource then
        // overwrites them with its remembered values through separate updates.
        if (value.getSelectedBuildingUuid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedBuildingUuid());
        }
        if (value.getSelectedPaymentId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getSelectedPaymentId());
        }
        final Integer _tmp_2 = value.getTermsAccepted() == null ? null : (value.getTermsAccepted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_2);
        }
        final Integer _tmp_3 = value.getEmailAccepted() == null ? null : (value.getEmailAccepted() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfUserInfoRoleDb = new EntityInsertionAdapter<UserInfoRoleDb>(__db) {
      @Override
      public String createQuery() {
        // userId, the last column, links each role row to its user; getRoles filters on it.
        return "INSERT OR REPLACE INTO `UserInfoRoleDb` (`id`,`uuid`,`name`,`displayName`,`description`,`global`,`createdAt`,`updatedAt`,`deletedAt`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRoleDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The role's nullable global flag uses the same 1, 0 or NULL mapping as the user's
        // Booleans.
        final Integer _tmp = value.getGlobal() == null ? null : (value.getGlobal() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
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
        // userId is a primitive and always bound. readResource finds a role only where this value
        // equals the stored user's id.
        stmt.bindLong(10, value.getUserId());
      }
    };
    this.__insertionAdapterOfUserInfoRolePermissionDb = new EntityInsertionAdapter<UserInfoRolePermissionDb>(__db) {
      @Override
      public String createQuery() {
        // The three permission_role_ columns store the embedded UserInfoRolePermissionRoleDb
        // flattened into the permission row. role_id links the permission to its role.
        return "INSERT OR REPLACE INTO `UserInfoRolePermissionDb` (`id`,`name`,`displayName`,`description`,`createdAt`,`updatedAt`,`deletedAt`,`permission_role_permission_id`,`permission_role_role_id`,`permission_role_role_permission_id`,`role_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRolePermissionDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDisplayName());
        stmt.bindString(4, value.getDescription());
        stmt.bindString(5, value.getCreatedAt());
        stmt.bindString(6, value.getUpdatedAt());
        stmt.bindString(7, value.getDeletedAt());
        // An absent permission role writes NULL into all three embedded columns, which
        // getPermissions reads back as a null object. A present one binds its two nullable ids as
        // integers or NULL and rolePermissionId as a plain long.
        final UserInfoRolePermissionRoleDb _tmpPermissionRole = value.getPermissionRole();
        if (_tmpPermissionRole != null) {
          if (_tmpPermissionRole.getPermissionId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpPermissionRole.getPermissionId());
          }
          if (_tmpPermissionRole.getRoleId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpPermissionRole.getRoleId());
          }
          stmt.bindLong(10, _tmpPermissionRole.getRolePermissionId());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // roleId is the value getPermissions filters on, so it must equal the id of the role row
        // it belongs to.
        stmt.bindLong(11, value.getRoleId());
      }
    };
    this.__insertionAdapterOfUserInfoAccountDb = new EntityInsertionAdapter<UserInfoAccountDb>(__db) {
      @Override
      public String createQuery() {
        // An account row holds just its id, landlord and the owning user's id.
        return "INSERT OR REPLACE INTO `UserInfoAccountDb` (`id`,`landlord`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoAccountDb value) {
        // The account id is a nullable string, unlike the numeric ids of the other three tables.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLandlord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLandlord());
        }
        // userId is always bound; getAccount matches it against the user id it is given.
        stmt.bindLong(3, value.getUserId());
      }
    };
    // This statement and the two update statements after it have one "?" for the new value and no
    // WHERE clause.
    this.__preparedStmtOfUpdateSelectedBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfoDb SET selectedBuildingUuid = ?";
        return _query;
      }
    };
    // This statement takes no argument; executing it sets the selected building of every user row
    // to NULL.
    this.__preparedStmtOfResetSelectedBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfoDb SET selectedBuildingUuid = NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrimaryBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfoDb SET defaultBuildingUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedPaymentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserInfoDb SET selectedPaymentId = ?";
        return _query;
      }
    };
    // Each of the four clear statements deletes every row of its table unconditionally.
    this.__preparedStmtOfClearUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearRoles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoRoleDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearPermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoRolePermissionDb";
        return _query;
      }
    };
    this.__preparedStmtOfClearAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoAccountDb";
        return _query;
      }
    };
  }

  @Override
  public long saveResource(final UserInfoDb user) {
    // saveResource runs inside this transaction, so each inner delete, insert and update joins it.
    // If any step throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // replacement back, leaving the previous user and its children in place.
    __db.beginTransaction();
    try {
      final long _result = super.saveResource(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfoDb readResource() {
    // Running the user query and the per-role queries in one transaction means they all see the
    // same data. The NullPointerException for a missing user passes through the finally, which
    // ends the transaction without marking it successful.
    __db.beginTransaction();
    try {
      final UserInfoDb _result = super.readResource();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserInfoDatabase() {
    // When saveResource already holds a transaction, this one nests inside it and commits only
    // with the outer one. Called alone, it commits the four deletes together.
    __db.beginTransaction();
    try {
      super.clearUserInfoDatabase();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserInfo(final UserInfoDb user) {
    // This throws when called from a coroutine context that inherited a suspending transaction
    // while not running inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row. Because of OR REPLACE, a row
      // with a conflicting key is deleted first, so inserting the same user twice keeps one row.
      final long _result = __insertionAdapterOfUserInfoDb.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRole(final UserInfoRoleDb role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Outside saveResource, each insert commits on its own. Inside it, the insert becomes part
      // of the save's transaction.
      final long _result = __insertionAdapterOfUserInfoRoleDb.insertAndReturnId(role);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPermission(final UserInfoRolePermissionDb permission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoRolePermissionDb.insertAndReturnId(permission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAccount(final UserInfoAccountDb account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoAccountDb.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfoDb getUserInfo() {
    // LIMIT 1 returns at most one row, and there is no ORDER BY. If the table holds several rows,
    // which one comes back is not fixed.
    final String _sql = "SELECT * FROM UserInfoDb LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. If the table lacks a
      // column, getColumnIndexOrThrow throws instead of reading a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImageUrl");
      final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUuid");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterHandle");
      final int _cursorIndexOfLinkedInHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInHandle");
      final int _cursorIndexOfAngelListHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "angelListHandle");
      final int _cursorIndexOfFacebookHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookHandle");
      final int _cursorIndexOfHidUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "hidUserId");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfSignUpAppBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpAppBrand");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfRememberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberToken");
      final int _cursorIndexOfLastSeenIp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenIp");
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final int _cursorIndexOfBornAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bornAt");
      final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeCustomerId");
      final int _cursorIndexOfStripeAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeAccountId");
      final int _cursorIndexOfLayeredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "layeredAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfHqo = CursorUtil.getColumnIndexOrThrow(_cursor, "hqo");
      final int _cursorIndexOfPm = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
      final int _cursorIndexOfDefaultBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBuildingUuid");
      final int _cursorIndexOfSelectedBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBuildingUuid");
      final int _cursorIndexOfSelectedPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPaymentId");
      final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAccepted");
      final int _cursorIndexOfEmailAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAccepted");
      final UserInfoDb _result;
      // An empty table leaves moveToFirst false and the method returns null, which readResource
      // turns into its NullPointerException.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read without a null check because the field is a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpHeroImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
          _tmpHeroImageUrl = null;
        } else {
          _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
        }
        final String _tmpCompanyUuid;
        if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
          _tmpCompanyUuid = null;
        } else {
          _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpTwitterHandle;
        if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
          _tmpTwitterHandle = null;
        } else {
          _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
        }
        final String _tmpLinkedInHandle;
        if (_cursor.isNull(_cursorIndexOfLinkedInHandle)) {
          _tmpLinkedInHandle = null;
        } else {
          _tmpLinkedInHandle = _cursor.getString(_cursorIndexOfLinkedInHandle);
        }
        final String _tmpAngelListHandle;
        if (_cursor.isNull(_cursorIndexOfAngelListHandle)) {
          _tmpAngelListHandle = null;
        } else {
          _tmpAngelListHandle = _cursor.getString(_cursorIndexOfAngelListHandle);
        }
        final String _tmpFacebookHandle;
        if (_cursor.isNull(_cursorIndexOfFacebookHandle)) {
          _tmpFacebookHandle = null;
        } else {
          _tmpFacebookHandle = _cursor.getString(_cursorIndexOfFacebookHandle);
        }
        final Long _tmpHidUserId;
        if (_cursor.isNull(_cursorIndexOfHidUserId)) {
          _tmpHidUserId = null;
        } else {
          _tmpHidUserId = _cursor.getLong(_cursorIndexOfHidUserId);
        }
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final String _tmpSignUpAppBrand;
        if (_cursor.isNull(_cursorIndexOfSignUpAppBrand)) {
          _tmpSignUpAppBrand = null;
        } else {
          _tmpSignUpAppBrand = _cursor.getString(_cursorIndexOfSignUpAppBrand);
        }
        final Integer _tmpConfirmed;
        if (_cursor.isNull(_cursorIndexOfConfirmed)) {
          _tmpConfirmed = null;
        } else {
          // confirmed and test stay Integer values rather than being turned into Booleans as hqo
          // and pm are.
          _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
        }
        final Integer _tmpTest;
        if (_cursor.isNull(_cursorIndexOfTest)) {
          _tmpTest = null;
        } else {
          _tmpTest = _cursor.getInt(_cursorIndexOfTest);
        }
        final String _tmpRememberToken;
        if (_cursor.isNull(_cursorIndexOfRememberToken)) {
          _tmpRememberToken = null;
        } else {
          _tmpRememberToken = _cursor.getString(_cursorIndexOfRememberToken);
        }
        final String _tmpLastSeenIp;
        if (_cursor.isNull(_cursorIndexOfLastSeenIp)) {
          _tmpLastSeenIp = null;
        } else {
          _tmpLastSeenIp = _cursor.getString(_cursorIndexOfLastSeenIp);
        }
        final String _tmpLastSeenAt;
        if (_cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpLastSeenAt = null;
        } else {
          _tmpLastSeenAt = _cursor.getString(_cursorIndexOfLastSeenAt);
        }
        final String _tmpBornAt;
        if (_cursor.isNull(_cursorIndexOfBornAt)) {
          _tmpBornAt = null;
        } else {
          _tmpBornAt = _cursor.getString(_cursorIndexOfBornAt);
        }
        final String _tmpStripeCustomerId;
        if (_cursor.isNull(_cursorIndexOfStripeCustomerId)) {
          _tmpStripeCustomerId = null;
        } else {
          _tmpStripeCustomerId = _cursor.getString(_cursorIndexOfStripeCustomerId);
        }
        final Long _tmpStripeAccountId;
        if (_cursor.isNull(_cursorIndexOfStripeAccountId)) {
          _tmpStripeAccountId = null;
        } else {
          _tmpStripeAccountId = _cursor.getLong(_cursorIndexOfStripeAccountId);
        }
        final String _tmpLayeredAt;
        if (_cursor.isNull(_cursorIndexOfLayeredAt)) {
          _tmpLayeredAt = null;
        } else {
          _tmpLayeredAt = _cursor.getString(_cursorIndexOfLayeredAt);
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
        final Boolean _tmpHqo;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHqo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHqo);
        }
        // Any nonzero stored value reads as true: 2 gives true, 0 gives false and NULL gives null.
        _tmpHqo = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpPm;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPm);
        }
        _tmpPm = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDefaultBuildingUuid;
        if (_cursor.isNull(_cursorIndexOfDefaultBuildingUuid)) {
          _tmpDefaultBuildingUuid = null;
        } else {
          _tmpDefaultBuildingUuid = _cursor.getString(_cursorIndexOfDefaultBuildingUuid);
        }
        final String _tmpSelectedBuildingUuid;
        if (_cursor.isNull(_cursorIndexOfSelectedBuildingUuid)) {
          _tmpSelectedBuildingUuid = null;
        } else {
          _tmpSelectedBuildingUuid = _cursor.getString(_cursorIndexOfSelectedBuildingUuid);
        }
        final Long _tmpSelectedPaymentId;
        if (_cursor.isNull(_cursorIndexOfSelectedPaymentId)) {
          _tmpSelectedPaymentId = null;
        } else {
          _tmpSelectedPaymentId = _cursor.getLong(_cursorIndexOfSelectedPaymentId);
        }
        final Boolean _tmpTermsAccepted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTermsAccepted);
        }
        _tmpTermsAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpEmailAccepted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEmailAccepted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEmailAccepted);
        }
        _tmpEmailAccepted = _tmp_3 == null ? null : _tmp_3 != 0;
        // The arguments are positional and must follow UserInfoDb's parameter order. Many
        // neighbours share the String type, so a swap would still compile but put values into the
        // wrong fields.
        _result = new UserInfoDb(_tmpId,_tmpUuid,_tmpSlug,_tmpFirstName,_tmpLastName,_tmpDescription,_tmpEmail,_tmpAvatarUrl,_tmpHeroImageUrl,_tmpCompanyUuid,_tmpJobTitle,_tmpPhone,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpTwitterHandle,_tmpLinkedInHandle,_tmpAngelListHandle,_tmpFacebookHandle,_tmpHidUserId,_tmpWebsite,_tmpSignUpAppBrand,_tmpConfirmed,_tmpTest,_tmpRememberToken,_tmpLastSeenIp,_tmpLastSeenAt,_tmpBornAt,_tmpStripeCustomerId,_tmpStripeAccountId,_tmpLayeredAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpHqo,_tmpPm,_tmpDefaultBuildingUuid,_tmpSelectedBuildingUuid,_tmpSelectedPaymentId,_tmpTermsAccepted,_tmpEmailAccepted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoRoleDb> getRoles(final long userId) {
    // Only roles whose userId equals the argument come back; readResource passes the stored user's
    // id.
    final String _sql = "SELECT * FROM UserInfoRoleDb WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "global");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is presized to the row count. No matching rows give an empty list, never null, so
      // readResource maps an empty role list.
      final List<UserInfoRoleDb> _result = new ArrayList<UserInfoRoleDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoRoleDb _item;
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
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpGlobal;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfGlobal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfGlobal);
        }
        // The global flag is read back with the same rule as the user's Booleans: nonzero is true,
        // 0 is false and NULL is null.
        _tmpGlobal = _tmp == null ? null : _tmp != 0;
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
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // Roles built here carry no permissions. readResource builds a second role object from
        // each one with its permissions added.
        _item = new UserInfoRoleDb(_tmpId,_tmpUuid,_tmpName,_tmpDisplayName,_tmpDescription,_tmpGlobal,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoRolePermissionDb> getPermissions(final long roleId) {
    final String _sql = "SELECT * FROM UserInfoRolePermissionDb WHERE role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The role id is bound as the only argument, so permissions from other roles never come back.
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfPermissionRole_PermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_role_permission_id");
      final int _cursorIndexOfPermissionRole_RoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_role_role_id");
      final int _cursorIndexOfPermissionRole_RolePermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_role_role_permission_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final List<UserInfoRolePermissionDb> _result = new ArrayList<UserInfoRolePermissionDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoRolePermissionDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // name through deletedAt are read with getString without a null check; on an SQLite cursor
        // a NULL column reads as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpDeletedAt;
        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        final UserInfoRolePermissionRoleDb _tmpPermissionRole;
        // The embedded role object is built unless all three of its columns are NULL. This mirrors
        // the insert adapter, which writes three NULLs when the object is absent.
        if (!(_cursor.isNull(_cursorIndexOfPermissionRole_PermissionId) && _cursor.isNull(_cursorIndexOfPermissionRole_RoleId) && _cursor.isNull(_cursorIndexOfPermissionRole_RolePermissionId))) {
          final Long _tmpPermissionRole_PermissionId;
          if (_cursor.isNull(_cursorIndexOfPermissionRole_PermissionId)) {
            _tmpPermissionRole_PermissionId = null;
          } else {
            _tmpPermissionRole_PermissionId = _cursor.getLong(_cursorIndexOfPermissionRole_PermissionId);
          }
          final Long _tmpPermissionRole_RoleId;
          if (_cursor.isNull(_cursorIndexOfPermissionRole_RoleId)) {
            _tmpPermissionRole_RoleId = null;
          } else {
            _tmpPermissionRole_RoleId = _cursor.getLong(_cursorIndexOfPermissionRole_RoleId);
          }
          final long _tmpPermissionRole_RolePermissionId;
          // rolePermissionId is a primitive, so a NULL here reads as 0 on an SQLite cursor. For
          // example, permission_id 4 with the other two columns NULL gives (4, null, 0).
          _tmpPermissionRole_RolePermissionId = _cursor.getLong(_cursorIndexOfPermissionRole_RolePermissionId);
          _tmpPermissionRole = new UserInfoRolePermissionRoleDb(_tmpPermissionRole_PermissionId,_tmpPermissionRole_RoleId,_tmpPermissionRole_RolePermissionId);
        } else {
          _tmpPermissionRole = null;
        }
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _item = new UserInfoRolePermissionDb(_tmpId,_tmpName,_tmpDisplayName,_tmpDescription,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpPermissionRole,_tmpRoleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInfoAccountDb getAccount(final long userId) {
    // With LIMIT 1, a user with several account rows gets just one of them, in no set order, and a
    // user with none gets null.
    final String _sql = "SELECT * FROM UserInfoAccountDb WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLandlord = CursorUtil.getColumnIndexOrThrow(_cursor, "landlord");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final UserInfoAccountDb _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLandlord;
        if (_cursor.isNull(_cursorIndexOfLandlord)) {
          _tmpLandlord = null;
        } else {
          _tmpLandlord = _cursor.getString(_cursorIndexOfLandlord);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result = new UserInfoAccountDb(_tmpId,_tmpLandlord,_tmpUserId);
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
  public String getSelectedBuildingUuid() {
    // NULLIF turns an empty string into NULL, so a stored "" and a stored NULL both come back as
    // null. An empty table also gives null through the moveToFirst check.
    final String _sql = "SELECT NULLIF(selectedBuildingUuid, '') FROM UserInfoDb LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected expression, so no name lookup is needed.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public void updateSelectedBuildingUuid(final String buildingUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedBuildingUuid.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, though the DAO's Kotlin signature accepts only a non-null
    // String.
    if (buildingUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, buildingUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause, every row of UserInfoDb gets the new value. After saveResource
        // that is the one cached user.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released even if the update throws, so it is free for the next call.
      __preparedStmtOfUpdateSelectedBuildingUuid.release(_stmt);
    }
  }

  @Override
  public void resetSelectedBuildingUuid() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSelectedBuildingUuid.acquire();
    try {
      __db.beginTransaction();
      try {
        // The reset runs in its own transaction, or joins the caller's if one is open.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetSelectedBuildingUuid.release(_stmt);
    }
  }

  @Override
  public String getPrimaryBuildingUuid() {
    // The primary building is read from the defaultBuildingUuid column, with the same
    // empty-to-null rule as the selected building.
    final String _sql = "SELECT NULLIF(defaultBuildingUuid, '') FROM UserInfoDb LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public void updatePrimaryBuildingUuid(final String buildingUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrimaryBuildingUuid.acquire();
    int _argIndex = 1;
    if (buildingUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, buildingUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // Like the other updates, this changes defaultBuildingUuid in every user row.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePrimaryBuildingUuid.release(_stmt);
    }
  }

  @Override
  public Long getSelectedPaymentId() {
    final String _sql = "SELECT selectedPaymentId FROM UserInfoDb LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getLong is reached only after the NULL check, so a missing payment comes back as null
          // rather than 0.
          _result = _cursor.getLong(0);
        }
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
  public void updateSelectedPaymentId(final long paymentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedPaymentId.acquire();
    int _argIndex = 1;
    // paymentId is a primitive long, so this update can never clear the column; it always writes a
    // number.
    _stmt.bindLong(_argIndex, paymentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSelectedPaymentId.release(_stmt);
    }
  }

  @Override
  public void clearUserInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        // Called alone, each delete is its own transaction. clearUserInfoDatabase groups all four
        // so they succeed or fail together.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserInfo.release(_stmt);
    }
  }

  @Override
  public void clearRoles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoles.acquire();
    try {
      __db.beginTransaction();
      try {
        // This deletes every role row regardless of user, so any permission rows pointing at those
        // roles stay unless clearPermissions also runs.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRoles.release(_stmt);
    }
  }

  @Override
  public void clearPermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPermissions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPermissions.release(_stmt);
    }
  }

  @Override
  public void clearAccount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccount.acquire();
    try {
      __db.beginTransaction();
      try {
        // This deletes every account row regardless of which user it belongs to.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAccount.release(_stmt);
    }
  }

  // No type converters are needed: every field is a string, a number or a Boolean mapped inline to
  // an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
