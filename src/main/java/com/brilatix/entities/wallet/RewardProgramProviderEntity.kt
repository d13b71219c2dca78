/*
 * Carries one provider entry of a reward program and converts it into the data layer's
 * RewardProgramProvider.
 */
package com.brilatix.entities.wallet

import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import java.io.Serializable

data class RewardProgramProviderEntity(
    val id: Long?,
    val rewardProgramId: Long?,
    val providerProgramId: String?,
    val providerName: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?) : Serializable {
    /**
     * Fields pass by position, so their order must match RewardProgramProvider's constructor.
     */
    fun toDataEntity() = RewardProgramProvider(id, rewardProgramId, providerProgramId, providerName, createdAt, updatedAt, deletedAt)
}
