/*
 * Declares the Retrofit call for one building's traits. The relative path resolves against the
 * base URL set in TraitsModule, and the Single emits either one TraitsResponse or one error.
 */
package com.brilatix.app.data.traits.services

import com.brilatix.app.data.traits.entities.TraitsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TraitsApiService {

    /**
     * The utility buttons configured for the building.
     */
    @GET("api/buildings/{buildingUuid}/traits")
    fun getTraits(@Path("buildingUuid") buildingUuid: String): Single<TraitsResponse>
}
