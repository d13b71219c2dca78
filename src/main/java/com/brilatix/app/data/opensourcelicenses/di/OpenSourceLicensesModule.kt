/*
 * Binds OpenSourceLicensesRepository to OpenSourceLicensesRepositoryImpl in singleton scope. The
 * implementation needs only a Context, which its factory supplies, so no @Provides method is
 * required.
 */
package com.brilatix.app.data.opensourcelicenses.di

import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl
import com.brilatix.services.OpenSourceLicensesRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class OpenSourceLicensesModule {

    /**
     * Callers asking for OpenSourceLicensesRepository receive the single OpenSourceLicensesRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: OpenSourceLicensesRepositoryImpl): OpenSourceLicensesRepository

}
