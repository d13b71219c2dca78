/*
 * Room row for a reward program, linked to a wallet row through walletDataId, which has an index
 * and cascading delete. It also converts from the data-layer RewardProgram and back to the data
 * and domain entities. The provider list is not stored in this table.
 */
package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brilatix.app.data.wallet.entities.RewardProgram
import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import com.brilatix.entities.wallet.RewardProgramEntity

@Entity(
    tableName = "RewardProgramDb",
    indices = [Index(value = ["walletDataId"])],
    foreignKeys = [
        ForeignKey(
            entity = WalletDataDb::class,
            parentColumns = ["id"],
            childColumns = ["walletDataId"],
            onDelete = ForeignKey.CASCADE
        )]
)
data class RewardProgramDb(
    @ColumnInfo(index = true) var walletDataId: Long,
    @PrimaryKey var id: Long,
    var uuid: String?,
    var name: String?,
    var type: String?,
    var description: String?,
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var deletedAt: String? = "",
    @Ignore
    var rewardProgramProviders: List<RewardProgramProviderDb>?
) {
    /**
     * Takes description before type and reorders them for the primary constructor, leaving the
     * provider list null; saveResource calls it in this order.
     */
    constructor(
        walletDataId: Long,
        id: Long,
        uuid: String?,
        name: String?,
        description: String?,
        type: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?,
    ) : this(
        walletDataId,
        id,
        uuid,
        name,
        type,
        description,
        createdAt,
        updatedAt,
        deletedAt,
        null
    )

    /**
     * A null rewardProgram gives id 0 and null fields. walletDataId always starts at 0, so it has
     * to be set to the parent wallet row's id for the row to link to that wallet.
     */
    constructor(rewardProgram: RewardProgram?) : this(
        0,
        rewardProgram?.id ?: 0,
        rewardProgram?.uuid,
        rewardProgram?.name,
        rewardProgram?.type,
        rewardProgram?.description,
        rewardProgram?.createdAt,
        rewardProgram?.updatedAt,
        rewardProgram?.deletedAt,
        rewardProgram?.rewardProgramProviders?.map { provider: RewardProgramProvider ->
            RewardProgramProviderDb(
                rewardProgramProviderId = provider.id,
                rewardProgramId = provider.rewardProgramId,
                providerProgramId = provider.providerProgramId,
                providerName = provider.providerName,
                createdAt = provider.createdAt,
                updatedAt = provider.updatedAt,
                deletedAt = provider.deletedAt
            )
        }
    )

    /**
     * The data-layer shape puts providers after type and before description; a null provider list
     * stays null.
     */
    fun toDataEntity(): RewardProgram {
        return RewardProgram(
            id,
            uuid,
            name,
            type,
            rewardProgramProviders?.map { it.toDataEntity() },
            description,
            createdAt,
            updatedAt,
            deletedAt
        )
    }

    /**
     * Uses the same field order as toDataEntity, but converts each provider to its domain entity.
     */
    fun toDomainEntity(): RewardProgramEntity {
        return RewardProgramEntity(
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
}
