/*
 * Creates the request form's fragment-scoped graph from AppComponent alone; with no modules, other
 * bindings come from @Inject constructors and the fragment bound by the factory.
 */
package com.brilatix.modules.officecapacitynative.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface OfficeCapacityCreateComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: OfficeCapacityCreateFragment): OfficeCapacityCreateComponent
    }

    fun inject(fragment: OfficeCapacityCreateFragment)
}
