/*
 * Builds the address-choice screen's graph for one fragment. The factory binds the fragment that
 * DeliveryDetailsRouter's constructor takes.
 */
package com.brilatix.orderahead.modules.deliverydetails.di

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [DeliveryDetailsModule::class])
interface DeliveryDetailsComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: DeliveryDetailsFragment): DeliveryDetailsComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: DeliveryDetailsFragment)
}
