/*
 * Builds the object graph of the add-address form for one fragment. The factory binds that
 * fragment instance, which the router's constructor takes.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.di

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [AddAddressDeliveryModule::class])
interface AddAddressDeliveryComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AddAddressDeliveryFragment)
}
