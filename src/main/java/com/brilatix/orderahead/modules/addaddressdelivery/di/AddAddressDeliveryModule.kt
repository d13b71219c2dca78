/*
 * Lets the graph answer requests for the contract's Presenter and Router. The router is built
 * through its @Inject constructor from the fragment that the component factory binds.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.di

import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter
import dagger.Binds
import dagger.Module

/**
 * Maps the contract interfaces to their concrete classes.
 */
@Module
abstract class AddAddressDeliveryModule {
    /**
     * Requests for the contract Presenter get AddAddressDeliveryPresenter.
     */
    @Binds
    abstract fun bindPresenter(presenter: AddAddressDeliveryPresenter): AddAddressDeliveryContract.Presenter

    /**
     * Requests for the contract Router get AddAddressDeliveryRouter.
     */
    @Binds
    abstract fun bindRouter(router: AddAddressDeliveryRouter): AddAddressDeliveryContract.Router
}
