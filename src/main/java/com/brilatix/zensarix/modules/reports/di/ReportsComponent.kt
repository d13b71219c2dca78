/*
 * Dagger subcomponent for ReportsFragment. The fragment given to create is what ReportsRouter
 * receives, and inject fills the fragment from ReportsModule's bindings.
 */
package com.brilatix.zensarix.modules.reports.di

import com.brilatix.zensarix.modules.reports.view.ReportsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [ReportsModule::class])
interface ReportsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ReportsFragment): ReportsComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ReportsFragment)
}
