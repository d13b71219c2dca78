/*
 * Defines a single-table Room database for preferences and hands out one shared instance per
 * process through double-checked locking.
 */
package com.brilatix.app.data.preferences.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.database.entities.PreferencesDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        PreferencesDb::class
    ],
    version = 1,
    exportSchema = false
)
abstract class PreferencesDatabase : BaseRoomDatabase() {

    abstract fun preferencesDao(): PreferencesDao

    companion object {
        @Volatile
        private var INSTANCE: PreferencesDatabase? = null

        /**
         * The unlocked check skips synchronization once the database is built. The second check
         * inside the lock stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): PreferencesDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * The application context keeps the instance from holding a shorter-lived context. With
         * destructive migration, a version change that has no migration wipes the stored
         * preferences.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                PreferencesDatabase::class.java, "PreferencesDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
