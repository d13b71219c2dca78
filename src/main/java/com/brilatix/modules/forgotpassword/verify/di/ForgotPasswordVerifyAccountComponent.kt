/*
 * Dagger component for the account verification screen, one per fragment, over the app component.
 * Binding the fragment as an instance lets ForgotPasswordVerifyAccountRouter receive it, and
 * inject() fills the fragment's fields.
 */
package com.brilatix.modules.forgotpassword.verify.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ForgotPasswordVerifyAccountModule::class]
)
interface ForgotPasswordVerifyAccountComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ForgotPasswordVerifyAccountFragment): ForgotPasswordVerifyAccountComponent
    }

    fun inject(fragment: ForgotPasswordVerifyAccountFragment)
}
