/*
 * Gives the code-entry component its router under the contract type.
 */
package com.brilatix.modules.signup.entercode.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class EnterCodeModule {

    /**
     * Dagger constructs EnterCodeRouter itself, so the class needs an injectable constructor; no
     * instance of this module is ever made.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: EnterCodeRouter): EnterCodeContract.Router
}
