/*
 * Lets the graph answer requests for the delivery contract's Presenter and Router with
 * DeliveryPresenter and DeliveryRouter.
 */
package com.brilatix.orderahead.modules.delivery.di

import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class DeliveryModule {
    @Binds
    abstract fun bindPresenter(presenter: DeliveryPresenter): DeliveryContract.Presenter

    @Binds
    abstract fun bindRouter(router: DeliveryRouter): DeliveryContract.Router
}
