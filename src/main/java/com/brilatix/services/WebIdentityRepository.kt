/*
 * Returns a Single, so each subscription yields one session result or one error; uuidBuilding may
 * be null.
 */
package com.brilatix.services

import com.brilatix.entities.webidentity.SessionEntity

import io.reactivex.Single

/**
 * Opens a session of the web mini app uuidWebApp for the building uuidBuilding.
 */
interface WebIdentityRepository {
    fun getSession(uuidWebApp: String, uuidBuilding: String?): Single<SessionEntity?>
}
