/*
 * Declares the web identity repository accessor that dependent components call on this graph.
 */
package com.brilatix.app.data.webidentity.di

import com.brilatix.services.WebIdentityRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface WebIdentityInjectionsProvider {
    fun webIdentityRepository(): WebIdentityRepository
}
