/*
 * Loads home-screen categories for a building from the API service and converts them to domain
 * entities. The local and remote binders connect a DAO-backed cache and the API to the
 * NetworkBoundResource base class, and fetchResource in loadHomeScreenContent uses them. Paged
 * loading shares the hasNext flag: the remote binder sets it from each response's paging next
 * link, and loadHomeScreenContent resets it for pages below 2 and stops fetching once it is false.
 * loadFirstHomeScreenContent calls the service directly and reads the cache only after an
 * unknown-host or timeout failure. The category and spotlight loaders have no cache at all.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.services.HomeScreenContentRepository

import io.reactivex.Observable
import io.reactivex.Single

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException

import javax.inject.Inject

class HomeScreenContentRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val homeContentDao: HomeScreenContentDao
) : NetworkBoundResource<HomeScreenContentRequest, List<CategoryData>>(), HomeScreenContentRepository {

    /**
     * Shared by every call on this instance, so concurrent page sequences affect each other; false
     * after a remote error or a response with no next link.
     */
    private var hasNext: Boolean = true

    override fun getLocalResourceBinder(): LocalResourceBinder<HomeScreenContentRequest, List<CategoryData>> {
        return object : LocalResourceBinder<HomeScreenContentRequest, List<CategoryData>> {

            override fun saveResource(query: HomeScreenContentRequest, resource: List<CategoryData>?): Single<Long> {
                return Single.fromCallable {
                    // Maps each category to its database form and returns the first value the DAO
                    // gives back; a null resource passes null to the DAO.
                    homeContentDao.saveResource(resource?.map { CategoryDataDb(it) }).first()
                }
            }

            override fun getResourceObservable(query: HomeScreenContentRequest): Observable<List<CategoryData>> {
                return Observable.fromCallable {
                    // Reads every cached category and ignores the query, so building, limit and
                    // offset have no effect on what is returned.
                    homeContentDao.readResource().map { it.toDataEntity() }
                }
            }

        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>> {
        return object : RemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>>() {

            override fun getResourceObservable(query: HomeScreenContentRequest): Observable<List<CategoryData>> {
                return service.getHomeScreenContent(query.buildingUuid, query.limit, query.offset)
                    .flatMapObservable {
                        // A missing paging block or a null or empty next link both mean there is
                        // no further page.
                        hasNext = it.paging?.next.isNullOrEmpty().not()
                        // Categories whose contents are null or empty are dropped before they
                        // reach the caller or the cache.
                        Observable.just<List<CategoryData>>((it.data?.categories?.filter { categoryData -> categoryData.contents.isNullOrEmpty().not() }))
                    }
                    .doOnError {
                        // Any remote failure stops paging until a later call with a page below 2
                        // resets the flag.
                        hasNext = false
                        Observable.error<List<CategoryData>>(it)
                    }
            }
        }
    }

    override fun loadFirstHomeScreenContent(buildingUuid: String): Single<List<CategoryDataEntity>>
    {
        // Always requests the first four items at offset 0, the same request used for the cache
        // fallback below.
        return service.getHomeScreenContent(buildingUuid, 4, 0)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { Single.just<List<CategoryDataEntity>>(it.data?.categories?.map { category -> category.toDomainEntity() }) }
            .onErrorResumeNext {

                // Only connectivity failures fall back to the cache, which returns all cached
                // categories rather than just four; singleOrError requires exactly one emission
                // from the local observable.
                if (it is UnknownHostException || it is SocketTimeoutException) {
                    getLocalResourceBinder()
                        .getResourceObservable(HomeScreenContentRequest(buildingUuid, 4, 0))
                        .map { resource -> resource.map { category -> category.toDomainEntity() } }
                        .singleOrError()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)

                } else {
                    // Other failures, such as server errors, reach the caller unchanged.
                    Single.error(it)
                }
            }
    }

    override fun loadHomeScreenCategories(buildingUuid: String): Single<List<CategoryDataEntity>> {
        // Network only: nothing is read from or written to the cache.
        return service.getHomeScreenCategories(buildingUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { categories ->
                Single.just(
                    categories.data?.categories?.map {
                        it.toDomainEntity()
                    }
                )
            }
    }

    override fun loadSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>> {
        // Same shape as loadHomeScreenCategories, using the spotlight endpoint, with no caching.
        return service.getSpotlightItems(buildingUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .flatMap { categories ->
                Single.just(
                    categories.data?.categories?.map {
                        it.toDomainEntity()
                    }
                )
            }
    }

    override fun loadHomeScreenContent(buildingUuid: String, page: Int): Observable<Resource<List<CategoryDataEntity>>> {
        // Pages 0 and 1 start a fresh sequence by clearing any earlier end-of-paging state.
        if (page < 2) {
            hasNext = true
        }

        return if (hasNext) {
            // Offset is page times four; for example, page 3 asks for four items starting at
            // offset 12.
            fetchResource(HomeScreenContentRequest(buildingUuid, 4, page * 4))
                .map {
                    when (it.status) {
                        // Loading is reported with an empty list rather than any data already on
                        // hand.
                        Status.LOADING -> Resource.loading(emptyList())
                        Status.ERROR -> {
                            // This exception type is treated as an empty page rather than a
                            // failure.
                            if (it.error is NoSuchElementException) {
                                Resource.success(emptyList())
                            } else {
                                Resource.error(it.error, it.data?.map { category -> category.toDomainEntity() })
                            }
                        }
                        Status.SUCCESS -> Resource.success(it.data?.map { category -> category.toDomainEntity() })
                    }
                }
        } else {
            // Once paging has ended, calls for page 2 or later fail at once without a network
            // request.
            Observable.error(HomeScreenContentAllEntitiesException())
        }
    }

    class HomeScreenContentAllEntitiesException: RuntimeException()

}
