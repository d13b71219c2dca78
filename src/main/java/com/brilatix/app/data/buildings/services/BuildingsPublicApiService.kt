/*
 * Retrofit interface whose one GET call returns the buildings list as an RxJava Single.
 */
package com.brilatix.app.data.buildings.services

import com.brilatix.app.data.buildings.entities.Building

import io.reactivex.Single

import retrofit2.http.GET

interface BuildingsPublicApiService {

    /**
     * The buildings the signed-in user may use.
     */
    @GET("api/buildings")
    fun getBuildings(): Single<List<Building>>
}
