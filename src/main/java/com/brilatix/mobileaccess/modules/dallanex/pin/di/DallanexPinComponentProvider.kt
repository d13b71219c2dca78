/*
 * Declares the one method a DallanexPinFragment calls to get its own subcomponent, passing itself
 * in to be bound.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface DallanexPinComponentProvider {
    fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent
}
