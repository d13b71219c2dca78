/*
 * Retrofit interface for office attendance data, each call returning one Single of API entities.
 * Reads take the date, company and building as query strings, and only the requests read also
 * takes the user; the same requests path serves both the read by GET and the create-or-update by
 * POST, told apart only by method. Retrofit URL-encodes each query value.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Office attendance requests, served by the app's server.
 */
interface OfficeProxyApiService {

    /**
     * The requests of a user for one date (yyyy-MM-dd).
     */
    @GET("api/office-attendance/requests")
    fun getAttendanceRequests(
        @Query("date") date: String,
        @Query("user_uuid") userUuid: String,
        @Query("company_uuid") companyUuid: String,
        @Query("building_uuid") buildingUuid: String
    ): Single<List<OfficeRequest>>

    /**
     * Creates the request, or updates the user's request for the same date and building.
     */
    @POST("api/office-attendance/requests")
    @Headers("Content-Type: application/json")
    fun createOrUpdateOfficeRequest(@Body officeRequest: OfficeCreateRequest): Single<OfficeRequest>

    /**
     * Policy terms are fetched per company only, with no date or building.
     */
    @GET("api/office-attendance/policy")
    fun getAttendancePolicy(@Query("company_uuid") companyUuid: String): Single<List<AttendanceTerm>>

    @GET("api/office-attendance/priorities")
    fun getAttendancePriorities(): Single<List<AttendanceRequestPriority>>

    /**
     * Statuses come back as the same element type as priorities.
     */
    @GET("api/office-attendance/approval-statuses")
    fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriority>>

    /**
     * Same path as requests plus /metadata; it returns one object, not a list.
     */
    @GET("api/office-attendance/requests/metadata")
    fun getAttendanceRequestsMetadata(
        @Query("date") date: String,
        @Query("company_uuid") companyUuid: String,
        @Query("building_uuid") buildingUuid: String
    ): Single<AttendanceRequestsMetadata>
}
