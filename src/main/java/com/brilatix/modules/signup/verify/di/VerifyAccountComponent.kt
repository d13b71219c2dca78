/*
 * Dagger component for the account-verification step of sign-up, fragment-scoped, built on the app
 * component with the router module included.
 */
package com.brilatix.modules.signup.verify.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [VerifyAccountModule::class]
)
interface VerifyAccountComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: VerifyAccountFragment): VerifyAccountComponent
    }

    /**
     * Call this before the fragment uses its injected fields.
     */
    fun inject(fragment: VerifyAccountFragment)
}
