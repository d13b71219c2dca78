/*
 * Holds only the router binding of the micro-frontend screen's component.
 */
package com.brilatix.modules.microfrontend.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class MicroFrontendModule {

    /**
     * Its FragmentScope must equal the component's scope, which Dagger checks when the code is
     * compiled.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: MicroFrontendRouter): MicroFrontendContract.Router
}
