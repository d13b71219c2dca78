package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BuildingsPublicRepository {
    fun getPrimaryBuilding(): Single<BuildingEntity>
    fun getDefaultBuilding(): Single<BuildingEntity>
    /**
     * When apiUpdate is left false, callers pass only the uuid.
     */
    fun updateDefaultBuildingUuid(buildingUuid: String, apiUpdate: Boolean = false): Completable
    /**
     * Returns synchronously and blocks the calling thread, so keep it off the main thread.
     */
    fun getBlockingDefaultBuildingUuid(): String
    fun resetSelectedBuildingUuid(): Completable
    fun loadBuildings(): Observable<Resource<List<BuildingEntity>>>
}
