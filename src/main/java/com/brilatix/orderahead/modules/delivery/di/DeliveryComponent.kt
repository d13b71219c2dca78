/*
 * Builds the delivery list's graph for one fragment. The factory binds the fragment, and inject
 * fills its fields from DeliveryModule.
 */
package com.brilatix.orderahead.modules.delivery.di

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [DeliveryModule::class])
interface DeliveryComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: DeliveryFragment): DeliveryComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: DeliveryFragment)
}
