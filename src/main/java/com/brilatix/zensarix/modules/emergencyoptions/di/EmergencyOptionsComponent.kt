/*
 * Dagger subcomponent for EmergencyOptionsFragment. EmergencyOptionsModule binds only the
 * presenter, so this graph offers EmergencyOptionsContract.Presenter plus the fragment instance
 * passed to create.
 */
package com.brilatix.zensarix.modules.emergencyoptions.di

import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [EmergencyOptionsModule::class])
interface EmergencyOptionsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: EmergencyOptionsFragment): EmergencyOptionsComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: EmergencyOptionsFragment)
}
