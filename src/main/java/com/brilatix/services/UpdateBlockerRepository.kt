/*
 * Callers pass a brand identifier and subscribe; each emission wraps a list of entries, possibly
 * empty, in a Resource.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity

import io.reactivex.Observable

/**
 * The update blocker entries (store links and icon) of the given app brand.
 */
interface UpdateBlockerRepository {
    fun getUpdateBlockerWhitelabel(brandIdentifier: String): Observable<Resource<List<UpdateBlockerWhitelabelEntity>>>
}
