/*
 * Dagger module of the amenity details screen. Being internal, it is visible only within its
 * Kotlin module, and its single @Binds method hands out AmenityDetailsRouter under the contract
 * type.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
internal abstract class AmenityDetailsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: AmenityDetailsRouter): AmenityDetailsContract.Router
}
