/*
 * Retrofit endpoints for mobile access: starting device setup, marking the device as set up for a
 * building, and reading card status and invitations or requesting access per building. Calls that
 * only report success or failure return Completable, and the rest return a Single with the parsed
 * body. No request is sent until it is subscribed.
 */
package com.brilatix.app.data.mobileaccess.services

import com.brilatix.app.data.mobileaccess.entities.CardStatusResponse
import com.brilatix.app.data.mobileaccess.entities.DeviceSetupResponse
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequest
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MobileAccessApiService {

    /**
     * Starts the device setup of the current user and answers with the invitation to redeem.
     */
    @POST("api/mobile-access/device-setup")
    fun deviceSetup(): Single<DeviceSetupResponse>

    /**
     * Sends DeviceAsSetupRequest as the JSON body with an explicit Content-Type header, and the
     * building UUID goes in the path.
     */
    @PUT("api/mobile-access/buildings/{buildingUuid}/device-setup")
    @Headers("Content-Type: application/json")
    fun markDeviceAsSetup(
        @Body deviceAsSetup: DeviceAsSetupRequest,
        @Path("buildingUuid") buildingUuid: String
    ): Completable

    @GET("api/mobile-access/buildings/{buildingUuid}/card-status")
    fun getCardStatus(@Path("buildingUuid") buildingUuid: String): Single<CardStatusResponse>

    @GET("api/mobile-access/buildings/{buildingUuid}/invitations")
    fun getUserInvitations(@Path("buildingUuid") buildingUuid: String): Single<MACInvitationResponse>

    /**
     * Completable, so only success or failure is reported and any response body is ignored.
     */
    @POST("api/mobile-access/buildings/{buildingUuid}/requests")
    fun requestMobileAccess(@Path("buildingUuid") buildingUuid: String): Completable
}
