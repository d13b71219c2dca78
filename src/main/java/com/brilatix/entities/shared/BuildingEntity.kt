/*
 * A short building reference that can convert itself to the data layer's Building.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Building
import java.io.Serializable

/**
 * The short building reference carried by other objects (for example a notification's
 * attachable); the full public building is com.brilatix.core.entities.building.BuildingEntity.
 */
data class BuildingEntity(
    val buildingId: Long,
    val name: String?,
    val typename: String?,
    val uuid: String?
) : Serializable {

    /**
     * The four values are passed by position, so their order must match the order of Building's
     * constructor parameters.
     */
    fun toDataEntity() = Building(buildingId, name, typename, uuid)
}
