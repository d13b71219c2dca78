/*
 * Declares the one method a DallanexRegisterFragment calls to get its own subcomponent, passing
 * itself in so the fragment can be bound.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

/**
 * Implemented by the application object; the fragment reaches it through its application context.
 */
interface DallanexRegisterComponentProvider {
    fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent
}
