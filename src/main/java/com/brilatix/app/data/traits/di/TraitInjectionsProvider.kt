/*
 * A component that implements this must hand out a TraitsRepository, which TraitsModule binds to
 * TraitsRepositoryImpl.
 */
package com.brilatix.app.data.traits.di

import com.brilatix.services.TraitsRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface TraitInjectionsProvider {
    fun traitsRepository(): TraitsRepository
}
