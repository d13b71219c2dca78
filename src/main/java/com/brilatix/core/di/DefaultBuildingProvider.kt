/*
 * Exposes the default building as a deferred RxJava Single that yields one value.
 */
package com.brilatix.core.di

import com.brilatix.core.entities.building.BuildingEntity

import io.reactivex.Single

interface DefaultBuildingProvider {
    val getDefaultBuilding: Single<BuildingEntity>
}
