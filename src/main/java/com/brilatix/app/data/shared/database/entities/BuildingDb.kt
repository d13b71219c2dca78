package com.brilatix.app.data.shared.database.entities

import com.brilatix.app.data.shared.entities.Building
import com.brilatix.entities.shared.BuildingEntity

/**
 * Building reference embedded in another row. The column names carry a "building" prefix so they
 * do not clash with the columns of the row that embeds them.
 */
class BuildingDb(
    var buildingId: Long,
    var buildingName: String? = "",
    var buildingTypename: String? = "",
    var buildingUuid: String? = ""
) {
    /**
     * Nulls in Building are kept; the empty-string defaults apply only when arguments are left
     * out.
     */
    constructor(building: Building) : this(
        building.buildingId,
        building.name,
        building.typename,
        building.uuid
    )

    fun toDataEntity() = Building(buildingId, buildingName, buildingTypename, buildingUuid)

    fun toDomainEntity(): BuildingEntity = toDataEntity().toDomainEntity()
}
