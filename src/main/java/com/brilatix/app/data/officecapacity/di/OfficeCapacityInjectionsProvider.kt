/*
 * Lets dependent components fetch OfficeCapacityRepository; OfficeCapacityModule binds it to
 * OfficeCapacityRepositoryImpl as a singleton.
 */
package com.brilatix.app.data.officecapacity.di

import com.brilatix.services.OfficeCapacityRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface OfficeCapacityInjectionsProvider {
    fun officeCapacityRepository(): OfficeCapacityRepository
}
