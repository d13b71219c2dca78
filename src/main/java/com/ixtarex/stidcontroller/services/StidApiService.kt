/*
 * Retrofit interface for the v3 UUID lookup: site and email go as same-named query parameters, and
 * the token argument travels as config. metadata is sent verbatim as the Authorization header.
 */
package com.ixtarex.stidcontroller.services

import com.ixtarex.stidcontroller.entities.UUIDResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The STid credential server. The metadata access token of the building authorizes the call.
 */
interface StidApiService {

    @GET("api/v3/uuid")
    fun getUUIDV3(
        @Query("site") site: String,
        @Query("config") token: String,
        @Header("Authorization") metadata: String,
        @Query("email") email: String
    ): Single<UUIDResponse>
}
