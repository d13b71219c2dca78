/*
 * Builds the MobileAccessParent screen's Dagger subcomponent. The factory binds one
 * MobileAccessParentFragment, and inject fills that same fragment's fields from
 * MobileAccessParentModule and the parent graph.
 */
package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [MobileAccessParentModule::class])
interface MobileAccessParentComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call yields a new subcomponent, so every fragment instance gets its own bindings.
         */
        fun create(@BindsInstance fragment: MobileAccessParentFragment): MobileAccessParentComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: MobileAccessParentFragment)
}
