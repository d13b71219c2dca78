/*
 * Photo source that the presenter depends on; GenericaRepositoryImpl supplies it over the network
 * API.
 */
package com.renviren.services

import com.renviren.entities.Photo
import io.reactivex.Single

interface GenericaRepository {

    /**
     * The photo with this id; the answer arrives on the main thread.
     */
    fun getPhoto(id: Int): Single<Photo>
}
