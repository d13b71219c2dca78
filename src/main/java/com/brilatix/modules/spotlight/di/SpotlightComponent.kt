/*
 * Dagger component for the spotlight tab, fragment-scoped, built on the app component with the
 * module that binds its router.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.view.SpotlightFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SpotlightModule::class]
)
interface SpotlightComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound so that SpotlightRouter's constructor can receive it.
         */
        fun create(appComponent: AppComponent, @BindsInstance fragment: SpotlightFragment): SpotlightComponent
    }

    fun inject(fragment: SpotlightFragment)
}
