/*
 * Declares one method that turns a CardFragment into a ready CardComponent, binding the fragment
 * passed in.
 */
package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.view.CardFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface MobileAccessCardComponentProvider {
    fun provideMobileAccessCardComponent(fragment: CardFragment): CardComponent
}
