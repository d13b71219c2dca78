/*
 * Carries the resolvers list read from JSON, empty when the key is absent, and maps it to an
 * ExecutionEntity by converting each Resolver; null stays null.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ExecutionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Execution(
        @Json(name = "resolvers")
        val resolvers: List<Resolver>? = emptyList(),
) : Serializable {
    fun toDomainEntity() =
            ExecutionEntity(
                resolvers = resolvers?.map(Resolver::toDomainEntity))
}
