/*
 * Dagger subcomponent for the item screen whose factory binds the fragment instance, so
 * MenuItemRouter can take it in its constructor and MenuItemModule's bindings resolve.
 */
package com.brilatix.orderahead.modules.menuitem.di

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per fragment by the app component, with the fragment bound into the graph.
 */
@Subcomponent(modules = [MenuItemModule::class])
interface MenuItemComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: MenuItemFragment): MenuItemComponent
    }

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: MenuItemFragment)
}
