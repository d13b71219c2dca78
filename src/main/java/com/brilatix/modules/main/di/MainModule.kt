/*
 * Holds only the router binding for the main fragment's component.
 */
package com.brilatix.modules.main.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.router.MainRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class MainModule {

    /**
     * The scope must equal the component's FragmentScope, or Dagger fails the build.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: MainRouter): MainContract.Router
}
