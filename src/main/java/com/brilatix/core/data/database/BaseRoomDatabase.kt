/*
 * Provides a shared Room database base class whose companion builds any subclass by its reified
 * type under a given file name.
 */
package com.brilatix.core.data.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BaseRoomDatabase : RoomDatabase() {

    companion object {
        /**
         * Uses the application context so a passed Activity is not held, and on a schema version
         * change without a migration the tables are dropped and recreated, losing stored data.
         */
        inline fun <reified DBType : RoomDatabase> buildDatabase(context: Context, databaseName: String): DBType = Room
                .databaseBuilder(context.applicationContext, DBType::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .build()
    }
}
