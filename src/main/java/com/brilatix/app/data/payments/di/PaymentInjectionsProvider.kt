/*
 * Lets a component that depends on this graph obtain the graph's PaymentsRepository.
 */
package com.brilatix.app.data.payments.di

import com.brilatix.services.PaymentsRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface PaymentInjectionsProvider {
    fun paymentsRepository(): PaymentsRepository
}
