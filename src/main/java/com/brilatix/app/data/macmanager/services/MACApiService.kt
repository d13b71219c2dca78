/*
 * Retrofit interface that fetches a building's credentialing UI metadata as a single response,
 * with the building UUID placed in the path.
 */
package com.brilatix.app.data.macmanager.services

import com.brilatix.app.data.macmanager.entities.MACImplementationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface MACApiService {

    @GET("api/verticals/MOBILE_ACCESS_CREDENTIALING/BUILDING/{buildingUuid}/ui-metadata")
    fun getMACImplementation(@Path("buildingUuid") buildingUuid: String): Single<MACImplementationResponse>
}
