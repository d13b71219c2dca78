/*
 * Dagger component for the create-account step of sign-up, scoped to the fragment and built on the
 * app component's exposed bindings.
 */
package com.brilatix.modules.signup.account.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CreateAccountModule::class]
)
interface CreateAccountComponent {

    @Component.Factory
    interface Factory {
        /**
         * Binds the fragment by its type within this component's graph.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: CreateAccountFragment): CreateAccountComponent
    }

    fun inject(fragment: CreateAccountFragment)
}
