/*
 * Dagger component for the splash fragment, fragment-scoped, depending on the app component and
 * including the module that binds the splash router.
 */
package com.brilatix.modules.splash.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.splash.view.SplashFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SplashModule::class]
)
interface SplashComponent {

    @Component.Factory
    interface Factory {
        /**
         * Binds the fragment by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: SplashFragment): SplashComponent
    }

    fun inject(fragment: SplashFragment)
}
