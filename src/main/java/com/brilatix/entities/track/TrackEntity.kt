package com.brilatix.entities.track

import com.brilatix.core.entities.track.TrackEventType
import java.io.Serializable

/**
 * An analytics event sent through TrackRepository. Unlike the core TrackEntity used by the
 * modules' TrackEventListener, property values may be null.
 */
data class TrackEntity(
    val eventType: TrackEventType?,
    val properties: Map<String, Any?>?
) : Serializable
