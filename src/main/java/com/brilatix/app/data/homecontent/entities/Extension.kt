/*
 * Holds the optional tracing and cacheControl JSON parts and maps them to an ExtensionsEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ExtensionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Extension(
        @Json(name = "tracing") val tracing: Tracing? = null,
        @Json(name = "cacheControl") val cacheControl: CacheControl? = null
) : Serializable {
    fun toDomainEntity() = ExtensionsEntity(
            tracingEntity = tracing?.toDomainEntity(),
            cacheControl = cacheControl?.toDomainEntity(),
    )
}
