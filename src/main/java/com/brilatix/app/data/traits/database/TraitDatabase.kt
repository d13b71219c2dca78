/*
 * Defines the Room database that holds TraitDb rows, with BaseConverters registered for column
 * types Room can't store directly. getInstance hands out one shared instance, and traitDao is the
 * only path to the table.
 */
package com.brilatix.app.data.traits.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.traits.database.dao.TraitDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Cached utility buttons. Bumping the version without a migration wipes them, since the builder
 * falls back to destructive migration.
 */
@Database(
    entities = [
        TraitDb::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class TraitDatabase : BaseRoomDatabase() {

    /**
     * TraitDatabase_Impl supplies the body, creating the DAO once and returning that same DAO on
     * later calls.
     */
    abstract fun traitDao(): TraitDao

    companion object {
        @Volatile
        private var INSTANCE: TraitDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check stops two threads from building it twice.
         */
        fun getInstance(context: Context): TraitDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context is taken from whatever context is passed in, so the
                // singleton never holds an Activity. The database file is named TraitDatabase.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    TraitDatabase::class.java,
                    "TraitDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
