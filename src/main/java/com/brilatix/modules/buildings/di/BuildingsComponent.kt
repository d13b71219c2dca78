/*
 * Dagger component of the buildings screen. It is built from the app component and the fragment,
 * which is bound as an instance, and then injects that fragment; scoped bindings share its
 * lifetime.
 */
package com.brilatix.modules.buildings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.buildings.view.BuildingsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [BuildingsModule::class]
)
interface BuildingsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: BuildingsFragment): BuildingsComponent
    }

    fun inject(fragment: BuildingsFragment)
}
