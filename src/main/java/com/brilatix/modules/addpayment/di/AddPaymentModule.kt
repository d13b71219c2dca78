/*
 * Declares the one binding of the add-payment component; only the router is reached through an
 * interface here.
 */
package com.brilatix.modules.addpayment.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.router.AddPaymentRouter
import dagger.Binds
import dagger.Module

/**
 * Binds the screen's router to its contract type; the presenter takes the router by that type.
 * Scoped, so one router serves every presenter this component builds.
 */
@Module
abstract class AddPaymentModule {

    /**
     * The scope must match the component's FragmentScope, or Dagger rejects the graph.
     */
    @FragmentScope
    @Binds
    abstract fun bindRouter(routerImpl: AddPaymentRouter): AddPaymentContract.Router
}
