/*
 * Dagger component for the micro-frontend fragment. Its factory takes the app component and the
 * fragment instance, MicroFrontendModule supplies the router, and inject fills the fragment's
 * fields.
 */
package com.brilatix.modules.microfrontend.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MicroFrontendModule::class]
)
interface MicroFrontendComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: MicroFrontendFragment): MicroFrontendComponent
    }

    fun inject(fragment: MicroFrontendFragment)
}
