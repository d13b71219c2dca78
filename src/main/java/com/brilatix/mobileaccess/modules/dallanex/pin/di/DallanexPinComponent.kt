/*
 * Builds the DallanexPin screen's Dagger subcomponent. The factory binds one DallanexPinFragment
 * so that DallanexPinModule's bindings can use it, and inject fills that fragment's fields.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [DallanexPinModule::class])
interface DallanexPinComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call yields a new subcomponent, so every fragment instance gets its own graph.
         */
        fun create(@BindsInstance fragment: DallanexPinFragment): DallanexPinComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: DallanexPinFragment)
}
