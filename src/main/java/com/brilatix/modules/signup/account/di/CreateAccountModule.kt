/*
 * Router binding for the create-account component; CreateAccountRouter must be constructible by
 * Dagger for this to compile.
 */
package com.brilatix.modules.signup.account.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.router.CreateAccountRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CreateAccountModule {

    /**
     * Only requests for the contract type share the scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CreateAccountRouter): CreateAccountContract.Router
}
