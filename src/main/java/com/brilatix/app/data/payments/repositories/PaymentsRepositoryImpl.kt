/*
 * Serves payment methods by combining the API service with two local DAOs: card list, add, delete
 * and tokenize calls go to the API, while the selected payment id and stored payments go to the
 * DAOs. The card list comes through the inherited fetchResource, whose remote step is the binder
 * below. Other calls use the inherited subscribe and observe schedulers and convert between domain
 * and data entities.
 */
package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.brilatix.services.PaymentsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PaymentsRepositoryImpl @Inject constructor(
    private val service: PaymentsApiService,
    private val paymentDb: PaymentDao,
    private val userInfoDao: UserInfoDao
) : NetworkBoundResource<Unit, List<PaymentCard>>(), PaymentsRepository {

    /**
     * Supplies the remote step that the inherited fetchResource uses. The query is Unit because
     * the card list takes no parameters, and the API's Single is turned into an Observable to fit
     * the binder's type.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<PaymentCard>> {
        return object : RemoteResourceBinder<Unit, List<PaymentCard>>() {
            override fun getResourceObservable(query: Unit): Observable<List<PaymentCard>> {
                return service.getPaymentCards().toObservable()
            }
        }
    }

    /**
     * Converts the domain card to its data form before sending, and the Completable completes or
     * errors straight from the API call.
     */
    override fun addPaymentCard(paymentCard: PaymentAddCardEntity): Completable {
        return service
            .addPaymentCard(paymentCard.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePaymentCard(cardId: Long): Completable {
        return service
            .deletePaymentCard(cardId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Emits Long.MIN_VALUE when no payment method has been selected
    override fun getDefaultPaymentId(): Single<Long> {
        // fromCallable defers the DAO read until subscription, so it runs on the subscribe
        // scheduler rather than the calling thread.
        return Single.fromCallable { userInfoDao.getSelectedPaymentId() ?: Long.MIN_VALUE }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateDefaultPaymentId(paymentId: Long): Completable {
        return Completable.fromCallable { userInfoDao.updateSelectedPaymentId(paymentId) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getPaymentCards(): Observable<Resource<List<PaymentCardEntity>>> =
        fetchResource(Unit)
            .map {
                // Converts each cached or fetched card to a domain entity and keeps the status and
                // error as they are; null data stays null.
                val result = it.data?.map { item -> item.toDomainEntity() }
                // As an expression the when must be exhaustive, so these three branches cover
                // every Status.
                when(it.status) {
                    Status.LOADING -> Resource.loading(result)
                    Status.ERROR -> Resource.error(it.error, result)
                    Status.SUCCESS -> Resource.success(result)
                }
            }

    override fun tokenizePaymentCard(cardId: Long, gatewayId: Long): Single<TokenizeCardEntity> {
        // Any failure of the request or the mapping is replaced by a fallback entity, so
        // subscribers never receive an error and must inspect the token data instead.
        return service.tokenizePaymentCard(cardId, gatewayId)
            .map { item -> item.toDomainEntity() }
            .onErrorReturn { TokenizeCardEntity(TokenizeCardDataEntity("")) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun insertPayment(paymentEntity: PaymentEntity): Completable {
        // The PaymentEntity is converted to its data form and wrapped in PaymentDb inside
        // fromAction, which defers the write until subscription.
        return Completable.fromAction {
            paymentDb.insertPayment(PaymentDb(paymentEntity.toDataEntity()))
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }
}
