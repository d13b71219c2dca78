/*
 * Router binding for the verification component.
 */
package com.brilatix.modules.signup.verify.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class VerifyAccountModule {

    /**
     * Sharing holds only for the contract type; asking for VerifyAccountRouter by its class builds
     * a fresh instance on each request.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: VerifyAccountRouter): VerifyAccountContract.Router
}
