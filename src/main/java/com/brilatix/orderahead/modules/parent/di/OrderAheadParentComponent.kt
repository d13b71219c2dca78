/*
 * Dagger subcomponent for the parent screen, created with the fragment bound so
 * OrderAheadParentModule's bindings can resolve.
 */
package com.brilatix.orderahead.modules.parent.di

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [OrderAheadParentModule::class])
interface OrderAheadParentComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound fragment is what OrderAheadParentRouter's constructor receives.
         */
        fun create(@BindsInstance fragment: OrderAheadParentFragment): OrderAheadParentComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: OrderAheadParentFragment)
}
