/*
 * Loads payments from the payments proxy service and turns them into domain entities. The network
 * call runs on the io scheduler, and the result is delivered on the Android main thread, where the
 * list conversion also runs.
 */
package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.data.api.entities.Payment
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val service: PaymentsProxyApiService
) : PaymentMethodRepository {
    override fun loadPayments(): Single<List<PaymentEntity>> {
        return service.getPayments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toPaymentEntities)
    }

    /**
     * Converts item by item and keeps the order, so an empty list gives an empty list.
     */
    private fun toPaymentEntities(list: List<Payment>): List<PaymentEntity> {
        val out: MutableList<PaymentEntity> = mutableListOf()
        for (r in list) {
            out.add(r.toDomainEntity())
        }
        return out
    }
}
