/*
 * Declares the one method a MobileAccessParentFragment calls to get its own subcomponent, passing
 * itself in to be bound.
 */
package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MobileAccessParentComponentProvider {
    fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent
}
