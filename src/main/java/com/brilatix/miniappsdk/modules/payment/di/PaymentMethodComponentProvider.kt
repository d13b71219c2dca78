/*
 * The dialog passes itself and gets a component bound to that instance, ready for inject.
 */
package com.brilatix.miniappsdk.modules.payment.di

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment

/**
 * Implemented by the application object; the dialog reaches it through its application context.
 */
interface PaymentMethodComponentProvider {
    fun providePaymentsComponent(fragment: PaymentMethodFragment): PaymentMethodComponent
}
