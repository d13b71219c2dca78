/*
 * A fragment gets its component here, passing itself so the factory can bind it.
 */
package com.brilatix.orderahead.modules.deliverydetails.di

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface DeliveryDetailsComponentProvider {
    fun provideDeliveryDetailsComponent(fragment: DeliveryDetailsFragment): DeliveryDetailsComponent
}
