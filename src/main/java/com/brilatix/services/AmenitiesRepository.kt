/*
 * Streams a building's amenities grouped by category, one page per call, with each emission
 * wrapping a list in Resource.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.amenities.AmenityCategoryEntity

import io.reactivex.Observable

/**
 * Pages start at 0; page 0 restarts paging.
 */
interface AmenitiesRepository {
    fun loadAmenitiesByCategory(buildingUuid: String, page: Int): Observable<Resource<List<AmenityCategoryEntity>>>
}
