/*
 * Loads a single offer by its UUID through the NetworkBoundResource base class. It pairs a remote
 * binder that calls the API service with a local binder backed by OffersDao. loadOffer passes the
 * UUID to fetchResource as the query and converts each emitted Resource's data to the domain
 * entity, keeping the status and error.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.OffersRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class OffersRepositoryImpl @Inject constructor(private val service: HomeScreenContentApiService, private val dao: OffersDao) :
        NetworkBoundResource<String, OfferResponse>(),
        OffersRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<String, OfferResponse> {
        return object : LocalResourceBinder<String, OfferResponse> {
            override fun saveResource(query: String, resource: OfferResponse): Single<Long> {
                return Single.fromCallable {
                    // The query is not used here; only the response is handed to OfferDb, and the
                    // DAO's return value becomes the Single's result.
                    dao.saveResource(OfferDb(resource))
                }
            }

            override fun getResourceObservable(query: String): Observable<OfferResponse> {
                return Observable.fromCallable {
                    // Reads by the same UUID used for the remote call; if the DAO or the
                    // conversion throws, fromCallable emits that as an error.
                    dao.readResource(query).toDataEntity()
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, OfferResponse> {
        return object : RemoteResourceBinder<String, OfferResponse>() {
            override fun getResourceObservable(query: String): Observable<OfferResponse> {
                // Converts the service's Single so it fits the binder's Observable contract,
                // emitting one offer or an error.
                return service.getOffer(query).toObservable()
            }
        }
    }

    override fun loadOffer(offerUuid: String): Observable<Resource<OfferResponseEntity>> {
        return fetchResource(offerUuid)
            .map {
                // Data may be null in any state, so each branch converts it with a safe call and
                // passes null through unchanged.
                val data = it.data
                when(it.status) {
                    Status.LOADING -> Resource.loading(data?.toDomainEntity())
                    Status.ERROR -> Resource.error(it.error, data?.toDomainEntity())
                    Status.SUCCESS -> Resource.success(data?.toDomainEntity())
                }
            }
    }
}
