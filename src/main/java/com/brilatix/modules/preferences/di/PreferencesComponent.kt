/*
 * Creates the preferences screen's fragment-scoped graph from AppComponent alone; the factory
 * binds PreferencesFragment, which PreferencesRouter's @Inject constructor takes, and inject fills
 * the fragment's fields.
 */
package com.brilatix.modules.preferences.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.preferences.view.PreferencesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface PreferencesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PreferencesFragment): PreferencesComponent
    }

    fun inject(fragment: PreferencesFragment)
}
