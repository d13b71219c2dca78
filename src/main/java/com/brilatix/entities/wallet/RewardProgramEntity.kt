/*
 * Carries a reward program with its providers and converts the whole tree, provider by provider,
 * into the data layer's RewardProgram.
 */
package com.brilatix.entities.wallet

import com.brilatix.app.data.wallet.entities.RewardProgram
import java.io.Serializable

/**
 * Every field is nullable but has no default, so each must be passed explicitly, even as null.
 */
data class RewardProgramEntity(val id: Long?,
                               val uuid: String?,
                               val name: String?,
                               val type: String?,
                               val rewardProgramProviders: List<RewardProgramProviderEntity>?,
                               val description: String?,
                               val createdAt: String?,
                               val updatedAt: String?,
                               val deletedAt: String?) : Serializable {
    /**
     * A null provider list stays null rather than becoming empty; an empty list maps to an empty
     * list.
     */
    fun toDataEntity() =
        RewardProgram(id, uuid, name, type, rewardProgramProviders?.map { it.toDataEntity() }, description, createdAt, updatedAt, deletedAt)
}
