/*
 * Declares the single Retrofit call of the farms feature, whose Single emits the parsed farm list
 * once or fails.
 */
package com.brilatix.app.data.farms.services

import com.brilatix.app.data.farms.entities.Farm

import io.reactivex.Single

import retrofit2.http.GET

interface FarmsApiService {

    /**
     * Read from the farm server (default_farm_server_base_url), not from the selected farm.
     */
    @GET("api/farms")
    fun getFarms(): Single<List<Farm>>
}
