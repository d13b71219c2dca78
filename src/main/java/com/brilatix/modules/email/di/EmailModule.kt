/*
 * Gives the e-mail screen's component its router binding.
 */
package com.brilatix.modules.email.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.router.EmailRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class EmailModule {

    /**
     * FragmentScope keeps one router for the component's lifetime.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: EmailRouter): EmailContract.Router
}
