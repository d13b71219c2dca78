/*
 * Router binding for the spotlight component.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.router.SpotlightRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class SpotlightModule {

    /**
     * The scope applies to the contract type, so a direct request for SpotlightRouter gets an
     * instance of its own.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: SpotlightRouter): SpotlightContract.Router
}
