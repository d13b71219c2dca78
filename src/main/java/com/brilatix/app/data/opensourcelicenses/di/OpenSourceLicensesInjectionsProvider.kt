/*
 * Lets dependent components fetch OpenSourceLicensesRepository, which OpenSourceLicensesModule
 * binds to OpenSourceLicensesRepositoryImpl as a singleton.
 */
package com.brilatix.app.data.opensourcelicenses.di

import com.brilatix.services.OpenSourceLicensesRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface OpenSourceLicensesInjectionsProvider {
    fun openSourceLicensesRepository(): OpenSourceLicensesRepository
}
