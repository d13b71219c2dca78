/*
 * Dagger component built once per language picker fragment. Its factory takes the app component
 * and the fragment itself, the module adds the router, and inject fills the fragment's fields.
 */
package com.brilatix.modules.languagepicker.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [LanguagesModule::class]
)
interface LanguagesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: LanguagesFragment): LanguagesComponent
    }

    fun inject(fragment: LanguagesFragment)
}
