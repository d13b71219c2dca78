/*
 * Router binding for the congratulations component.
 */
package com.brilatix.modules.signup.congrats.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.router.CongratsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CongratsModule {

    /**
     * The scope caches the router under the contract type, so a request for CongratsRouter by its
     * class would not share it.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CongratsRouter): CongratsContract.Router
}
