/*
 * Room database that holds the amenity cache, with one process-wide instance reached through
 * getInstance. Callers take the DAO from that instance, and all reads and writes go through it.
 */
package com.brilatix.app.data.amenities.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Cached amenity categories with their amenities. Bumping the version without a migration wipes
 * the cache, since the builder falls back to destructive migration.
 */
@Database(
    entities = [
        AmenityCategoryDb::class,
        AmenityDb::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AmenitiesDatabase : BaseRoomDatabase() {

    /**
     * Room supplies the body. The _Impl class builds the DAO once and returns the same object
     * afterwards.
     */
    abstract fun amenityDao(): AmenityDao

    companion object {
        @Volatile
        private var INSTANCE: AmenitiesDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check stops two threads from building it twice.
         */
        fun getInstance(context: Context): AmenitiesDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context is used so the long-lived singleton never keeps an
                // Activity alive. The name is the database file name, so changing it leaves the
                // old file behind and starts from an empty cache.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AmenitiesDatabase::class.java,
                    "AmenitiesDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
