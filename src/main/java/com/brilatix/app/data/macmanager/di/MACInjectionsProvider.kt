/*
 * Lets dependent components get the MACRepository held by the implementing component.
 */
package com.brilatix.app.data.macmanager.di

import com.brilatix.services.MACRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface MACInjectionsProvider {
    fun macRepository(): MACRepository
}
