/*
 * Dagger component for the routes list, in fragment scope, drawing shared bindings from the app
 * component and including the module that binds the router.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [RoutesModule::class]
)
internal interface RoutesComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound by its type, and inject fills its fields.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: RoutesFragment): RoutesComponent
    }

    fun inject(fragment: RoutesFragment)
}
