/*
 * Dagger component for the e-mail sign-in step: the factory binds the e-mail fragment for the
 * router, and inject fills the fragment's @Inject fields.
 */
package com.brilatix.modules.email.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.email.view.EmailFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [EmailModule::class]
)
interface EmailComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: EmailFragment): EmailComponent
    }

    fun inject(fragment: EmailFragment)
}
