/*
 * Feeds WalletRepository from the inherited NetworkBoundResource base. Local reads and writes go
 * through WalletDao, and the remote source is WalletApiService. loadWallet runs the inherited
 * fetchResource and converts each emitted Resource of WalletData into a Resource of
 * WalletDataEntity. The query type is Unit, so there is only one wallet and no lookup key.
 */
package com.brilatix.app.data.wallet.repositories

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.app.data.wallet.entities.WalletData
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.services.WalletRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class WalletRepositoryImpl @Inject constructor
(
    private val service: WalletApiService,
    private val walletDao: WalletDao,
) : NetworkBoundResource<Unit, WalletData>(),
    WalletRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, WalletData> {
        return object : LocalResourceBinder<Unit, WalletData> {

            /**
             * fromCallable defers the DAO write until subscription, and a failing write reaches
             * the subscriber as onError. The returned Long is whatever saveResource yields for the
             * new WalletDataDb row.
             */
            override fun saveResource(query: Unit, resource: WalletData): Single<Long> {
                return Single.fromCallable {
                    walletDao.saveResource(WalletDataDb(resource))
                }
            }

            override fun getResourceObservable(query: Unit): Observable<WalletData> {
                // The read runs on each subscription and emits exactly one item. RxJava 2 turns a
                // null result from the callable into an onError.
                return Observable.fromCallable {
                    walletDao.readResource().toDataEntity()
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, WalletData> {
        return object : RemoteResourceBinder<Unit, WalletData>() {
            override fun getResourceObservable(query: Unit): Observable<WalletData> {
                // The Single is converted to match the binder's Observable type, so it emits one
                // wallet or an error.
                return service
                    .getWallet()
                    .toObservable()
            }
        }
    }

    override fun loadWallet(): Observable<Resource<WalletDataEntity>> {
        // Each status is kept one-to-one and the error object passes through unchanged. data can
        // be null in any state, so the safe call hands null on rather than failing.
        return fetchResource(Unit).map { serverAnswer ->
            when (serverAnswer.status) {
                Status.ERROR -> {
                    Resource.error(serverAnswer.error, serverAnswer.data?.toDomainEntity())
                }
                Status.LOADING -> {
                    Resource.loading(serverAnswer.data?.toDomainEntity())
                }
                Status.SUCCESS -> {
                    Resource.success(serverAnswer.data?.toDomainEntity())
                }
            }
        }
    }
}
