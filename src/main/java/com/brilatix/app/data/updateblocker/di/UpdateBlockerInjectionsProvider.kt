/*
 * A component that implements this must supply an UpdateBlockerRepository to the components that
 * depend on it.
 */
package com.brilatix.app.data.updateblocker.di

import com.brilatix.services.UpdateBlockerRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface UpdateBlockerInjectionsProvider {
    fun updateBlockerRepository(): UpdateBlockerRepository
}
