/*
 * Retrofit description of the office attendance endpoints: lists of requests, agreements,
 * priorities and approval statuses, request metadata for a day, and adding a request. Each call
 * returns a Single that emits the Moshi-read body once.
 */
package com.brilatix.app.data.officecapacity.services

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import com.brilatix.app.data.officecapacity.entities.OfficePriority
import com.brilatix.app.data.officecapacity.entities.OfficeRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface OfficeCapacityApiService {

    /**
     * The user's office attendance requests for one date (yyyy-MM-dd).
     */
    @GET("api/office-attendance/requests")
    fun getAttendanceOfficeRequests(
        @Query("date") date: String?,
        @Query("user_uuid") userUuid: String?,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): Single<List<OfficeRequest>>

    /**
     * The body is written as JSON through the Moshi adapter of AddOfficeRequestBody, and the
     * response body is read as one OfficeRequest.
     */
    @POST("api/office-attendance/requests")
    @Headers("Content-Type: application/json")
    fun addAttendanceOfficeRequest(@Body body: AddOfficeRequestBody): Single<OfficeRequest>

    /**
     * Unlike the other queries, company_uuid here is a non-null String, so it is always sent.
     */
    @GET("api/office-attendance/agreements")
    fun getAttendanceOfficeAgreements(@Query("company_uuid") companyUuid: String): Single<List<OfficeAgreement>>

    @GET("api/office-attendance/priorities")
    fun getAttendanceOfficePriorities(): Single<List<OfficePriority>>

    @GET("api/office-attendance/approval-statuses")
    fun getAttendanceOfficeApprovalStatuses(): Single<List<OfficePriority>>

    /**
     * Capacity figures of the office for one date.
     */
    @GET("api/office-attendance/requests/metadata")
    fun getAttendanceOfficeRequestsMetadata(
        @Query("date") date: String?,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): Single<OfficeMetadata>
}
