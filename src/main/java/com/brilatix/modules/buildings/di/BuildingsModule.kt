/*
 * Dagger module of the buildings screen. Its @Binds method hands out BuildingsRouter wherever the
 * contract's Router type is asked for.
 */
package com.brilatix.modules.buildings.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.router.BuildingsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class BuildingsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: BuildingsRouter): BuildingsContract.Router
}
