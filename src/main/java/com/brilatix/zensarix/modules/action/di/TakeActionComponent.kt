/*
 * Because create takes the fragment as a bound instance, TakeActionRouter can receive it through
 * its constructor. Everything inject supplies then refers to that same fragment.
 */
package com.brilatix.zensarix.modules.action.di

import com.brilatix.zensarix.modules.action.view.TakeActionFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [TakeActionModule::class])
interface TakeActionComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: TakeActionFragment): TakeActionComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: TakeActionFragment)
}
