/*
 * Answers requests for the contract's Presenter and Router. The router gets its fragment from the
 * component factory's binding.
 */
package com.brilatix.orderahead.modules.deliverydetails.di

import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class DeliveryDetailsModule {
    @Binds
    abstract fun bindPresenter(presenter: DeliveryDetailsPresenter): DeliveryDetailsContract.Presenter

    @Binds
    abstract fun bindRouter(router: DeliveryDetailsRouter): DeliveryDetailsContract.Router
}
