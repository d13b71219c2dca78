/*
 * Fetches one building's theme with a GET whose path carries the building uuid, emitting it once
 * as a Single.
 */
package com.brilatix.app.data.theme.services

import com.brilatix.app.data.theme.entities.Theme

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ThemeApiService {

    @GET("api/buildings/{buildingUuid}/theme")
    fun getTheme(@Path("buildingUuid") buildingUuid: String): Single<Theme>
}
