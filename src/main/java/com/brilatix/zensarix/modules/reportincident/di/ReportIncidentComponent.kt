/*
 * Dagger subcomponent for ReportIncidentFragment. Because create binds the fragment,
 * ReportIncidentRouter's constructor can take it, and inject fills the fragment's fields from
 * ReportIncidentModule's bindings.
 */
package com.brilatix.zensarix.modules.reportincident.di

import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [ReportIncidentModule::class])
interface ReportIncidentComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ReportIncidentFragment): ReportIncidentComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ReportIncidentFragment)
}
