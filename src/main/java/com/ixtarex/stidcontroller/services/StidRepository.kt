/*
 * Abstraction over the STid UUID lookup that returns a single UUIDResponseEntity or an error;
 * StidRepositoryImpl delivers it on the main thread.
 */
package com.ixtarex.stidcontroller.services

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.Single

interface StidRepository {
    /**
     * Looks up the UUID of the user's virtual card at the site; the card is then downloaded with
     * it from the returned server.
     */
    fun getUUIDV3(site: String, token: String, metadata: String, email: String): Single<UUIDResponseEntity>
}
