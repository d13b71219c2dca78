/*
 * Describes one reward program provider row for Room and copies it, unchanged, into two other
 * provider types. Timestamps default to empty strings, so a provider built without them stores ""
 * rather than NULL.
 */
package com.brilatix.app.data.wallet.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import com.brilatix.entities.wallet.RewardProgramProviderEntity

/**
 * A provider of a reward program, linked to its program by rewardProgramId.
 */
@Entity(tableName = "RewardProgramProviderDb")
data class RewardProgramProviderDb(
    @PrimaryKey var rewardProgramProviderId: Long?,
    var rewardProgramId: Long?,
    var providerProgramId: String? = null,
    var providerName: String? = null,
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var deletedAt: String? = ""
) {
    /**
     * Arguments go by position, so swapping two same-typed fields here or in the target
     * constructor mixes up their values.
     */
    fun toDataEntity() = RewardProgramProvider(
        rewardProgramProviderId,
        rewardProgramId,
        providerProgramId,
        providerName,
        createdAt,
        updatedAt,
        deletedAt
    )

    fun toDomainEntity() = RewardProgramProviderEntity(
        rewardProgramProviderId,
        rewardProgramId,
        providerProgramId,
        providerName,
        createdAt,
        updatedAt,
        deletedAt
    )
}
