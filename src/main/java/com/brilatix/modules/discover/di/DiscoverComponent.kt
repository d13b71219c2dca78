/*
 * Dagger component for the discover tab, created per fragment with the app component as its
 * dependency and the discover fragment bound for the router; inject fills that fragment's fields.
 */
package com.brilatix.modules.discover.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.discover.view.DiscoverFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DiscoverModule::class]
)
interface DiscoverComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: DiscoverFragment): DiscoverComponent
    }

    fun inject(fragment: DiscoverFragment)
}
