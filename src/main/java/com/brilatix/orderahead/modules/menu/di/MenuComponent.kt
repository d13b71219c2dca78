/*
 * Builds a menu page's graph for one fragment. The factory binds the fragment, and inject fills
 * its fields.
 */
package com.brilatix.orderahead.modules.menu.di

import com.brilatix.orderahead.modules.menu.view.MenuFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [MenuModule::class])
interface MenuComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: MenuFragment): MenuComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: MenuFragment)
}
