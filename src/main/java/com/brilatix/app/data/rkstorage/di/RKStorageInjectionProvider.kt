/*
 * Dependent components reach the RKStorageRepository binding through this accessor alone.
 */
package com.brilatix.app.data.rkstorage.di

import com.brilatix.services.RKStorageRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface RKStorageInjectionProvider {
    fun rKStorageRepository(): RKStorageRepository
}
