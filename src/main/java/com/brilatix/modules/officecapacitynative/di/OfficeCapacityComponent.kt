/*
 * Creates the office-capacity screen's fragment-scoped graph from AppComponent alone; lacking
 * modules, it relies on @Inject constructors and the fragment bound by the factory.
 */
package com.brilatix.modules.officecapacitynative.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface OfficeCapacityComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: OfficeCapacityFragment): OfficeCapacityComponent
    }

    fun inject(fragment: OfficeCapacityFragment)
}
