/*
 * Declares the Room database that holds home-screen categories and items, posts, events, offers,
 * attachables and claimers, and hands out one DAO per area through abstract accessors that Room
 * implements. One process-wide instance is built lazily by getInstance and reused, so callers take
 * their DAOs from it.
 */
package com.brilatix.app.data.homecontent.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Only the classes listed here become tables of this database; the schema version is 1 and no
 * schema file is exported.
 */
@Database(
    entities = [
        CategoryDataDb::class,
        CategoryInfoDb::class,
        PromotedCategoryInfoDb::class,
        PostsDb::class,
        EventPostDb::class,
        OfferDb::class,
        AttachableDb::class,
        ClaimerDb::class
    ],
    version = 1,
    exportSchema = false
)
abstract class HomeScreenContentDatabase : BaseRoomDatabase() {

    abstract fun homeContentDao(): HomeScreenContentDao

    abstract fun promotedArticlesDao(): PromotedArticlesDao

    abstract fun postsDao(): PostsDao

    abstract fun offersDao(): OffersDao

    abstract fun eventsDao(): EventsDao

    companion object {
        /**
         * Volatile makes a write of INSTANCE by one thread visible to the unlocked first read in
         * other threads.
         */
        @Volatile
        private var INSTANCE: HomeScreenContentDatabase? = null

        // Double-checked locking so only one database instance is ever built
        fun getInstance(context: Context): HomeScreenContentDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited. The application context keeps no activity alive, the file
                // is named after the class, and a version change drops and recreates the tables
                // instead of migrating them, losing cached rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HomeScreenContentDatabase::class.java,
                    HomeScreenContentDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
