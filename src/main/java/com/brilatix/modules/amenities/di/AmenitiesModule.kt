/*
 * Dagger module of the amenities screen. Dagger builds AmenitiesRouter through its @Inject
 * constructor, which takes the fragment that the component has bound.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.router.AmenitiesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class AmenitiesModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: AmenitiesRouter): AmenitiesContract.Router
}
