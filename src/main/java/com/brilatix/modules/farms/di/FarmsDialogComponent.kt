/*
 * Dagger component for the farm picker dialog: the factory binds the dialog fragment for the
 * router, and inject fills the dialog's @Inject fields from this graph and the app component.
 */
package com.brilatix.modules.farms.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.farms.view.FarmsDialogFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FarmsDialogModule::class]
)
interface FarmsDialogComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: FarmsDialogFragment): FarmsDialogComponent
    }

    fun inject(fragment: FarmsDialogFragment)
}
