/*
 * A fragment gets its component here by passing itself in, so the factory can bind it before
 * inject runs.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.di

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface AddAddressDeliveryComponentProvider {
    fun provideAddAddressDeliveryComponent(fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent
}
