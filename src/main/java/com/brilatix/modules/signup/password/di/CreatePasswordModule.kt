/*
 * Router binding for the create-password component.
 */
package com.brilatix.modules.signup.password.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.router.CreatePasswordRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CreatePasswordModule {

    /**
     * The scope sits on the binding, so the shared instance is the one requested as the contract
     * router, not as CreatePasswordRouter.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CreatePasswordRouter): CreatePasswordContract.Router
}
