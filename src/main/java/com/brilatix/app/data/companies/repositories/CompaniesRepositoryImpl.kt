/*
 * Pages company lists from CompaniesApiService through NetworkBoundResource and maps each network
 * Company to a CompanyEntity. The binder's observable, which fetchResource runs, stores in the
 * shared hasNext flag whether the response had a non-empty next paging link. loadCompanies checks
 * that flag before requesting a page, so requesting page 0 is the only way to start over. The
 * all-companies and single-company lookups skip paging and only map the response on the base
 * class's schedulers.
 */
package com.brilatix.app.data.companies.repositories

import com.brilatix.app.data.companies.entities.CompaniesRequest
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.services.CompaniesRepository
import io.reactivex.Observable
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class CompaniesRepositoryImpl @Inject constructor(
        private val service: CompaniesApiService
) : NetworkBoundResource<CompaniesRequest, List<Company>>(), CompaniesRepository {

    /**
     * Shared by every request on this instance, written from the response stream and reset only by
     * a page-0 call.
     */
    private var hasNext = true

    class CompaniesAllEntitiesException : RuntimeException()

    override fun getRemoteResourceBinder(): RemoteResourceBinder<CompaniesRequest, List<Company>> {
        return object : RemoteResourceBinder<CompaniesRequest, List<Company>>() {
            override fun getResourceObservable(query: CompaniesRequest): Observable<List<Company>> {
                return service.getCompanies(query.buildingUuid, query.limit, query.offset, query.filteredTypes)
                        .flatMapObservable {
                            // A null paging object, a null next link or an empty one all end
                            // paging.
                            hasNext = it.paging?.next?.isNotEmpty() == true
                            Observable.just(it.data?.companies ?: listOf())
                        }
            }
        }
    }

    override fun loadCompanies(buildingUuid: String, page: Int, filteredTypes: String?): Observable<Resource<List<CompanyEntity>>> {
        if (page == 0) {
            hasNext = true
        }

        return if (hasNext) {
            // Pages hold 15 items, so page 2 asks for limit 15 and offset 30.
            fetchResource(CompaniesRequest(buildingUuid, 15, page * 15, filteredTypes))
                    .map {
                        when(it.status) {
                            Status.LOADING -> Resource.loading(listOf())
                            Status.SUCCESS -> Resource.success(it.data?.map { entity -> entity.toDomainEntity() })
                            // A NoSuchElementException is turned into an empty success instead of
                            // an error.
                            Status.ERROR ->
                                if (it.error is NoSuchElementException) Resource.success(listOf())
                                else Resource.error(it.error, it.data?.map { entity -> entity.toDomainEntity()})
                        }
                    }
        } else {
            // Returned without any request once an earlier response showed no next page.
            Observable.error(CompaniesAllEntitiesException())
        }
    }

    override fun getAllCompanies(buildingUuid: String): Single<List<CompanyEntity>> {
        // Null limit, offset and types ask for an unpaged list; hasNext is neither read nor
        // changed here.
        return service.getCompanies(buildingUuid, null, null, null)
                .map<List<CompanyEntity>> { it.data?.companies?.map { company -> company.toDomainEntity() } }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun getCompanyByUuid(companyUuid: String?): Single<CompanyEntity> {
        return service.getCompanyByUuid(companyUuid)
                .map<CompanyEntity> { it.data?.toDomainEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

}
