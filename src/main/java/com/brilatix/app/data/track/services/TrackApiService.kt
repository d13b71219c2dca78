/*
 * Posts one tracking event as a JSON body to the track events endpoint, returning a Completable
 * that only signals success or failure.
 */
package com.brilatix.app.data.track.services

import com.brilatix.app.data.track.entities.Track

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Internal, like Track, the body type it exposes.
 */
internal interface TrackApiService {

    @POST("api/track/events")
    @Headers("Content-Type: application/json")
    fun sendEvent(@Body track: Track): Completable
}
