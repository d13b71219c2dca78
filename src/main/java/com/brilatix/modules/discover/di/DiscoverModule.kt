/*
 * Gives the discover component its router binding.
 */
package com.brilatix.modules.discover.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.router.DiscoverRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class DiscoverModule {

    /**
     * Scoped, so one router instance lives as long as the component.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: DiscoverRouter): DiscoverContract.Router
}
