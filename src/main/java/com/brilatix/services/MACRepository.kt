/*
 * Streams the building's mobile access app key wrapped in Resource states.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource

import io.reactivex.Observable

/**
 * Emits the app key of the building's mobile access implementation.
 */
interface MACRepository {
    fun loadMACImplementation(buildingUuid: String): Observable<Resource<String>>
}
