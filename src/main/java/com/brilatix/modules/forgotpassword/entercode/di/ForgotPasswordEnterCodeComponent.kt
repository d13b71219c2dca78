/*
 * Dagger component for the code entry screen, built per fragment over the app component. The
 * fragment is bound as an instance, which lets ForgotPasswordEnterCodeRouter receive it; inject()
 * fills the fragment's fields.
 */
package com.brilatix.modules.forgotpassword.entercode.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ForgotPasswordEnterCodeModule::class]
)
interface ForgotPasswordEnterCodeComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ForgotPasswordEnterCodeFragment): ForgotPasswordEnterCodeComponent
    }

    fun inject(fragment: ForgotPasswordEnterCodeFragment)
}
