/*
 * Dagger component for the building-selection step of sign-up, in fragment scope, depending on the
 * app component and including the module that binds the router.
 */
package com.brilatix.modules.signup.building.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SelectBuildingModule::class]
)
interface SelectBuildingComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: SelectBuildingFragment): SelectBuildingComponent
    }

    fun inject(fragment: SelectBuildingFragment)
}
