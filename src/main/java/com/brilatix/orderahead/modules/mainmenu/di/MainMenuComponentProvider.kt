/*
 * A fragment gets its component here by passing itself in.
 */
package com.brilatix.orderahead.modules.mainmenu.di

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MainMenuComponentProvider {
    fun provideMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent
}
