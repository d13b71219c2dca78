/*
 * A single accessor that dependent components call to obtain the ThemeRepository binding.
 */
package com.brilatix.app.data.theme.di

import com.brilatix.services.ThemeRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface ThemeInjectionsProvider {
    fun themeRepository(): ThemeRepository
}
