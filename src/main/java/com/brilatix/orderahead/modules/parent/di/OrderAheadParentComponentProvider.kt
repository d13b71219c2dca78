/*
 * Hands the parent fragment a new subcomponent bound to that fragment, without exposing the app's
 * component.
 */
package com.brilatix.orderahead.modules.parent.di

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface OrderAheadParentComponentProvider {
    fun provideOrderAheadParentComponent(fragment: OrderAheadParentFragment): OrderAheadParentComponent
}
