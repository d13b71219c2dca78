/*
 * Dagger subcomponent made per dialog; binding the fragment instance lets PaymentMethodRouter be
 * built with the very fragment it later dismisses.
 */
package com.brilatix.miniappsdk.modules.payment.di

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Created per payment-method dialog, with the dialog bound into the graph for its router.
 */
@Subcomponent(modules = [PaymentMethodModule::class])
interface PaymentMethodComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call gives a new component for that one fragment.
         */
        fun create(@BindsInstance fragment: PaymentMethodFragment): PaymentMethodComponent
    }

    /**
     * Fills the dialog's presenter and fonts provider.
     */
    fun inject(fragment: PaymentMethodFragment)
}
