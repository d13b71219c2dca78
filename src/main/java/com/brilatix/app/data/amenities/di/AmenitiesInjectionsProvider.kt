/*
 * Hands dependent components the amenities repository, typed as the interface rather than its
 * implementation.
 */
package com.brilatix.app.data.amenities.di

import com.brilatix.services.AmenitiesRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface AmenitiesInjectionsProvider {
    fun amenitiesRepository(): AmenitiesRepository
}
