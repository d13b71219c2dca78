/*
 * Loads a building's traits by its UUID as an Observable of Resource-wrapped TraitEntity lists.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity

import io.reactivex.Observable

interface TraitsRepository {
    fun loadTraits(buildingUuid: String): Observable<Resource<List<TraitEntity>>>
}
