/*
 * Defines the Room database for the signed-in user's records and hands out one instance for the
 * whole process. getInstance builds it lazily on the application context, and callers reach the
 * four tables only through userInfoDao.
 */
package com.brilatix.app.data.userinfo.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * The signed-in user with its roles, permissions and account. Bumping the version without a
 * migration wipes it, since the builder falls back to destructive migration.
 */
@Database(
    entities = [
        UserInfoDb::class,
        UserInfoRoleDb::class,
        UserInfoRolePermissionDb::class,
        UserInfoAccountDb::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room provides the concrete subclass, UserInfoDatabase_Impl, which Room.databaseBuilder
 * instantiates.
 */
abstract class UserInfoDatabase : BaseRoomDatabase() {

    /**
     * Backed by UserInfoDatabase_Impl.userInfoDao, which creates the DAO once per database and
     * then reuses it.
     */
    abstract fun userInfoDao(): UserInfoDao

    companion object {
        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check stops two threads from building it twice.
         */
        fun getInstance(context: Context): UserInfoDatabase =
            INSTANCE ?: synchronized(this) {
                // Using applicationContext stops the singleton from holding on to an Activity
                // passed in. The file name is fixed, so every build opens the same database file.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserInfoDatabase::class.java,
                    "UserInfoDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
