/*
 * Creates the settings screen's fragment-scoped graph from AppComponent and SettingsModule; the
 * factory binds SettingsFragment as an instance, and inject then fills that fragment's @Inject
 * fields.
 */
package com.brilatix.modules.settings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.view.SettingsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SettingsModule::class]
)
interface SettingsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SettingsFragment): SettingsComponent
    }

    fun inject(fragment: SettingsFragment)
}
