/*
 * Models a reward program as Moshi reads it from JSON, and converts it, with its providers, to the
 * domain entity.
 */
package com.brilatix.app.data.wallet.entities

import com.brilatix.entities.wallet.RewardProgramEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The reward program a wallet belongs to, with the providers that feed it points.
 */
@JsonClass(generateAdapter = true)
data class RewardProgram(
    @Json(name = "id") val id: Long?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "reward_program_providers") val rewardProgramProviders: List<RewardProgramProvider>?,
    @Json(name = "description") val description: String?,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = ""
) : Serializable {
    /**
     * Arguments are positional, so they must match RewardProgramEntity's constructor order. A null
     * provider list stays null, and an empty one maps to an empty list, with order kept.
     */
    fun toDomainEntity() = RewardProgramEntity(
        id,
        uuid,
        name,
        type,
        rewardProgramProviders?.map { it.toDomainEntity() },
        description,
        createdAt,
        updatedAt,
        deletedAt
    )
}
