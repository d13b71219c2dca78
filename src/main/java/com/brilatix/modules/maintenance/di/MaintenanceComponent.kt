/*
 * Dagger component for the maintenance fragment, created by the factory from the app component and
 * the fragment instance. MaintenanceModule adds the router, and inject fills the fragment's
 * fields.
 */
package com.brilatix.modules.maintenance.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MaintenanceModule::class]
)
interface MaintenanceComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: MaintenanceFragment): MaintenanceComponent
    }

    fun inject(fragment: MaintenanceFragment)
}
