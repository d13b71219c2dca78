/*
 * Holds a hint's maxAge and path from JSON, with defaults of 0 and an empty list, and maps them to
 * a HintEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HintEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Hint (
    @Json(name = "maxAge")
    val maxAge: Int? = 0,

    @Json(name = "path")
    val path: List<String>? = emptyList(),
) : Serializable {
    fun toDomainEntity() = HintEntity(maxAge, path)
}
