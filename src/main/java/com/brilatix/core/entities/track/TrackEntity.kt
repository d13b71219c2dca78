/*
 * Serializable event with an optional type and a nullable property map that can be replaced.
 */
package com.brilatix.core.entities.track

import java.io.Serializable

data class TrackEntity(
    val eventType: TrackEventType?,
    var properties: Map<String, Any?>?
) : Serializable
