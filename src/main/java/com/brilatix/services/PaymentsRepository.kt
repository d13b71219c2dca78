/*
 * Declares the payment-card operations as RxJava types. The card list comes as an Observable of
 * Resource-wrapped lists, which can emit more than once. Lookups and tokenizing return Single, and
 * adding, inserting, deleting or setting the default card return Completable.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PaymentsRepository {
    fun getPaymentCards(): Observable<Resource<List<PaymentCardEntity>>>
    fun updateDefaultPaymentId(paymentId: Long) : Completable
    fun getDefaultPaymentId() : Single<Long>
    fun addPaymentCard(paymentCard: PaymentAddCardEntity) : Completable
    fun tokenizePaymentCard(cardId: Long, gatewayId: Long) : Single<TokenizeCardEntity>
    fun insertPayment(paymentEntity: PaymentEntity) : Completable
    fun deletePaymentCard(cardId : Long) : Completable
}
