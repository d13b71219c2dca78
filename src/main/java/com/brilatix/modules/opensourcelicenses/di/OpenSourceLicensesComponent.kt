/*
 * Creates the licences screen's fragment-scoped graph from AppComponent and
 * OpenSourceLicensesModule; the factory needs both the app component and the fragment, which is
 * then bound as an instance for inject.
 */
package com.brilatix.modules.opensourcelicenses.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [OpenSourceLicensesModule::class]
)
interface OpenSourceLicensesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: OpenSourceLicensesFragment): OpenSourceLicensesComponent
    }

    fun inject(fragment: OpenSourceLicensesFragment)
}
