/*
 * Serves office attendance data by calling the API service and turning its data-layer responses
 * into domain entities. Office request lists come from the inherited fetchResource as Resource
 * wrappers, which are remapped status by status. The other calls are one-shot Singles that convert
 * the response, subscribe on subscribeOnScheduler and deliver on observeOnScheduler, two
 * schedulers this class uses but does not declare.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.services.OfficeCapacityRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class OfficeCapacityRepositoryImpl @Inject constructor(
    private val apiService: OfficeCapacityApiService
) : NetworkBoundResource<GetOfficeRequestEntity, List<OfficeRequest>>(), OfficeCapacityRepository {

    /**
     * Returns an anonymous binder that turns a query into a network call and keeps no state of its
     * own.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>> {
        return object : RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>>() {

            override fun getResourceObservable(query: GetOfficeRequestEntity): Observable<List<OfficeRequest>> {
                // Sends the query's date, user, company and building, in that order, as the four
                // request arguments.
                val getOfficeRequestsSingle = apiService.getAttendanceOfficeRequests(
                    query.date,
                    query.userUuid,
                    query.companyUuid,
                    query.buildingUuid
                )

                // Turns the Single into an Observable that emits the fetched list once and
                // completes, or passes on the error if the call fails.
                return getOfficeRequestsSingle.flatMapObservable {
                    Observable.just(it)
                }
            }
        }
    }

    /**
     * Keeps each emission's status and error but swaps its data for domain entities; null data
     * stays null and an empty list stays empty.
     */
    override fun getOfficeRequests(entity: GetOfficeRequestEntity): Observable<Resource<List<OfficeRequestEntity>>> {
        return fetchResource(entity)
            .map { response ->
                val data = response.data?.map { it.toDomainEntity() }

                // For example, an ERROR carrying three items becomes Resource.error with the same
                // error and three converted entities.
                when (response.status) {
                    Status.LOADING -> {
                        Resource.loading(data)
                    }
                    Status.SUCCESS -> {
                        Resource.success(data)
                    }
                    Status.ERROR -> {
                        Resource.error(response.error, data)
                    }
                }
            }
    }

    /**
     * The body is converted to its data form before posting, and the created request is mapped
     * back to a domain entity.
     */
    override fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity> {
        return apiService.addAttendanceOfficeRequest(body.toDataEntity())
            .map { response -> response.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getOfficeAgreements(companyUuid: String): Single<List<OfficeAgreementEntity>> {
        return apiService.getAttendanceOfficeAgreements(companyUuid)
            .map { response -> response.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getOfficePriorities(): Single<List<OfficePriorityEntity>> {
        return apiService.getAttendanceOfficePriorities()
            .map { response -> response.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getOfficeApprovalStatuses(): Single<List<OfficePriorityEntity>> {
        return apiService.getAttendanceOfficeApprovalStatuses()
            .map { response -> response.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Unlike getOfficeRequests, only date, company and building are sent, so the query's user is
     * not used here.
     */
    override fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): Single<OfficeMetadataEntity> {
        return apiService.getAttendanceOfficeRequestsMetadata(
            entity.date,
            entity.companyUuid,
            entity.buildingUuid
        )
            .map { response -> response.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }
}
