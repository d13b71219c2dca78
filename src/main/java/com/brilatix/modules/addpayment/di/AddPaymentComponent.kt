/*
 * Builds a standalone Dagger component for the add-payment screen. It takes AppComponent as a
 * dependency for shared objects and binds the fragment instance; FragmentScope ties scoped
 * bindings to this component's lifetime.
 */
package com.brilatix.modules.addpayment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [AddPaymentModule::class]
)
interface AddPaymentComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: AddPaymentFragment): AddPaymentComponent
    }

    fun inject(fragment: AddPaymentFragment)
}
