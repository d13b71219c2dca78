/*
 * Names the three content kinds a tracked event can refer to, each paired with its label.
 */
package com.brilatix.app.data.track.entities

/**
 * Content type reported with tracking events. displayName is the value sent, so renaming the text
 * changes reported data.
 */
enum class TrackContentType(val displayName: String) {
    DEAL("Deal"),
    EVENT("Event"),
    POST("Post")
}
