/*
 * Dagger component for the new password screen, created per fragment over the app component; the
 * fragment is bound as an instance for the graph, and inject() fills its fields.
 */
package com.brilatix.modules.forgotpassword.password.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ResetPasswordModule::class]
)
interface ResetPasswordComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ResetPasswordFragment): ResetPasswordComponent
    }

    fun inject(fragment: ResetPasswordFragment)
}
