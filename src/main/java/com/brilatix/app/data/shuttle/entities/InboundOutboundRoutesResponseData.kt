/*
 * Holds the "path" object of the routes response data. The domain conversion delegates to Path's
 * own mapping and keeps a null path as null.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponseData(
    @Json(name = "path") val path: Path? = null
) : Serializable {

    fun toDomainEntity() = InboundOutboundRoutesResponseDataEntity(
        path = path?.toDomainEntity()
    )
}
