/*
 * Holds one farm's url and description as read from JSON, with both defaulting to empty strings,
 * and converts it to the domain FarmEntity.
 */
package com.brilatix.app.data.farms.entities

import com.brilatix.entities.farm.FarmEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Farm(
        @Json(name = "url")
        val url: String? = "",
        @Json(name = "description")
        val description: String? = ""
) : Serializable{

    fun toDomainEntity() = FarmEntity(url, description)
}
