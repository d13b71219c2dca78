/*
 * Dagger component of the amenities screen. Its factory takes the app component and the fragment,
 * bound as an instance. inject then fills that fragment's fields, and FragmentScope bindings live
 * as long as this component.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.view.AmenitiesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [AmenitiesModule::class]
)
interface AmenitiesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: AmenitiesFragment): AmenitiesComponent
    }

    fun inject(fragment: AmenitiesFragment)
}
