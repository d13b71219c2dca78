/*
 * Dagger component for the main fragment. The factory takes the app component and the fragment,
 * MainModule adds the router binding, and inject fills the fragment's fields.
 */
package com.brilatix.modules.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.view.MainFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MainModule::class]
)
interface MainComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: MainFragment): MainComponent
    }

    fun inject(fragment: MainFragment)
}
