/*
 * Stores and reads posts, their attachables and their claimers in SQLite, using the Room database
 * passed to the constructor. The constructor builds one insert adapter per table and a reusable
 * delete statement, and the public methods use these. Writes run inside a transaction that is
 * marked successful only after the statement returns. Reads bind their argument, run the query,
 * map each cursor row field by field into an entity, and close the cursor and release the pooled
 * query in a finally block. Every insert uses INSERT OR REPLACE, so saving a row whose key already
 * exists swaps out the stored row instead of failing. Nullable booleans travel as 1, 0 or NULL in
 * both directions, and every call is blocking.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PostsDao, including the attachable and claimer storage it inherits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDao_Impl extends PostsDao {
  // The database that every adapter, statement and query in this class runs against; it owns the
  // transactions that the write methods open and close.
  private final RoomDatabase __db;

  // Writes one PostsDb row per call for insertPost.
  private final EntityInsertionAdapter<PostsDb> __insertionAdapterOfPostsDb;

  // Writes AttachableDb rows for insertAttachable; a row whose key clashes with a stored one
  // replaces it.
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  // Writes ClaimerDb rows for insertClaimers, turning an id of 0 into NULL as it inserts.
  private final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;

  // Reusable DELETE used by clearClaimers; it must be acquired before binding and released
  // afterwards so the same statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearClaimers;

  // Every adapter and the delete statement is created once here and reused on every later call
  // against the same database.
  public PostsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind positions must stay in step: the 19 names in the query map to
    // positions 1 through 19 in bind. Adding or reordering a column means changing both places and
    // the count of placeholders.
    this.__insertionAdapterOfPostsDb = new EntityInsertionAdapter<PostsDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary key or unique constraint is deleted and
        // the new one written, so saving a post again refreshes it instead of throwing.
        return "INSERT OR REPLACE INTO `PostsDb` (`id`,`uuid`,`message`,`title`,`attachableType`,`attachableId`,`description`,`subtitle`,`imageUrl`,`isTodayScreen`,`isPublished`,`startAt`,`endAt`,`directions`,`ctaUrl`,`ctaLabel`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostsDb value) {
        // Each nullable field is bound as SQL NULL when it is absent, because bindString and
        // bindLong need a real value; the same pattern repeats for every column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAttachableType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachableType());
        }
        if (value.getAttachableId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAttachableId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // The nullable Boolean keeps three states: true binds 1, false binds 0, and a missing flag
        // stays NULL rather than defaulting to false.
        final Integer _tmp = value.isTodayScreen() == null ? null : (value.isTodayScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // Same three-state encoding for isPublished, bound at position 11.
        final Integer _tmp_1 = value.isPublished() == null ? null : (value.isPublished() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndAt());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDirections());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCtaLabel());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns, bound in this order at positions 1 to 15; uuid at position 1 and
        // articleId at position 15 are the only ones bound without a null check.
        return "INSERT OR REPLACE INTO `AttachableDb` (`uuid`,`title`,`name`,`imageUrl`,`startAt`,`type`,`description`,`duration`,`subtitle`,`price`,`endAt`,`rsvpEnabled`,`status`,`descriptionTitle`,`articleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachableDb value) {
        // uuid is bound directly with no null branch, so every attachable written here must carry
        // one.
        stmt.bindString(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // duration and price are both written through bindLong; on the way back, getAttachable
        // reads duration as a Long and price as an Integer.
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrice());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndAt());
        }
        // rsvpEnabled uses the same 1, 0 or NULL encoding as the post flags.
        final Integer _tmp = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescriptionTitle());
        }
        // articleId is a primitive and is always bound; getAttachable looks rows up by this value.
        stmt.bindLong(15, value.getArticleId());
      }
    };
    this.__insertionAdapterOfClaimerDb = new EntityInsertionAdapter<ClaimerDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a claimer built with id 0 is inserted
        // without an explicit id. Any other id is written as given and replaces a clashing row.
        // Example: ids 0 and 7 insert NULL and 7.
        return "INSERT OR REPLACE INTO `ClaimerDb` (`id`,`uuid`,`articleUuid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimerDb value) {
        // id, uuid and articleUuid are all bound without null checks; position 1 feeds the nullif
        // in the query.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getUuid());
        stmt.bindString(3, value.getArticleUuid());
      }
    };
    this.__preparedStmtOfClearClaimers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every claimer tied to one article; a NULL argument matches no rows, because =
        // NULL is never true in SQL.
        final String _query = "DELETE FROM ClaimerDb WHERE articleUuid = ?";
        return _query;
      }
    };
  }

  // Writes the post in its own transaction and returns the rowid SQLite reports for the written
  // row. If the insert throws, setTransactionSuccessful is never reached, so endTransaction in the
  // finally block rolls the write back.
  @Override
  public long insertPost(final PostsDb content) {
    // Fails fast when called while a suspending Room transaction is open, because this blocking
    // call would not run on that transaction's connection; every public method below starts with
    // the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPostsDb.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the whole PostsDb table with no filter and no ORDER BY, so row order is whatever SQLite
  // returns; an empty table yields an empty list, never null.
  @Override
  public List<PostsDb> getPosts() {
    final String _sql = "SELECT * FROM PostsDb";
    // acquire takes a query object with zero arguments from a shared pool. The release in the
    // finally block returns it; skipping that step would keep pooled entries from being reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, reading rows as the loop advances, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow fails at once
      // if the table lacks an expected column, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableType");
      final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsTodayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodayScreen");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLabel");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Pre-sizing to the row count keeps the list from growing while rows are added.
      final List<PostsDb> _result = new ArrayList<PostsDb>(_cursor.getCount());
      // moveToNext starts from before the first row, so each row is visited once and the loop
      // stops after the last.
      while (_cursor.moveToNext()) {
        final PostsDb _item;
        final Long _tmpId;
        // Long and String fields check isNull first because getLong returns a primitive and cannot
        // report NULL; this keeps a NULL column as null in the entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAttachableType;
        if (_cursor.isNull(_cursorIndexOfAttachableType)) {
          _tmpAttachableType = null;
        } else {
          _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
        }
        final Long _tmpAttachableId;
        if (_cursor.isNull(_cursorIndexOfAttachableId)) {
          _tmpAttachableId = null;
        } else {
          _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Boolean _tmpIsTodayScreen;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTodayScreen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTodayScreen);
        }
        // Any non-zero integer reads back as true, not only 1: a stored 2 gives true, 0 gives
        // false and NULL gives null.
        _tmpIsTodayScreen = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsPublished;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublished)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
        }
        _tmpIsPublished = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpStartAt;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmpStartAt = null;
        } else {
          _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
        }
        final String _tmpEndAt;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmpEndAt = null;
        } else {
          _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
        // Constructor arguments follow the same 19-column order used when binding.
        _item = new PostsDb(_tmpId,_tmpUuid,_tmpMessage,_tmpTitle,_tmpAttachableType,_tmpAttachableId,_tmpDescription,_tmpSubtitle,_tmpImageUrl,_tmpIsTodayScreen,_tmpIsPublished,_tmpStartAt,_tmpEndAt,_tmpDirections,_tmpCtaUrl,_tmpCtaLabel,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one post by uuid and returns null when no row matches. If several rows share the
  // uuid, only the first row the cursor yields is mapped and the rest are ignored.
  @Override
  public PostsDb getPost(final String postUuid) {
    final String _sql = "SELECT * FROM PostsDb WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and since uuid = NULL never matches, a null argument always
    // returns null.
    if (postUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableType");
      final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachableId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsTodayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodayScreen");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLabel");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final PostsDb _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAttachableType;
        if (_cursor.isNull(_cursorIndexOfAttachableType)) {
          _tmpAttachableType = null;
        } else {
          _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
        }
        final Long _tmpAttachableId;
        if (_cursor.isNull(_cursorIndexOfAttachableId)) {
          _tmpAttachableId = null;
        } else {
          _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Boolean _tmpIsTodayScreen;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTodayScreen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTodayScreen);
        }
        _tmpIsTodayScreen = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsPublished;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublished)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
        }
        _tmpIsPublished = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpStartAt;
        if (_cursor.isNull(_cursorIndexOfStartAt)) {
          _tmpStartAt = null;
        } else {
          _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
        }
        final String _tmpEndAt;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmpEndAt = null;
        } else {
          _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
        }
        final String _tmpDirections;
        if (_cursor.isNull(_cursorIndexOfDirections)) {
          _tmpDirections = null;
        } else {
          _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
        // The mapping here repeats the one in getPosts, so any change to a post column must be
        // made in both methods as well as in the insert adapter.
        _result = new PostsDb(_tmpId,_tmpUuid,_tmpMessage,_tmpTitle,_tmpAttachableType,_tmpAttachableId,_tmpDescription,_tmpSubtitle,_tmpImageUrl,_tmpIsTodayScreen,_tmpIsPublished,_tmpStartAt,_tmpEndAt,_tmpDirections,_tmpCtaUrl,_tmpCtaLabel,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saves one attachable in its own transaction and returns its rowid; a clashing row is replaced,
  // which is how a later save under the same key updates it.
  @Override
  public long insertAttachable(final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an attachable whose articleId equals the argument, or null when none exists. LIMIT 1
  // caps the result at one row, and with no ORDER BY the row returned is not fixed when several
  // match.
  @Override
  public AttachableDb getAttachable(final long articleId) {
    final String _sql = "SELECT * FROM AttachableDb WHERE articleId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
      final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpEnabled");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTitle");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final AttachableDb _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        // uuid is read without an isNull check, matching the unconditional bind in the insert
        // adapter.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // price comes back through getInt into an Integer, although the insert adapter binds it
          // with bindLong.
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpEndAt;
        if (_cursor.isNull(_cursorIndexOfEndAt)) {
          _tmpEndAt = null;
        } else {
          _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
        }
        final Boolean _tmpRsvpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRsvpEnabled);
        }
        // rsvpEnabled decodes as the post flags do: non-zero is true, 0 is false and NULL is null.
        _tmpRsvpEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDescriptionTitle;
        if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
          _tmpDescriptionTitle = null;
        } else {
          _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
        }
        final long _tmpArticleId;
        // articleId is read straight into a primitive long, matching the unconditional bind on
        // insert.
        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
        _result = new AttachableDb(_tmpUuid,_tmpTitle,_tmpName,_tmpImageUrl,_tmpStartAt,_tmpType,_tmpDescription,_tmpDuration,_tmpSubtitle,_tmpPrice,_tmpEndAt,_tmpRsvpEnabled,_tmpStatus,_tmpDescriptionTitle,_tmpArticleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the whole list inside one transaction, so either every claimer is stored or, if an
  // insert throws, none are. It returns the rowids the adapter reports for the list.
  @Override
  public List<Long> insertClaimers(final List<ClaimerDb> claimers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfClaimerDb.insertAndReturnIdsList(claimers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every claimer of one article in cursor order; a null articleUuid is bound as NULL and
  // so matches nothing, giving an empty list.
  @Override
  public List<ClaimerDb> getClaimers(final String articleUuid) {
    final String _sql = "SELECT * FROM ClaimerDb WHERE articleUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUuid");
      final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClaimerDb _item;
        final long _tmpId;
        // All three columns are read without null checks, matching the unconditional binds in the
        // claimer adapter.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpArticleUuid;
        _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
        _item = new ClaimerDb(_tmpId,_tmpUuid,_tmpArticleUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every claimer of one article inside its own transaction. Calling it before
  // insertClaimers replaces an article's claimer set, but the two calls open separate transactions
  // rather than one.
  @Override
  public void clearClaimers(final String articleUuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. The outer finally hands it back through
    // release even if beginTransaction or the delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearClaimers.acquire();
    int _argIndex = 1;
    if (articleUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, articleUuid);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, but the count is discarded, so
        // callers cannot tell whether anything was deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearClaimers.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are involved; the boolean columns are
  // converted inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
