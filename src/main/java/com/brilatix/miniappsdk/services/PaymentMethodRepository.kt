/*
 * Supplies PaymentEntity rows for the payment method list as one Single.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.entities.PaymentEntity

import io.reactivex.Single

interface PaymentMethodRepository {
    fun loadPayments(): Single<List<PaymentEntity>>
}
