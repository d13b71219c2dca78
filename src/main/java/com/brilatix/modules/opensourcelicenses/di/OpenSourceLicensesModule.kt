/*
 * Holds the licences component's only binding; @Binds merely aliases, so bindRouter is never
 * called and Dagger must build OpenSourceLicensesRouter on its own, such as by an @Inject
 * constructor.
 */
package com.brilatix.modules.opensourcelicenses.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class OpenSourceLicensesModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: OpenSourceLicensesRouter): OpenSourceLicensesContract.Router
}
