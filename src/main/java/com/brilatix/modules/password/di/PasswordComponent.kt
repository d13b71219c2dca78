/*
 * Creates the password screen's fragment-scoped graph from AppComponent and PasswordModule; the
 * factory binds PasswordFragment as an instance, and inject then fills that fragment's @Inject
 * fields.
 */
package com.brilatix.modules.password.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.password.view.PasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PasswordModule::class]
)
interface PasswordComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PasswordFragment): PasswordComponent
    }

    fun inject(fragment: PasswordFragment)
}
