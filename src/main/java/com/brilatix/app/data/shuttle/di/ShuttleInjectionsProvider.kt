/*
 * Dependent components obtain the ShuttleRepository binding through this single accessor.
 */
package com.brilatix.app.data.shuttle.di

import com.brilatix.services.ShuttleRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface ShuttleInjectionsProvider {
    fun shuttleRepository(): ShuttleRepository
}
