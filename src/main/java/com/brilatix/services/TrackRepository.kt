/*
 * Sends one TrackEntity and reports only completion or an error, never a value.
 */
package com.brilatix.services

import com.brilatix.entities.track.TrackEntity

import io.reactivex.Completable

interface TrackRepository {
    fun sendEvent(trackEntity: TrackEntity): Completable
}
