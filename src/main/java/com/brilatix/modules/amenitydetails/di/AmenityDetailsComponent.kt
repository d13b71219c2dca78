/*
 * Dagger component of the amenity details screen. It is built per fragment from the app component
 * plus that fragment, bound as an instance, then injects the fragment; FragmentScope bindings last
 * as long as it does.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [AmenityDetailsModule::class]
)
interface AmenityDetailsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: AmenityDetailsFragment): AmenityDetailsComponent
    }

    fun inject(fragment: AmenityDetailsFragment)
}
