/*
 * Dagger component for the sign-up code-entry screen, fragment-scoped, with the app component as
 * its dependency and the router module included.
 */
package com.brilatix.modules.signup.entercode.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [EnterCodeModule::class]
)
interface EnterCodeComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: EnterCodeFragment): EnterCodeComponent
    }

    /**
     * Must run before the fragment reads any injected field.
     */
    fun inject(fragment: EnterCodeFragment)
}
