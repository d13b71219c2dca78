/*
 * Dagger subcomponent for the pick-up tab, created with the fragment bound so PickUpRouter can
 * receive it.
 */
package com.brilatix.orderahead.modules.pickup.di

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [PickUpModule::class])
interface PickUpComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * One component per fragment instance, built through PickUpComponentProvider.
         */
        fun create(@BindsInstance fragment: PickUpFragment): PickUpComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: PickUpFragment)
}
