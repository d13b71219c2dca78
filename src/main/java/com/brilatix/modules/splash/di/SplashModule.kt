/*
 * Supplies the splash component's router under the contract type.
 */
package com.brilatix.modules.splash.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.modules.splash.router.SplashRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class SplashModule {

    /**
     * Dagger builds SplashRouter from the bound splash fragment, and the cached instance is the
     * contract-typed one.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: SplashRouter): SplashContract.Router
}
