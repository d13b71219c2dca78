/*
 * Room database of cached ThemeDb rows, reached through themeDao and built once per process by
 * getInstance.
 */
package com.brilatix.app.data.theme.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Cached building themes. Bumping the version without a migration wipes them, since the builder
 * falls back to destructive migration.
 */
@Database(
    entities = [
        ThemeDb::class
    ],
    version = 2,
    exportSchema = false
)
abstract class ThemeDatabase : BaseRoomDatabase() {

    abstract fun themeDao(): ThemeDao

    companion object {
        @Volatile
        private var INSTANCE: ThemeDatabase? = null

        fun getInstance(context: Context): ThemeDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database. applicationContext keeps an Activity from being held.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ThemeDatabase::class.java,
                    "ThemeDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
