/*
 * The parent fragment calls this with itself to get its subcomponent, depending on this interface
 * instead of on the application class.
 */
package com.brilatix.zensarix.modules.parent.di

import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface ZensarixParentComponentProvider {
    fun provideZensarixParentComponent(fragment: ZensarixParentFragment): ZensarixParentComponent
}
