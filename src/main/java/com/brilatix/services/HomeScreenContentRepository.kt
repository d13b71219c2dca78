/*
 * Supplies a building's home-screen category blocks in separate slices: first content, categories,
 * spotlight items and paged content.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryDataEntity

import io.reactivex.Observable
import io.reactivex.Single

interface HomeScreenContentRepository {
    fun loadFirstHomeScreenContent(buildingUuid: String): Single<List<CategoryDataEntity>>
    fun loadHomeScreenCategories(buildingUuid: String): Single<List<CategoryDataEntity>>
    fun loadSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>>
    /**
     * The only paged, Resource-wrapped source here; the other calls return one list each.
     */
    fun loadHomeScreenContent(buildingUuid: String, page: Int): Observable<Resource<List<CategoryDataEntity>>>
}
