/*
 * Groups a session token with optional user and building entities, and toDataEntity converts each
 * nested part only when it is present. The token defaults to null and can be reassigned after
 * construction.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponse

import java.io.Serializable

data class InitDataResponseEntity(
        var sessionToken: String? = null,
        val user: InitDataResponseUserEntity?,
        val building: InitDataResponseBuildingEntity?
) : Serializable {

    fun toDataEntity() = InitDataResponse(
            sessionToken = sessionToken,
            user = user?.toDataEntity(),
            building = building?.toDataEntity()
    )

}
