/*
 * Retrofit interface: getPhoto issues a GET to photos/{id}, with id placed in the path relative to
 * the client's base URL.
 */
package com.renviren.services

import com.renviren.entities.Photo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface GenericaApiService {

    @GET("photos/{id}")
    fun getPhoto(@Path("id") id: Int): Single<Photo>
}
