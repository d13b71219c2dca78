package com.brilatix.app.data.buildings.database.entities

import com.brilatix.app.data.buildings.entities.ShuttleJson

class ShuttleJsonDb(
    val id: Long,
    val name: String? = "",
    val publicBuildingId: Long? = 0L,
    val publicBuildingUuid: String
) {
    /**
     * The secondary constructor keeps the shuttle's own publicBuildingId, and publicBuildingUuid
     * falls back to "0".
     */
    constructor(
        shuttleJson: ShuttleJson,
        publicBuildingUuid: String = "0"
    ) : this(shuttleJson.id, shuttleJson.name, shuttleJson.publicBuildingId, publicBuildingUuid)

    fun toDataEntity() = ShuttleJson(id, name, publicBuildingId)
}
