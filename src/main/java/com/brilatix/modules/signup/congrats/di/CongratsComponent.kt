/*
 * Dagger component for the sign-up congratulations screen, fragment-scoped, taking shared bindings
 * from the app component.
 */
package com.brilatix.modules.signup.congrats.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CongratsModule::class]
)
interface CongratsComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required, and the fragment becomes an injectable instance of its own
         * type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: CongratsFragment): CongratsComponent
    }

    fun inject(fragment: CongratsFragment)
}
