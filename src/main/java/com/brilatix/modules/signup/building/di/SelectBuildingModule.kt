/*
 * Adds the router to the building-selection component under its contract type.
 */
package com.brilatix.modules.signup.building.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.router.SelectBuildingRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class SelectBuildingModule {

    /**
     * Abstract with no body: Dagger writes the binding and never creates an instance of this
     * module.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: SelectBuildingRouter): SelectBuildingContract.Router
}
