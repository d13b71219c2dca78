/*
 * Dagger subcomponent whose factory binds the fragment instance, letting the router's constructor
 * receive it; inject then fills the fragment's injected fields.
 */
package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [RequestAccessModule::class])
interface RequestAccessComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: RequestAccessFragment): RequestAccessComponent
    }

    fun inject(fragment: RequestAccessFragment)
}
