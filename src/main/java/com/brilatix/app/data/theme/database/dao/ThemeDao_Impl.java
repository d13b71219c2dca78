/*
 * Stores and reads app theme records in one SQLite table named theme through Room, with one row
 * per ThemeDb and its 28 fields mapped in a fixed order. insertTheme binds every field of a
 * ThemeDb into one INSERT OR REPLACE statement. clearThemeDatabase deletes every row. getTheme
 * reads back the first row whose building_uuid matches, or returns null. Each method rejects being
 * called during a suspending transaction, runs its SQL inside its own transaction, and commits
 * only if no exception was thrown. The database handle, the insertion adapter and the shared
 * delete statement are built once in the constructor and reused by every call.
 */
package com.brilatix.app.data.theme.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.theme.database.entities.ThemeDb;

import java.util.Collections;
import java.util.List;

/**
 * Concrete ThemeDao backed by a RoomDatabase; the constructor must run before any DAO method, and
 * all three public methods share the fields it sets.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl extends ThemeDao {
  // Every transaction, query and statement in this class goes through this handle;
  // beginTransaction and endTransaction on it bracket each public method.
  private final RoomDatabase database;

  // Holds both the insert SQL and the per-field binding logic, so insertTheme only passes it a
  // ThemeDb.
  private final EntityInsertionAdapter<ThemeDb> themeInsertionAdapter;

  // Delete statement compiled once and handed out through acquire/release, so repeated clears
  // reuse it instead of preparing the SQL again.
  private final SharedSQLiteStatement clearThemeDatabaseStatement;

  // Builds the adapter and the shared statement but runs no SQL; nothing touches the database
  // until one of the DAO methods is called.
  public ThemeDao_Impl(RoomDatabase database) {
    this.database = database;
    this.themeInsertionAdapter = new EntityInsertionAdapter<ThemeDb>(database) {
      @Override
      public String createQuery() {
        // The column list fixes the 1-based bind positions used in bind below: theme_id is 1 and
        // building_uuid is 28. Adding a column means adding it here, adding a placeholder and
        // adding a matching bind index, or values land in the wrong columns. OR REPLACE makes
        // SQLite delete a conflicting row under a uniqueness constraint and insert the new one, so
        // re-inserting the same key overwrites instead of failing.
        return "INSERT OR REPLACE INTO `theme` (`theme_id`,`name`,`description`,`header_image_url`,`header_image_url_white`,`portfolio_logo_url`,`building_logo_url`,`loading_image_url`,`primary_color`,`secondary_color`,`accent_color`,`gradient_1`,`gradient_2`,`display_building_image`,`display_logo_for_title`,`display_portfolio_logo`,`icon_color`,`utility_buttons_location`,`template_name`,`home_header_image_url`,`header_title`,`header_title_position`,`app_icon_android`,`app_icon_ios`,`created_at`,`updated_at`,`deleted_at`,`building_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeDb value) {
        // The id is the only value bound with no null branch; it always goes to position 1,
        // theme_id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }

        if (value.getHeaderImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeaderImageUrl());
        }

        if (value.getHeaderImageUrlWhite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderImageUrlWhite());
        }

        if (value.getPortfolioLogoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPortfolioLogoUrl());
        }

        if (value.getBuildingLogoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildingLogoUrl());
        }

        if (value.getLoadingImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoadingImageUrl());
        }

        if (value.getPrimaryColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrimaryColor());
        }

        if (value.getSecondaryColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSecondaryColor());
        }

        if (value.getAccentColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccentColor());
        }

        if (value.getGradient1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGradient1());
        }

        if (value.getGradient2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradient2());
        }

        // A nullable Boolean is first reduced to an Integer (true to 1, false to 0, null to null)
        // and then bound as a long or as NULL. This keeps three states in the column, and getTheme
        // turns them back with a != 0 test.
        final Integer _tmp;
        if (value.getDisplayBuildingImage() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisplayBuildingImage() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }

        // Same three-state mapping as above, for display_logo_for_title at position 15.
        final Integer _tmp_1;
        if (value.getDisplayLogoForTitle() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayLogoForTitle() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }

        // Same three-state mapping, for display_portfolio_logo at position 16.
        final Integer _tmp_2;
        if (value.getDisplayPortfolioLogo() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisplayPortfolioLogo() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }

        if (value.getIconColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIconColor());
        }

        if (value.getUtilityButtonsLocation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUtilityButtonsLocation());
        }

        if (value.getTemplateName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTemplateName());
        }

        if (value.getHomeHeaderImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHomeHeaderImageUrl());
        }

        if (value.getHeaderTitle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeaderTitle());
        }

        if (value.getHeaderTitlePosition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeaderTitlePosition());
        }

        if (value.getAppIconAndroid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAppIconAndroid());
        }

        if (value.getAppIconIos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAppIconIos());
        }

        // The timestamp columns are bound as the strings the entity holds, with no parsing or
        // formatting, so their format is whatever the caller stored.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreatedAt());
        }

        if (value.getUpdatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdatedAt());
        }

        if (value.getDeletedAt() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeletedAt());
        }

        // building_uuid is the last placeholder and the only column getTheme filters on; a theme
        // inserted with a null UUID here can never be found by getTheme.
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBuildingUuid());
        }
      }
    };
    // Parameterless statement; with no WHERE clause the delete removes every row in theme.
    this.clearThemeDatabaseStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from theme";
        return _query;
      }
    };
  }

  // Inserts or replaces one theme as a single committed transaction and returns the row id that
  // the adapter's insert reports.
  @Override
  public long insertTheme(final ThemeDb theme) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is in
    // progress.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long _result = this.themeInsertionAdapter.insertAndReturnId(theme);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped, so endTransaction in the finally block rolls the change back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so a transaction is never left open on this connection.
      this.database.endTransaction();
    }
  }

  // Empties the theme table inside one transaction; calling it on an already empty table deletes 0
  // rows and still commits.
  @Override
  public void clearThemeDatabase() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block below, so the
    // shared statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = this.clearThemeDatabaseStatement.acquire();
    this.database.beginTransaction();
    try {
      // The affected-row count returned here is discarded; callers get no indication of how many
      // themes were removed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after endTransaction, so the statement can be handed out again only after this
      // call's transaction has finished.
      this.clearThemeDatabaseStatement.release(_stmt);
    }
  }

  // Returns the first matching theme or null. Because of LIMIT 1 and no ORDER BY, if two rows
  // share a UUID the query does not fix which one comes back. A null argument is bound as NULL,
  // and "building_uuid = NULL" is never true in SQL, so getTheme(null) always yields null even
  // when rows with a NULL UUID exist.
  @Override
  public ThemeDb getTheme(final String buildingUUid) {
    final String _sql = "select * from theme WHERE building_uuid = ? LIMIT 1";
    // Pooled query object with one argument slot, matching the single ? in the SQL; the inner
    // finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (buildingUUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingUUid);
    }
    this.database.assertNotSuspendingTransaction();
    // The read also runs inside a transaction, which is committed before returning even though
    // nothing is written.
    this.database.beginTransaction();
    try {
      // Runs the query directly on the database without copying the cursor into memory and without
      // a cancellation signal, so the cursor must be closed here.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
        // Columns are located by name, so the order of columns returned by select * does not
        // matter. getColumnIndexOrThrow throws when a column is absent, so a table missing any of
        // these 28 columns fails here even if no row matches.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url");
        final int _cursorIndexOfHeaderImageUrlWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url_white");
        final int _cursorIndexOfPortfolioLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_logo_url");
        final int _cursorIndexOfBuildingLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "building_logo_url");
        final int _cursorIndexOfLoadingImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_image_url");
        final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
        final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
        final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_color");
        final int _cursorIndexOfGradient1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_1");
        final int _cursorIndexOfGradient2 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_2");
        final int _cursorIndexOfDisplayBuildingImage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_building_image");
        final int _cursorIndexOfDisplayLogoForTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_logo_for_title");
        final int _cursorIndexOfDisplayPortfolioLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portfolio_logo");
        final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
        final int _cursorIndexOfUtilityButtonsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_buttons_location");
        final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
        final int _cursorIndexOfHomeHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_header_image_url");
        final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
        final int _cursorIndexOfHeaderTitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title_position");
        final int _cursorIndexOfAppIconAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_android");
        final int _cursorIndexOfAppIconIos = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_ios");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final ThemeDb _result;
        // moveToFirst is false when nothing matched, which leads to the null result below; only
        // the first row is ever read.
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          // theme_id is read as a primitive long without a null check, which mirrors the insert
          // side, where it is always bound as a long.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          // Each text column is tested with isNull first, so a stored NULL comes back as a Java
          // null rather than through getString.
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
          final String _tmpHeaderImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
            _tmpHeaderImageUrl = null;
          } else {
            _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
          }
          final String _tmpHeaderImageUrlWhite;
          if (_cursor.isNull(_cursorIndexOfHeaderImageUrlWhite)) {
            _tmpHeaderImageUrlWhite = null;
          } else {
            _tmpHeaderImageUrlWhite = _cursor.getString(_cursorIndexOfHeaderImageUrlWhite);
          }
          final String _tmpPortfolioLogoUrl;
          if (_cursor.isNull(_cursorIndexOfPortfolioLogoUrl)) {
            _tmpPortfolioLogoUrl = null;
          } else {
            _tmpPortfolioLogoUrl = _cursor.getString(_cursorIndexOfPortfolioLogoUrl);
          }
          final String _tmpBuildingLogoUrl;
          if (_cursor.isNull(_cursorIndexOfBuildingLogoUrl)) {
            _tmpBuildingLogoUrl = null;
          } else {
            _tmpBuildingLogoUrl = _cursor.getString(_cursorIndexOfBuildingLogoUrl);
          }
          final String _tmpLoadingImageUrl;
          if (_cursor.isNull(_cursorIndexOfLoadingImageUrl)) {
            _tmpLoadingImageUrl = null;
          } else {
            _tmpLoadingImageUrl = _cursor.getString(_cursorIndexOfLoadingImageUrl);
          }
          final String _tmpPrimaryColor;
          if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
            _tmpPrimaryColor = null;
          } else {
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
          }
          final String _tmpSecondaryColor;
          if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
            _tmpSecondaryColor = null;
          } else {
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
          }
          final String _tmpAccentColor;
          if (_cursor.isNull(_cursorIndexOfAccentColor)) {
            _tmpAccentColor = null;
          } else {
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
          }
          final String _tmpGradient1;
          if (_cursor.isNull(_cursorIndexOfGradient1)) {
            _tmpGradient1 = null;
          } else {
            _tmpGradient1 = _cursor.getString(_cursorIndexOfGradient1);
          }
          final String _tmpGradient2;
          if (_cursor.isNull(_cursorIndexOfGradient2)) {
            _tmpGradient2 = null;
          } else {
            _tmpGradient2 = _cursor.getString(_cursorIndexOfGradient2);
          }
          // Reverses the insert mapping: NULL gives null, 0 gives false, and any other integer
          // gives true, so a stored 2 would read as true.
          final Boolean _tmpDisplayBuildingImage;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDisplayBuildingImage)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDisplayBuildingImage);
          }
          if (_tmp == null) {
            _tmpDisplayBuildingImage = null;
          } else {
            _tmpDisplayBuildingImage = _tmp != 0;
          }
          // Same three-way decoding for display_logo_for_title.
          final Boolean _tmpDisplayLogoForTitle;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDisplayLogoForTitle)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayLogoForTitle);
          }
          if (_tmp_1 == null) {
            _tmpDisplayLogoForTitle = null;
          } else {
            _tmpDisplayLogoForTitle = _tmp_1 != 0;
          }
          // Same three-way decoding for display_portfolio_logo.
          final Boolean _tmpDisplayPortfolioLogo;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDisplayPortfolioLogo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayPortfolioLogo);
          }
          if (_tmp_2 == null) {
            _tmpDisplayPortfolioLogo = null;
          } else {
            _tmpDisplayPortfolioLogo = _tmp_2 != 0;
          }
          final String _tmpIconColor;
          if (_cursor.isNull(_cursorIndexOfIconColor)) {
            _tmpIconColor = null;
          } else {
            _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
          }
          final String _tmpUtilityButtonsLocation;
          if (_cursor.isNull(_cursorIndexOfUtilityButtonsLocation)) {
            _tmpUtilityButtonsLocation = null;
          } else {
            _tmpUtilityButtonsLocation = _cursor.getString(_cursorIndexOfUtilityButtonsLocation);
          }
          final String _tmpTemplateName;
          if (_cursor.isNull(_cursorIndexOfTemplateName)) {
            _tmpTemplateName = null;
          } else {
            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
          }
          final String _tmpHomeHeaderImageUrl;
          if (_cursor.isNull(_cursorIndexOfHomeHeaderImageUrl)) {
            _tmpHomeHeaderImageUrl = null;
          } else {
            _tmpHomeHeaderImageUrl = _cursor.getString(_cursorIndexOfHomeHeaderImageUrl);
          }
          final String _tmpHeaderTitle;
          if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
            _tmpHeaderTitle = null;
          } else {
            _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
          }
          final String _tmpHeaderTitlePosition;
          if (_cursor.isNull(_cursorIndexOfHeaderTitlePosition)) {
            _tmpHeaderTitlePosition = null;
          } else {
            _tmpHeaderTitlePosition = _cursor.getString(_cursorIndexOfHeaderTitlePosition);
          }
          final String _tmpAppIconAndroid;
          if (_cursor.isNull(_cursorIndexOfAppIconAndroid)) {
            _tmpAppIconAndroid = null;
          } else {
            _tmpAppIconAndroid = _cursor.getString(_cursorIndexOfAppIconAndroid);
          }
          final String _tmpAppIconIos;
          if (_cursor.isNull(_cursorIndexOfAppIconIos)) {
            _tmpAppIconIos = null;
          } else {
            _tmpAppIconIos = _cursor.getString(_cursorIndexOfAppIconIos);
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
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
          }
          // Arguments are passed by position, so their order must match the ThemeDb constructor
          // exactly. Since most are Strings, swapping two of them would still compile but put
          // values in the wrong fields.
          _result = new ThemeDb(_tmpId,_tmpName,_tmpDescription,_tmpHeaderImageUrl,_tmpHeaderImageUrlWhite,_tmpPortfolioLogoUrl,_tmpBuildingLogoUrl,_tmpLoadingImageUrl,_tmpPrimaryColor,_tmpSecondaryColor,_tmpAccentColor,_tmpGradient1,_tmpGradient2,_tmpDisplayBuildingImage,_tmpDisplayLogoForTitle,_tmpDisplayPortfolioLogo,_tmpIconColor,_tmpUtilityButtonsLocation,_tmpTemplateName,_tmpHomeHeaderImageUrl,_tmpHeaderTitle,_tmpHeaderTitlePosition,_tmpAppIconAndroid,_tmpAppIconIos,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBuildingUuid);
        } else {
          _result = null;
        }
        // Commits the read transaction; the return value was already built, so an exception before
        // this point skips the commit and the outer finally ends the transaction.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released on every path; this inner finally
        // runs before the outer endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns an empty list because every column here is converted inline to long, String or
  // Boolean, so no separate type converter classes are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
