/*
 * Keeps one lazily built Room database per process, named after its class, that exposes the
 * localization DAO.
 */
package com.brilatix.app.data.localization.database

import android.content.Context

import androidx.room.Room

import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.core.data.database.BaseRoomDatabase

abstract class LocalizationDatabase : BaseRoomDatabase() {
    abstract fun localizationDao(): LocalizationDao

    companion object {
        @Volatile
        private var INSTANCE: LocalizationDatabase? = null

        fun getInstance(context: Context): LocalizationDatabase {
            // The volatile field makes a built instance visible to other threads, and the second
            // check inside the lock stops two threads that both saw null from each building one.
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LocalizationDatabase::class.java,
                    LocalizationDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
            return INSTANCE!!
        }
    }
}
