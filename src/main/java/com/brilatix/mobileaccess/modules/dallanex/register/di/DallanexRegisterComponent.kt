/*
 * Builds the DallanexRegister screen's Dagger subcomponent. The factory binds one
 * DallanexRegisterFragment, and inject fills that same fragment's fields from
 * DallanexRegisterModule and the parent graph.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [DallanexRegisterModule::class])
interface DallanexRegisterComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call yields a new subcomponent, so every fragment instance gets its own bindings.
         */
        fun create(@BindsInstance fragment: DallanexRegisterFragment): DallanexRegisterComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: DallanexRegisterFragment)
}
