/*
 * Lets a dependent Dagger component obtain the CompaniesRepository bound as a singleton in
 * CompaniesModule.
 */
package com.brilatix.app.data.companies.di

import com.brilatix.services.CompaniesRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface CompaniesInjectionsProvider {
    fun companiesRepository(): CompaniesRepository
}
