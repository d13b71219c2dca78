/*
 * Dagger subcomponent for ZensarixParentFragment. Its graph holds the fragment passed to create
 * plus ZensarixParentModule's bindings, and inject fills that fragment's fields from them.
 */
package com.brilatix.zensarix.modules.parent.di

import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [ZensarixParentModule::class])
interface ZensarixParentComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ZensarixParentFragment): ZensarixParentComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ZensarixParentFragment)
}
