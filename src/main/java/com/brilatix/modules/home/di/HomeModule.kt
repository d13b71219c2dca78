/*
 * Dagger module of the home tab: its one binding supplies HomeRouter wherever HomeContract.Router
 * is requested, as in HomePresenter's constructor.
 */
package com.brilatix.modules.home.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.router.HomeRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class HomeModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: HomeRouter): HomeContract.Router
}
