/*
 * Adds the router binding to the policies component.
 */
package com.brilatix.modules.signup.policies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.router.PoliciesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class PoliciesModule {

    /**
     * PoliciesRouter must be constructible by Dagger, and the module itself is never instantiated,
     * since its only method is abstract.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: PoliciesRouter): PoliciesContract.Router
}
