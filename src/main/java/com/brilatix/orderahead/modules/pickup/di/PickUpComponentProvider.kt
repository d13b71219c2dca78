/*
 * Hands the pick-up fragment a new subcomponent bound to that fragment.
 */
package com.brilatix.orderahead.modules.pickup.di

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface PickUpComponentProvider {
    fun providePickUpComponent(fragment: PickUpFragment): PickUpComponent
}
