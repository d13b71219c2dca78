/*
 * Dagger component for the companies list screen. It is created per fragment from the app
 * component with the fragment bound so the router can receive it, and inject fills the fragment's
 * fields.
 */
package com.brilatix.modules.companies.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companies.view.CompaniesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CompaniesModule::class]
)
interface CompaniesComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CompaniesFragment): CompaniesComponent
    }

    fun inject(fragment: CompaniesFragment)
}
