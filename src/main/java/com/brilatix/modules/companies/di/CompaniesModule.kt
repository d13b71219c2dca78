/*
 * Gives the companies screen's component its router binding.
 */
package com.brilatix.modules.companies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.router.CompaniesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CompaniesModule {

    /**
     * FragmentScope makes Dagger reuse one router for the component's lifetime.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CompaniesRouter): CompaniesContract.Router
}
