/*
 * Builds one add-card fragment's graph from the app graph, binding the fragment itself so
 * PaymentWebViewRouter can receive it; inject then fills that fragment's fields.
 */
package com.brilatix.modules.webview.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class])
interface PaymentWebViewComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PaymentWebViewFragment): PaymentWebViewComponent
    }

    fun inject(fragment: PaymentWebViewFragment)
}
