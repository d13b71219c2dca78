/*
 * A dependent component reads the PreferencesRepository binding through this one accessor.
 */
package com.brilatix.app.data.preferences.di

import com.brilatix.services.PreferencesRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface PreferencesInjectionsProvider {
    fun preferencesRepository(): PreferencesRepository
}
