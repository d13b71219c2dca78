/*
 * Declares the web app session call that the web identity repository is built on.
 */
package com.brilatix.app.data.webidentity.services

import com.brilatix.app.data.webidentity.entities.SessionRequest
import com.brilatix.app.data.webidentity.entities.SessionResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit URL-encodes appUuid into the path, so a value such as "a b" becomes a%20b. Each
 * subscription to the Single sends a new POST.
 */
interface WebIdentityApiService {

    /**
     * Opens a session of the web app for the signed-in user; the body names the building.
     */
    @POST("api/web-apps/{appUuid}/sessions")
    @Headers("Content-Type: application/json")
    fun getSession(
        @Path("appUuid") appUuid: String,
        @Body sessionRequest: SessionRequest
    ): Single<SessionResponse>
}
