/*
 * Lets a dependent component obtain the buildings repository from the graph that owns it.
 */
package com.brilatix.app.data.buildings.di

import com.brilatix.services.BuildingsPublicRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface BuildingsInjectionsProvider {
    fun buildingsPublicRepository(): BuildingsPublicRepository
}
