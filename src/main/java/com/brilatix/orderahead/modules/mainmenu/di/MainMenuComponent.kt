/*
 * Builds the main menu's graph for one fragment. The factory binds the fragment, and inject fills
 * its fields from MainMenuModule.
 */
package com.brilatix.orderahead.modules.mainmenu.di

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [MainMenuModule::class])
interface MainMenuComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a separate component tied to the fragment passed in.
         */
        fun create(@BindsInstance fragment: MainMenuFragment): MainMenuComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: MainMenuFragment)
}
