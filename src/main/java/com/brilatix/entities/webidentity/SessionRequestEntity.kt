/*
 * A session request body; toDataEntity passes the building uuid, which may be null, to the data
 * layer's SessionRequest.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.SessionRequest

import java.io.Serializable

/**
 * Asks for a web mini app session for the given building.
 */
data class SessionRequestEntity(
        val buildingUuid: String?
) : Serializable {

    fun toDataEntity() = SessionRequest(buildingUuid = buildingUuid)
}
