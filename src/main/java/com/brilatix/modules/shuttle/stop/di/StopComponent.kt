/*
 * Dagger component for the stop screen, in fragment scope, with the app component as its
 * dependency and no modules.
 */
package com.brilatix.modules.shuttle.stop.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.stop.view.StopFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface StopComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment instance is bound by its type.
         */
        fun create(appComponent: AppComponent, @BindsInstance router: StopFragment): StopComponent
    }

    fun inject(fragment: StopFragment)
}
