package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OfficeRequestsRepositoryImpl @Inject constructor(
        private val service: OfficeProxyApiService
) : OfficeRequestsRepository {

    /**
     * All four arguments go to the service unchanged. The network call runs on io, and the result
     * is delivered on the main thread as a list with one entity per request.
     */
    override fun loadAttendanceRequests(
            date: String,
            userUuid: String,
            companyUuid: String,
            buildingUuid: String
    ): Single<List<OfficeRequestEntity>>
            = service.getAttendanceRequests(date, userUuid, companyUuid, buildingUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toOfficeRequestEntities)

    private fun toOfficeRequestEntities(list: List<OfficeRequest>): List<OfficeRequestEntity> {
        val out: MutableList<OfficeRequestEntity> = mutableListOf()
        for (r in list) {
            out.add(r.toDomainEntity())
        }
        return out
    }

    /**
     * The same call covers both create and update, and the service's single result is mapped to
     * one entity. A failed call emits an error and nothing is mapped.
     */
    override fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): Single<OfficeRequestEntity>
            = service.createOrUpdateOfficeRequest(officeRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }

    /**
     * Loads the attendance terms for one company. Unlike the request loaders, it is not limited to
     * a date, user or building.
     */
    override fun loadAttendancePolicy(companyUuid: String): Single<List<AttendanceTermEntity>>
            = service.getAttendancePolicy(companyUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toAttendanceTermEntities)

    private fun toAttendanceTermEntities(list: List<AttendanceTerm>): List<AttendanceTermEntity> {
        val out: MutableList<AttendanceTermEntity> = mutableListOf()
        for (r in list) {
            out.add(r.toDomainEntity())
        }
        return out
    }

    /**
     * Takes no arguments, so the service decides which priorities are returned.
     */
    override fun loadAttendancePriorities(): Single<List<AttendanceRequestPriorityEntity>>
            = service.getAttendancePriorities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toAttendancePriorityEntities)

    private fun toAttendancePriorityEntities(list: List<AttendanceRequestPriority>): List<AttendanceRequestPriorityEntity> {
        val out: MutableList<AttendanceRequestPriorityEntity> = mutableListOf()
        for (r in list) {
            out.add(r.toDomainEntity())
        }
        return out
    }

    /**
     * The service returns approval statuses as AttendanceRequestPriority objects, so they come
     * back as priority entities.
     */
    override fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriorityEntity>>
            = service.getRequestsApprovalStatuses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::toApprovalStatusEntities)

    /**
     * Works the same way as toAttendancePriorityEntities, converting item by item and keeping the
     * order.
     */
    private fun toApprovalStatusEntities(list: List<AttendanceRequestPriority>): List<AttendanceRequestPriorityEntity> {
        val out: MutableList<AttendanceRequestPriorityEntity> = mutableListOf()
        for (r in list) {
            out.add(r.toDomainEntity())
        }
        return out
    }

    /**
     * Filters by date, company and building but not by user, and it returns one metadata entity
     * rather than a list.
     */
    override fun getAttendanceRequestsMetadata(
            date: String,
            companyUuid: String,
            buildingUuid: String
    ): Single<AttendanceRequestsMetadataEntity> {
        return service.getAttendanceRequestsMetadata(date, companyUuid, buildingUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toDomainEntity() }
    }
}
