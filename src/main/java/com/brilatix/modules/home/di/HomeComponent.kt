/*
 * Dagger component for the home tab, built per fragment over the app component; the fragment is
 * bound as an instance, and inject() fills its fields.
 */
package com.brilatix.modules.home.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.home.view.HomeFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [HomeModule::class]
)
interface HomeComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: HomeFragment): HomeComponent
    }

    fun inject(fragment: HomeFragment)
}
