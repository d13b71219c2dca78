/*
 * Creates the route screen's fragment-scoped graph from AppComponent and PathsModule; the factory
 * binds PathsFragment, which PathsRouter's @Inject constructor needs, and inject fills its fields.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PathsModule::class]
)
interface PathsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PathsFragment): PathsComponent
    }

    fun inject(fragment: PathsFragment)
}
