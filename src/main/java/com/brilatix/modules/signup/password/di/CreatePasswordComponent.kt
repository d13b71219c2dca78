/*
 * Dagger component for the sign-up password screen, in fragment scope, built on the app component
 * and the module that binds the router.
 */
package com.brilatix.modules.signup.password.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CreatePasswordModule::class]
)
interface CreatePasswordComponent {

    @Component.Factory
    interface Factory {
        /**
         * Binds the given fragment under its own type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: CreatePasswordFragment): CreatePasswordComponent
    }

    fun inject(fragment: CreatePasswordFragment)
}
