/*
 * Creates the route details graph from AppComponent and RouteInfoModule, with RouteInfoFragment
 * bound by the factory; being internal, it is visible only inside its own compile module.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [RouteInfoModule::class]
)
internal interface RouteInfoComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RouteInfoFragment): RouteInfoComponent
    }

    fun inject(fragment: RouteInfoFragment)
}
