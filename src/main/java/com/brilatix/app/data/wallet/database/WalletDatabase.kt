/*
 * Holds the Room database for wallet data, reward programs and their providers, and hands out one
 * lazily built instance through getInstance.
 */
package com.brilatix.app.data.wallet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [WalletDataDb::class,
               RewardProgramDb::class,
               RewardProgramProviderDb::class],
    version = 1,
    exportSchema = false)
abstract class WalletDatabase : BaseRoomDatabase() {

    abstract fun walletDao(): WalletDao

    companion object {
        /**
         * Volatile so that a database built by one thread is seen by other threads that skip the
         * lock.
         */
        @Volatile private var instance: WalletDatabase? = null

        fun getInstance(context: Context): WalletDatabase {
            return instance ?: synchronized(this) {
                // Checks again inside the lock so that two threads racing past the first null
                // check build only one database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): WalletDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                WalletDatabase::class.java,
                "WalletDatabase"
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
