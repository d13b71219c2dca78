/*
 * A menu fragment gets its component here by passing itself.
 */
package com.brilatix.orderahead.modules.menu.di

import com.brilatix.orderahead.modules.menu.view.MenuFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MenuComponentProvider {
    fun provideMenuComponent(fragment: MenuFragment): MenuComponent
}
