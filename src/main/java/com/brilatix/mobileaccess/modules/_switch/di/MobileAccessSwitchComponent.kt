/*
 * Dagger subcomponent for one MobileAccessSwitchFragment; binding the instance lets its module's
 * classes inject that fragment.
 */
package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [MobileAccessSwitchModule::class])
interface MobileAccessSwitchComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a new component, tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: MobileAccessSwitchFragment)
}
