/*
 * Turns a domain TrackEntity into the Track request body and posts it through TrackApiService. The
 * returned Completable subscribes on the IO scheduler and reports back on the main thread.
 */
package com.brilatix.app.data.track.repositories

import com.brilatix.app.data.track.entities.Track
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.entities.track.TrackEntity
import com.brilatix.services.TrackRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Internal, like the Track body and TrackApiService it uses.
 */
internal class TrackRepositoryImpl @Inject constructor(
    private val service: TrackApiService
) : TrackRepository {

    /**
     * The event type is sent by its enum name, which Track.toDomainEntity reads back with valueOf.
     * Properties without a value are left out.
     */
    override fun sendEvent(trackEntity: TrackEntity): Completable {
        // A null eventType or a null properties map becomes null in the body, while an empty map
        // stays empty. For example, {a=1, b=null} is sent as {a=1}.
        val track = Track(
            eventType = trackEntity.eventType?.name,
            properties = trackEntity.properties?.let { properties ->
                buildMap { properties.forEach { (key, value) -> if (value != null) put(key, value) } }
            }
        )
        return service.sendEvent(track)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
