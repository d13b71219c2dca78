/*
 * Accessors a component can implement so code outside the graph can reach the proxy manager and
 * create the payment dialog's subcomponent.
 */
package com.brilatix.miniappsdk.di

import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent

/**
 * Exposes the mini-app proxy manager to code holding the app component, and the payment method
 * dialog's subcomponent (built by the application for PaymentMethodComponentProvider).
 */
interface MiniAppProxyInjectionsProvider {
    fun miniAppProxyManager(): MiniAppProxyManager

    fun paymentMethodComponent(): PaymentMethodComponent.Factory
}
