/*
 * Holds the payments component's only binding; @Binds merely aliases, so bindRouter is never
 * called and Dagger must build PaymentsRouter on its own.
 */
package com.brilatix.modules.payment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.router.PaymentsRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class PaymentsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: PaymentsRouter): PaymentsContract.Router
}
