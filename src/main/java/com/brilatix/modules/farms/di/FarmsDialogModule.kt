/*
 * Gives the farm picker's component its router binding.
 */
package com.brilatix.modules.farms.di

import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.router.FarmsDialogRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 */
@Module
abstract class FarmsDialogModule {

    /**
     * Unlike the other screens' routers, this one is unscoped, so each injection builds a new
     * router.
     */
    @Binds
    abstract fun bindRouter(routerImpl: FarmsDialogRouter): FarmsDialogContract.Router
}
