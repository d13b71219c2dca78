/*
 * A fragment gets its component here by passing itself in.
 */
package com.brilatix.orderahead.modules.delivery.di

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface DeliveryComponentProvider {
    fun provideDeliveryComponent(fragment: DeliveryFragment): DeliveryComponent
}
