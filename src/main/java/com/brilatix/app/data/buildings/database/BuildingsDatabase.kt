/*
 * Defines the Room database that caches public buildings and their shuttles, and hands out one
 * shared instance per process through getInstance. Room supplies the concrete subclass, and
 * buildingsDao is the only DAO accessor declared.
 */
package com.brilatix.app.data.buildings.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Cached public buildings with their shuttles. Bumping the version without a migration wipes the
 * cache, since the builder falls back to destructive migration.
 */
@Database(
    entities = [
        BuildingDb::class,
        ShuttleJsonDb::class
    ],
    version = 1,
    exportSchema = false
)
abstract class BuildingsDatabase : BaseRoomDatabase() {

    abstract fun buildingsDao(): BuildingDao

    companion object {
        /**
         * Volatile so that a database published by one thread is fully visible to another that
         * reads it without taking the lock.
         */
        @Volatile
        private var INSTANCE: BuildingsDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check stops two threads from building it twice.
         */
        fun getInstance(context: Context): BuildingsDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context is passed so the cached singleton never holds an
                // activity or service context beyond its lifetime.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BuildingsDatabase::class.java,
                    "BuildingsDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
