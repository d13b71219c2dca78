/*
 * Adds the router binding to the routes component.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.router.RoutesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
internal abstract class RoutesModule {

    /**
     * The scope covers the contract type only, so asking Dagger for RoutesRouter by its class
     * would build a separate, unscoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: RoutesRouter): RoutesContract.Router
}
