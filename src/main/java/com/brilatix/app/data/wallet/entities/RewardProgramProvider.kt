/*
 * Models one provider linked to a reward program and converts it to its domain entity.
 */
package com.brilatix.app.data.wallet.entities

import com.brilatix.entities.wallet.RewardProgramProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter uses the defaults for keys the JSON omits, but an explicit JSON null
 * still sets the field to null.
 */
@JsonClass(generateAdapter = true)
data class RewardProgramProvider(
    @Json(name = "id") val id: Long?,
    @Json(name = "reward_program_id") val rewardProgramId: Long?,
    @Json(name = "provider_program_id") val providerProgramId: String? = null,
    @Json(name = "provider_name") val providerName: String? = null,
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = ""
) : Serializable {
    /**
     * Positional, so the order must follow RewardProgramProviderEntity's constructor.
     */
    fun toDomainEntity() = RewardProgramProviderEntity(
        id,
        rewardProgramId,
        providerProgramId,
        providerName,
        createdAt,
        updatedAt,
        deletedAt
    )
}
