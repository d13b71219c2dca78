/*
 * Declares the Retrofit call for update-blocker entries. The brand goes out as the
 * brand_identifier query parameter, and the Single yields one UpdateBlockerData, which
 * UpdateBlockerRepositoryImpl unwraps into a list.
 */
package com.brilatix.app.data.updateblocker.services

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateBlockerApiService {

    /**
     * The update-blocker entries of one brand (brand_identifier), e.g. "CITYZEN".
     */
    @GET("api/update-blocker/whitelabels")
    fun getUpdateBlockerWhitelabels(@Query("brand_identifier") brandIdentifier: String): Single<UpdateBlockerData>
}
