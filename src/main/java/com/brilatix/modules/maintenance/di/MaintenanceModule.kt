/*
 * Holds only the maintenance screen's router binding.
 */
package com.brilatix.modules.maintenance.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.router.MaintenanceRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class MaintenanceModule {

    /**
     * Its scope must equal the component's FragmentScope, or Dagger rejects the binding at compile
     * time.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: MaintenanceRouter): MaintenanceContract.Router
}
