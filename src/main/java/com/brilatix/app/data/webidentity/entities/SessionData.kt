/*
 * Wraps an optional session and maps it to the domain wrapper.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SessionData(
    @Json(name = "session") val session: Session? = null
) : Serializable {
    /**
     * A null session stays null rather than becoming an empty entity.
     */
    fun toDomainEntity() = SessionDataEntity(
        session = session?.toDomainEntity()
    )
}
