/*
 * Maps PaymentDb objects to and from rows of the SQLite table payment through a Room database, and
 * every public method runs its SQL inside its own transaction. Writes go through one insertion
 * adapter, which binds the 25 columns of an INSERT OR REPLACE in a fixed order. Two reusable
 * statements handle the other writes: one marks a single row as default and clears the flag on all
 * others, and one empties the table. The two reads map cursor rows back by column name, turning
 * SQL NULL into Java null and the integer default_is into a Boolean. Each method that acquires a
 * pooled statement or query hands it back in a finally block.
 */
package com.brilatix.app.data.payments.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PaymentDao_Impl extends PaymentDao {
  /**
   * Database every method works on. Each method opens, commits and ends its transaction here, and
   * the adapter and both shared statements are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes PaymentDb values with INSERT OR REPLACE. Both insertPayment and insertPayments go
   * through it, so one change to its query or binding affects both.
   */
  private final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb;

  /**
   * Reusable compiled UPDATE for setDefaultCard. Each call must release what it acquired, so the
   * next call can reuse the compiled statement instead of building a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefaultCard;

  /**
   * Reusable compiled DELETE for clearPaymentsDatabase, acquired and released the same way as the
   * default-card statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPaymentsDatabase;

  /**
   * Builds the adapter and both shared statements once. The SQL is only returned from createQuery
   * here; nothing runs against the database until a method acquires a statement.
   */
  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the insert SQL and the binding of one PaymentDb.
    // EntityInsertionAdapter binds and executes this statement once for each item it is given.
    this.__insertionAdapterOfPaymentDb = new EntityInsertionAdapter<PaymentDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored row on a primary key or unique
        // constraint replaces it, so inserting an existing payment overwrites it instead of
        // failing. The 25 column names here must stay in the same order as bind indexes 1 to 25
        // below.
        return "INSERT OR REPLACE INTO `payment` (`id`,`user_id`,`payment_method_type`,`payment_method_stripe_source_id`,`payment_method_tokenization_method`,`payment_method_name`,`payment_method_address_city`,`payment_method_address_country`,`payment_method_address_line1`,`payment_method_address_line2`,`payment_method_address_state`,`payment_method_address_zip`,`payment_method_country`,`card_brand`,`card_cvc_check`,`card_last_four`,`card_exp_month`,`card_exp_year`,`card_id`,`payment_gateway_id`,`payment_token`,`created_at`,`updated_at`,`deleted_at`,`default_is`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDb value) {
        // id has no null branch and is always bound as a number at index 1.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getPaymentMethodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentMethodType());
        }
        if (value.getPaymentMethodStripeSourceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPaymentMethodStripeSourceId());
        }
        if (value.getPaymentMethodTokenizationMethod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentMethodTokenizationMethod());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMethodName());
        }
        if (value.getPaymentMethodAddressCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMethodAddressCity());
        }
        if (value.getPaymentMethodAddressCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodAddressCountry());
        }
        if (value.getPaymentMethodAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodAddressLine1());
        }
        if (value.getPaymentMethodAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentMethodAddressLine2());
        }
        if (value.getPaymentMethodAddressState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentMethodAddressState());
        }
        if (value.getPaymentMethodAddressZip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentMethodAddressZip());
        }
        if (value.getPaymentMethodCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentMethodCountry());
        }
        if (value.getCardBrand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardBrand());
        }
        if (value.getCardCvcCheck() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardCvcCheck());
        }
        if (value.getCardLastFour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardLastFour());
        }
        if (value.getCardExpMonth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardExpMonth());
        }
        if (value.getCardExpYear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCardExpYear());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCardId());
        }
        if (value.getPaymentGatewayId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPaymentGatewayId());
        }
        if (value.getPaymentToken() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPaymentToken());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeletedAt());
        }
        // There is no Boolean binding, so the flag becomes an integer first: true is stored as 1
        // and false as 0. A null stays null, so the column holds SQL NULL rather than 0.
        final Integer _tmp;
        if (value.getDefaultIs() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDefaultIs() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
      }
    };
    this.__preparedStmtOfSetDefaultCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement rewrites every row of the table: rows whose id equals the argument get 1
        // and all others get 0. Example: ids 3, 7 and 9 with 7 as default, argument 9, gives 3→0,
        // 7→0, 9→1. The argument is compared with id, not card_id.
        final String _query = "UPDATE payment SET default_is = CASE WHEN id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfClearPaymentsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of payment is deleted while the table itself
        // remains.
        final String _query = "delete from payment";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertPayments(final List<PaymentDb> payments) {
    // Room throws IllegalStateException here if this blocking method is called from a coroutine
    // context inherited from a suspending transaction while not inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPaymentDb.insertAndReturnIdsList(payments);
      // Marks the transaction for commit only after the insert has returned. Reaching the finally
      // without this call makes endTransaction roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPayment(final PaymentDb payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(payment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDefaultCard(final long cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultCard.acquire();
    // The query has only one placeholder, so index 1 is the id compared inside the CASE.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    // The argument is bound before the transaction opens. Binding needs no transaction, and only
    // the update itself must be atomic.
    __db.beginTransaction();
    try {
      // The count of changed rows returned here is discarded. The update touches every row
      // whatever its previous value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction on both the normal and the exception path, so the
      // statement is always returned.
      __preparedStmtOfSetDefaultCard.release(_stmt);
    }
  }

  @Override
  public void clearPaymentsDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentsDatabase.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used, so clearing an already empty table completes
      // without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPaymentsDatabase.release(_stmt);
    }
  }

  @Override
  public List<PaymentDb> getPayments() {
    final String _sql = "select * from payment";
    // Pooled query with zero bind arguments. It goes back to the pool through release in the inner
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order of the table. A missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
        final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
        final int _cursorIndexOfPaymentMethodTokenizationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_tokenization_method");
        final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
        final int _cursorIndexOfPaymentMethodAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_city");
        final int _cursorIndexOfPaymentMethodAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_country");
        final int _cursorIndexOfPaymentMethodAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line1");
        final int _cursorIndexOfPaymentMethodAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line2");
        final int _cursorIndexOfPaymentMethodAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_state");
        final int _cursorIndexOfPaymentMethodAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_zip");
        final int _cursorIndexOfPaymentMethodCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_country");
        final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "card_brand");
        final int _cursorIndexOfCardCvcCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cvc_check");
        final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
        final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
        final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
        final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
        final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfDefaultIs = CursorUtil.getColumnIndexOrThrow(_cursor, "default_is");
        // Sized to the row count up front. An empty table yields an empty list, never null.
        final List<PaymentDb> _result = new ArrayList<PaymentDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PaymentDb _item;
          final long _tmpId;
          // id has no null branch and is read straight into a long.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserId;
          // Nullable columns are tested with isNull first because getLong and getInt return 0 for
          // SQL NULL. Without the test, a NULL user_id would come back as 0 instead of null; every
          // wrapper field below follows the same pattern.
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final String _tmpPaymentMethodType;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
            _tmpPaymentMethodType = null;
          } else {
            _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
          }
          final Integer _tmpPaymentMethodStripeSourceId;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodStripeSourceId)) {
            _tmpPaymentMethodStripeSourceId = null;
          } else {
            _tmpPaymentMethodStripeSourceId = _cursor.getInt(_cursorIndexOfPaymentMethodStripeSourceId);
          }
          final String _tmpPaymentMethodTokenizationMethod;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodTokenizationMethod)) {
            _tmpPaymentMethodTokenizationMethod = null;
          } else {
            _tmpPaymentMethodTokenizationMethod = _cursor.getString(_cursorIndexOfPaymentMethodTokenizationMethod);
          }
          final String _tmpPaymentMethodName;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
            _tmpPaymentMethodName = null;
          } else {
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
          }
          final String _tmpPaymentMethodAddressCity;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCity)) {
            _tmpPaymentMethodAddressCity = null;
          } else {
            _tmpPaymentMethodAddressCity = _cursor.getString(_cursorIndexOfPaymentMethodAddressCity);
          }
          final String _tmpPaymentMethodAddressCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCountry)) {
            _tmpPaymentMethodAddressCountry = null;
          } else {
            _tmpPaymentMethodAddressCountry = _cursor.getString(_cursorIndexOfPaymentMethodAddressCountry);
          }
          final String _tmpPaymentMethodAddressLine1;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine1)) {
            _tmpPaymentMethodAddressLine1 = null;
          } else {
            _tmpPaymentMethodAddressLine1 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine1);
          }
          final String _tmpPaymentMethodAddressLine2;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine2)) {
            _tmpPaymentMethodAddressLine2 = null;
          } else {
            _tmpPaymentMethodAddressLine2 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine2);
          }
          final String _tmpPaymentMethodAddressState;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressState)) {
            _tmpPaymentMethodAddressState = null;
          } else {
            _tmpPaymentMethodAddressState = _cursor.getString(_cursorIndexOfPaymentMethodAddressState);
          }
          final String _tmpPaymentMethodAddressZip;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressZip)) {
            _tmpPaymentMethodAddressZip = null;
          } else {
            _tmpPaymentMethodAddressZip = _cursor.getString(_cursorIndexOfPaymentMethodAddressZip);
          }
          final String _tmpPaymentMethodCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodCountry)) {
            _tmpPaymentMethodCountry = null;
          } else {
            _tmpPaymentMethodCountry = _cursor.getString(_cursorIndexOfPaymentMethodCountry);
          }
          final String _tmpCardBrand;
          if (_cursor.isNull(_cursorIndexOfCardBrand)) {
            _tmpCardBrand = null;
          } else {
            _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
          }
          final String _tmpCardCvcCheck;
          if (_cursor.isNull(_cursorIndexOfCardCvcCheck)) {
            _tmpCardCvcCheck = null;
          } else {
            _tmpCardCvcCheck = _cursor.getString(_cursorIndexOfCardCvcCheck);
          }
          final String _tmpCardLastFour;
          if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
          }
          final String _tmpCardExpMonth;
          if (_cursor.isNull(_cursorIndexOfCardExpMonth)) {
            _tmpCardExpMonth = null;
          } else {
            _tmpCardExpMonth = _cursor.getString(_cursorIndexOfCardExpMonth);
          }
          final String _tmpCardExpYear;
          if (_cursor.isNull(_cursorIndexOfCardExpYear)) {
            _tmpCardExpYear = null;
          } else {
            _tmpCardExpYear = _cursor.getString(_cursorIndexOfCardExpYear);
          }
          final String _tmpCardId;
          if (_cursor.isNull(_cursorIndexOfCardId)) {
            _tmpCardId = null;
          } else {
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          }
          final Integer _tmpPaymentGatewayId;
          if (_cursor.isNull(_cursorIndexOfPaymentGatewayId)) {
            _tmpPaymentGatewayId = null;
          } else {
            _tmpPaymentGatewayId = _cursor.getInt(_cursorIndexOfPaymentGatewayId);
          }
          final String _tmpPaymentToken;
          if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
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
          // default_is is read as an integer and then turned into a Boolean. NULL gives null, 0
          // gives false, and any other value gives true, so a stored 1 reads back as true.
          final Boolean _tmpDefaultIs;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDefaultIs)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDefaultIs);
          }
          if (_tmp == null) {
            _tmpDefaultIs = null;
          } else {
            _tmpDefaultIs = _tmp != 0;
          }
          // Constructor arguments follow the same 25-column order as the insert. Adding or moving
          // a field means changing the insert query, bind, the index lookups and both constructor
          // calls together.
          _item = new PaymentDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardCvcCheck,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpPaymentToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpDefaultIs);
          _result.add(_item);
        }
        // Success is marked only after the loop finishes. An exception while mapping skips this
        // line, and endTransaction then rolls back the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction, on both the normal and the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaymentDb getDefaultCard() {
    final String _sql = "select * from payment WHERE default_is = 1 LIMIT 1";
    // Same pooling, transaction and name-based column lookup as getPayments, applied to at most
    // one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
        final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
        final int _cursorIndexOfPaymentMethodTokenizationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_tokenization_method");
        final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
        final int _cursorIndexOfPaymentMethodAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_city");
        final int _cursorIndexOfPaymentMethodAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_country");
        final int _cursorIndexOfPaymentMethodAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line1");
        final int _cursorIndexOfPaymentMethodAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line2");
        final int _cursorIndexOfPaymentMethodAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_state");
        final int _cursorIndexOfPaymentMethodAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_zip");
        final int _cursorIndexOfPaymentMethodCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_country");
        final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "card_brand");
        final int _cursorIndexOfCardCvcCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cvc_check");
        final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
        final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
        final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
        final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
        final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfDefaultIs = CursorUtil.getColumnIndexOrThrow(_cursor, "default_is");
        final PaymentDb _result;
        // moveToFirst is false when the query matched no row, which leads to the null result
        // below. Otherwise only the first row is mapped, by the same per-column null and Boolean
        // rules as getPayments.
        if(_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final String _tmpPaymentMethodType;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
            _tmpPaymentMethodType = null;
          } else {
            _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
          }
          final Integer _tmpPaymentMethodStripeSourceId;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodStripeSourceId)) {
            _tmpPaymentMethodStripeSourceId = null;
          } else {
            _tmpPaymentMethodStripeSourceId = _cursor.getInt(_cursorIndexOfPaymentMethodStripeSourceId);
          }
          final String _tmpPaymentMethodTokenizationMethod;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodTokenizationMethod)) {
            _tmpPaymentMethodTokenizationMethod = null;
          } else {
            _tmpPaymentMethodTokenizationMethod = _cursor.getString(_cursorIndexOfPaymentMethodTokenizationMethod);
          }
          final String _tmpPaymentMethodName;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
            _tmpPaymentMethodName = null;
          } else {
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
          }
          final String _tmpPaymentMethodAddressCity;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCity)) {
            _tmpPaymentMethodAddressCity = null;
          } else {
            _tmpPaymentMethodAddressCity = _cursor.getString(_cursorIndexOfPaymentMethodAddressCity);
          }
          final String _tmpPaymentMethodAddressCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCountry)) {
            _tmpPaymentMethodAddressCountry = null;
          } else {
            _tmpPaymentMethodAddressCountry = _cursor.getString(_cursorIndexOfPaymentMethodAddressCountry);
          }
          final String _tmpPaymentMethodAddressLine1;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine1)) {
            _tmpPaymentMethodAddressLine1 = null;
          } else {
            _tmpPaymentMethodAddressLine1 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine1);
          }
          final String _tmpPaymentMethodAddressLine2;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine2)) {
            _tmpPaymentMethodAddressLine2 = null;
          } else {
            _tmpPaymentMethodAddressLine2 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine2);
          }
          final String _tmpPaymentMethodAddressState;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressState)) {
            _tmpPaymentMethodAddressState = null;
          } else {
            _tmpPaymentMethodAddressState = _cursor.getString(_cursorIndexOfPaymentMethodAddressState);
          }
          final String _tmpPaymentMethodAddressZip;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressZip)) {
            _tmpPaymentMethodAddressZip = null;
          } else {
            _tmpPaymentMethodAddressZip = _cursor.getString(_cursorIndexOfPaymentMethodAddressZip);
          }
          final String _tmpPaymentMethodCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodCountry)) {
            _tmpPaymentMethodCountry = null;
          } else {
            _tmpPaymentMethodCountry = _cursor.getString(_cursorIndexOfPaymentMethodCountry);
          }
          final String _tmpCardBrand;
          if (_cursor.isNull(_cursorIndexOfCardBrand)) {
            _tmpCardBrand = null;
          } else {
            _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
          }
          final String _tmpCardCvcCheck;
          if (_cursor.isNull(_cursorIndexOfCardCvcCheck)) {
            _tmpCardCvcCheck = null;
          } else {
            _tmpCardCvcCheck = _cursor.getString(_cursorIndexOfCardCvcCheck);
          }
          final String _tmpCardLastFour;
          if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
          }
          final String _tmpCardExpMonth;
          if (_cursor.isNull(_cursorIndexOfCardExpMonth)) {
            _tmpCardExpMonth = null;
          } else {
            _tmpCardExpMonth = _cursor.getString(_cursorIndexOfCardExpMonth);
          }
          final String _tmpCardExpYear;
          if (_cursor.isNull(_cursorIndexOfCardExpYear)) {
            _tmpCardExpYear = null;
          } else {
            _tmpCardExpYear = _cursor.getString(_cursorIndexOfCardExpYear);
          }
          final String _tmpCardId;
          if (_cursor.isNull(_cursorIndexOfCardId)) {
            _tmpCardId = null;
          } else {
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          }
          final Integer _tmpPaymentGatewayId;
          if (_cursor.isNull(_cursorIndexOfPaymentGatewayId)) {
            _tmpPaymentGatewayId = null;
          } else {
            _tmpPaymentGatewayId = _cursor.getInt(_cursorIndexOfPaymentGatewayId);
          }
          final String _tmpPaymentToken;
          if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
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
          final Boolean _tmpDefaultIs;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDefaultIs)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDefaultIs);
          }
          if (_tmp == null) {
            _tmpDefaultIs = null;
          } else {
            _tmpDefaultIs = _tmp != 0;
          }
          _result = new PaymentDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardCvcCheck,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpPaymentToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpDefaultIs);
        } else {
          // null is a normal result here, not an error, and callers must check for it.
          _result = null;
        }
        // Success is marked on both the found and the not-found path, so an empty result still
        // ends the transaction normally.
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
   * Lists the type-converter classes this DAO needs. The list is empty because every field is
   * bound and read as a plain integer or text value, and the Boolean flag is converted inline in
   * bind and in both reads.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
