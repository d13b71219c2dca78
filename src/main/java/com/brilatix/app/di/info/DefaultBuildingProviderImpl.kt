/*
 * Exposes the repository's default building as a Single, for callers that depend only on the
 * DefaultBuildingProvider interface and not on the whole repository.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultBuildingProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingProvider {
    // A new Single on each read, so every subscriber sees the building selected at that moment.
    override val getDefaultBuilding: Single<BuildingEntity>
        get() = buildingsPublicRepository.getDefaultBuilding()
}
