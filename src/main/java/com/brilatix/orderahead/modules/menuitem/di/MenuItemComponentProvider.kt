/*
 * Hands the fragment a new MenuItemComponent bound to that fragment, hiding how the app's
 * component builds it.
 */
package com.brilatix.orderahead.modules.menuitem.di

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MenuItemComponentProvider {
    fun provideMenuItemComponent(fragment: MenuItemFragment): MenuItemComponent
}
