/*
 * Dagger wiring for storage. The companion supplies the singleton database and its DAO from a
 * Context. The repository implementation is bound as the RKStorageRepository interface.
 */
package com.brilatix.app.data.rkstorage.di

import android.content.Context
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl
import com.brilatix.services.RKStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class RKStorageModule {

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideDataBase(context: Context): RKStorageDatabase =
            RKStorageDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: RKStorageDatabase): RKStorageDao = dataBase.rKStorageDao()
    }

    @Binds
    @Singleton
    abstract fun bindRepository(repository: RKStorageRepositoryImpl): RKStorageRepository
}
