/*
 * Reads and changes the building the user is working with, and lists the buildings to choose from.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.core.entities.building.BuildingEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Java, because Kotlin callers read the default building both as getDefaultBuilding() and as the
 * property defaultBuilding.
 */
public interface BuildingsPublicRepository {
    Single<BuildingEntity> getPrimaryBuilding();

    Single<BuildingEntity> getDefaultBuilding();

    /**
     * When apiUpdate is false, only the local selection changes; with true the user's profile on
     * the server is updated too.
     */
    Completable updateDefaultBuildingUuid(String buildingUuid, boolean apiUpdate);

    /**
     * When apiUpdate is left false, callers pass only the uuid.
     */
    default Completable updateDefaultBuildingUuid(String buildingUuid) {
        // As a Java default method, implementers write only the two-argument version and Kotlin
        // callers still get the one-argument form; it always passes false.
        return updateDefaultBuildingUuid(buildingUuid, false);
    }

    /**
     * Returns synchronously and blocks the calling thread, so keep it off the main thread. Null
     * when no building is stored.
     */
    String getBlockingDefaultBuildingUuid();

    /**
     * Completable, so callers learn only whether the reset worked.
     */
    Completable resetSelectedBuildingUuid();

    /**
     * Resource-wrapped, so one load may emit several values, unlike the Singles above.
     */
    Observable<Resource<List<BuildingEntity>>> loadBuildings();
}
