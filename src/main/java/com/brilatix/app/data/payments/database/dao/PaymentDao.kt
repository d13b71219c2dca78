/*
 * Reads and writes payment rows through Room; every insert overwrites any row with the same id,
 * and the default flag is a column that all rows share.
 */
package com.brilatix.app.data.payments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.payments.database.entities.PaymentDb

@Dao
abstract class PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPayments(payments: List<PaymentDb>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPayment(payment: PaymentDb): Long

    /**
     * Rewrites every row: with rows 3, 7 and 9, setDefaultCard(7) leaves only row 7 at 1, and an
     * unknown id leaves every row at 0.
     */
    @Query("UPDATE payment SET default_is = CASE WHEN id = :cardId THEN 1 ELSE 0 END")
    abstract fun setDefaultCard(cardId: Long)

    @Query("delete from payment")
    abstract fun clearPaymentsDatabase()

    @Query("select * from payment")
    abstract fun getPayments(): List<PaymentDb>

    /**
     * Returns null when no card is flagged as default.
     */
    @Query("select * from payment WHERE default_is = 1 LIMIT 1")
    abstract fun getDefaultCard(): PaymentDb?
}
