/*
 * Creates the payments screen's fragment-scoped graph from AppComponent and PaymentsModule; the
 * factory binds PaymentsFragment as an instance, and inject then fills that fragment's @Inject
 * fields.
 */
package com.brilatix.modules.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.payment.view.PaymentsFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PaymentsModule::class]
)
interface PaymentsComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PaymentsFragment): PaymentsComponent
    }

    fun inject(fragment: PaymentsFragment)
}
