/*
 * Sends analytics events through TrackRepository after converting the core TrackEntity to the
 * repository's TrackEntity. sendEvent returns a Completable that runs on the IO scheduler and
 * reports on the main thread. sendHelixEvent subscribes to that Completable itself, and only when
 * a preference flag is set.
 */
package com.brilatix.app.di.info

import android.content.SharedPreferences

import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.services.TrackRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class TrackEventListenerImpl @Inject constructor(
    private val trackRepository: TrackRepository,
    private val sharedPreferences: SharedPreferences
) : TrackEventListener {
    override fun sendEvent(track: TrackEntity): Completable {
        val entity = com.brilatix.entities.track.TrackEntity(track.eventType, track.properties)
        return trackRepository.sendEvent(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendHelixEvent(track: TrackEntity) {
        // The flag defaults to false, so nothing is sent until the flag is stored as true.
        if (sharedPreferences.getBoolean("SEND_ACCESS_ANALYTICS_TO_HELIX", false)) {
            sendEvent(track).subscribe(
                {},
                {
                    // Failures are only logged. The Disposable is thrown away, so the send cannot
                    // be cancelled.
                    Timber.e(it)
                }
            )
        }
    }
}
