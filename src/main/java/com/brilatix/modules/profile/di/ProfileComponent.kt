/*
 * Creates the profile screen's fragment-scoped graph from AppComponent and ProfileModule; the
 * factory binds ProfileFragment as an instance, and inject then fills that fragment's @Inject
 * fields.
 */
package com.brilatix.modules.profile.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.profile.view.ProfileFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ProfileModule::class]
)
interface ProfileComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ProfileFragment): ProfileComponent
    }

    fun inject(fragment: ProfileFragment)
}
