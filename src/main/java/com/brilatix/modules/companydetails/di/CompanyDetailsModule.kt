/*
 * Gives the company details component its router binding.
 */
package com.brilatix.modules.companydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class CompanyDetailsModule {

    /**
     * Scoped to the component, so every request for the router within one component gets the same
     * instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: CompanyDetailsRouter): CompanyDetailsContract.Router
}
