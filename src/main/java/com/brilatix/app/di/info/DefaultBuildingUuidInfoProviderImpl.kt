/*
 * Narrows the repository's default building to its uuid alone. An error from the repository passes
 * through the map unchanged.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.services.BuildingsPublicRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultBuildingUuidInfoProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingUuidProvider {
    // A building without a uuid gives an empty string rather than an error.
    override val getDefaultBuildingUuid: Single<String>
        get() = buildingsPublicRepository.getDefaultBuilding()
            .map { it.uuid.orEmpty() }
}
