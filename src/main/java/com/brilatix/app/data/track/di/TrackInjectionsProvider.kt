/*
 * Declares only trackRepository, so TrackRepository is the only track binding that dependent
 * components can reach.
 */
package com.brilatix.app.data.track.di

import com.brilatix.services.TrackRepository

/**
 * Exposes the graph's scoped instances to components that depend on the app component.
 */
interface TrackInjectionsProvider {
    fun trackRepository(): TrackRepository
}
