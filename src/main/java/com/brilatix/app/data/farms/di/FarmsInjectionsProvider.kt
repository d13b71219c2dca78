/*
 * Lets a dependent component reach the FarmsRepository of this graph through one accessor.
 */
package com.brilatix.app.data.farms.di

import com.brilatix.services.FarmsRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface FarmsInjectionsProvider {
    fun farmRepository(): FarmsRepository
}
