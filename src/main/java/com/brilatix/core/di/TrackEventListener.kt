/*
 * Sends tracking events: sendEvent returns a Completable, and sendHelixEvent returns nothing.
 */
package com.brilatix.core.di

import com.brilatix.core.entities.track.TrackEntity

import io.reactivex.Completable

interface TrackEventListener {
    fun sendEvent(track: TrackEntity): Completable
    fun sendHelixEvent(track: TrackEntity)
}
