/*
 * Dependent components get the SsoRepository binding through this accessor.
 */
package com.brilatix.app.data.sso.di

import com.brilatix.services.SsoRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface SsoInjectionsProvider {
    fun ssoRepository(): SsoRepository
}
