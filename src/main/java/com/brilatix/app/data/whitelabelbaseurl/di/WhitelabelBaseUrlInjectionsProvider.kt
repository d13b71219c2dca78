/*
 * Declares the white-label base URL repository accessor that dependent components call on this
 * graph.
 */
package com.brilatix.app.data.whitelabelbaseurl.di

import com.brilatix.services.WhitelabelBaseUrlRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface WhitelabelBaseUrlInjectionsProvider {
    fun whitelabelBaseUrlRepository(): WhitelabelBaseUrlRepository
}
