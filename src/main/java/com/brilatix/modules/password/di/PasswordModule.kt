/*
 * Holds the password component's only binding; @Binds merely aliases, so bindRouter is never
 * called and Dagger must build PasswordRouter on its own.
 */
package com.brilatix.modules.password.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.router.PasswordRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class PasswordModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: PasswordRouter): PasswordContract.Router
}
