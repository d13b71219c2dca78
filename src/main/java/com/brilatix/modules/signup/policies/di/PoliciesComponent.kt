/*
 * Dagger component for the sign-up policies screen, fragment-scoped, reading shared bindings from
 * the app component.
 */
package com.brilatix.modules.signup.policies.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PoliciesModule::class]
)
interface PoliciesComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment becomes available to injection by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: PoliciesFragment): PoliciesComponent
    }

    fun inject(fragment: PoliciesFragment)
}
