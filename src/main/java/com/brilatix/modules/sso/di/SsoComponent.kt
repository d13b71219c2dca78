/*
 * Dagger component for the SSO sign-in fragment, fragment-scoped, with the app component as its
 * only dependency and no modules.
 */
package com.brilatix.modules.sso.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.sso.view.SsoSignInFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface SsoComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound by its type.
         */
        fun create(hqoComponent: AppComponent, @BindsInstance fragment: SsoSignInFragment): SsoComponent
    }

    fun inject(fragment: SsoSignInFragment)
}
