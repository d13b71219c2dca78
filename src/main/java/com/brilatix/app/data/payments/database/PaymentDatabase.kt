/*
 * Declares the Room database holding the payment table and hands out one process-wide instance
 * through getInstance; its DAO is reached with paymentDao().
 */
package com.brilatix.app.data.payments.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Stored payment methods. Bumping the version without a migration wipes them, since the builder
 * falls back to destructive migration.
 */
@Database(
    entities = [
        PaymentDb::class
    ],
    version = 1,
    exportSchema = false
)
abstract class PaymentDatabase : BaseRoomDatabase() {

    abstract fun paymentDao(): PaymentDao

    companion object {
        @Volatile
        private var INSTANCE: PaymentDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check stops two threads from building it twice.
         */
        fun getInstance(context: Context): PaymentDatabase =
            INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding an Activity, and the file is
                // named PaymentDatabase. INSTANCE is set only after build() returns, so a failed
                // build leaves it null for a later retry.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PaymentDatabase::class.java,
                    "PaymentDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
