/*
 * Streams the farm list in Resource wrappers, so subscribers may see several emissions.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.farm.FarmEntity

import io.reactivex.Observable

interface FarmsRepository {
    fun loadFarms(): Observable<Resource<List<FarmEntity>>>
}
