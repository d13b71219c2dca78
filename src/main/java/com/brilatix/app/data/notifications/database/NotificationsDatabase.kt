/*
 * Declares the Room database that keeps notifications and their attachables in two tables and
 * shares one instance per process. getInstance builds it on first call and returns the cached
 * object afterwards, and callers reach the tables through notificationsDao().
 */
package com.brilatix.app.data.notifications.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.database.entities.AttachableDb
import com.brilatix.app.data.notifications.database.entities.NotificationDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        NotificationDb::class,
        AttachableDb::class
    ],
    version = 3,
    exportSchema = false
)
abstract class NotificationsDatabase : BaseRoomDatabase() {

    abstract fun notificationsDao() : NotificationDao

    companion object {
        @Volatile
        private var INSTANCE: NotificationsDatabase? = null

        fun getInstance(context: Context): NotificationsDatabase {
            // Double-checked locking: the volatile read skips the lock once the database exists,
            // and the second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: create(context).also { INSTANCE = it }
            }
        }

        /**
         * The application context keeps the database from holding an Activity, and
         * fallbackToDestructiveMigration means a version change with no migration drops and
         * recreates the tables, losing cached notifications.
         */
        private fun create(context: Context): NotificationsDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                NotificationsDatabase::class.java,
                "NotificationsDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
