/*
 * Dagger component for the filters screen, built per fragment; the bound fragment lets the router
 * reach its activity, and inject fills the fragment's @Inject fields.
 */
package com.brilatix.modules.filters.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.filters.view.FiltersFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FiltersModule::class]
)
interface FiltersComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: FiltersFragment): FiltersComponent
    }

    fun inject(fragment: FiltersFragment)
}
