/*
 * Declares the Retrofit endpoint that reads a building's amenity categories one page at a time as
 * an RxJava Single.
 */
package com.brilatix.app.data.amenities.services

import com.brilatix.app.data.amenities.entities.AmenitiesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Retrofit proxy implements this interface, and each call issues one GET when its Single is
 * subscribed.
 */
interface AmenitiesApiService {

    /**
     * One page of amenity categories; paging.next is empty on the last page.
     */
    @GET("api/buildings/{buildingUuid}/amenities")
    fun getAmenitiesByCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<AmenitiesResponse>
}
