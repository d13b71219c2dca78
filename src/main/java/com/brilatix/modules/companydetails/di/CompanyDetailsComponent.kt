/*
 * Dagger component for the company details screen. Its factory binds the details fragment, which
 * the router takes, and inject fills that fragment's @Inject fields from this graph and the app
 * component.
 */
package com.brilatix.modules.companydetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CompanyDetailsModule::class]
)
interface CompanyDetailsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CompanyDetailsFragment): CompanyDetailsComponent
    }

    fun inject(fragment: CompanyDetailsFragment)
}
