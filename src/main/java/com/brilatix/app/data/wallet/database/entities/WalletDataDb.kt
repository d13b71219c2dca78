/*
 * Maps the wallet row between Room and WalletData. Room reads rows through the nine-argument
 * constructor, which leaves rewardProgram null because that field is ignored and has no column. A
 * loaded wallet carries its program only after a caller sets it.
 */
package com.brilatix.app.data.wallet.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.wallet.entities.WalletData

/**
 * The user's wallet. There is only one, so it is always stored under id 0 and a save replaces the
 * previous row. The reward program lives in its own table.
 */
@Entity(tableName = "WalletDataDb")
data class WalletDataDb(
    @PrimaryKey var id: Long,
    var uuid: String?,
    var pointBalance: Int? = 0,
    var userId: Long?,
    var rewardProgramId: Long?,
    var currencyType: String?,
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var deletedAt: String? = "",
    @Ignore
    var rewardProgram: RewardProgramDb?
) {
    constructor(
        id: Long,
        uuid: String?,
        pointBalance: Int?,
        userId: Long?,
        rewardProgramId: Long?,
        currencyType: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?
    ) : this(id, uuid, pointBalance, userId, rewardProgramId, currencyType, createdAt, updatedAt,
        deletedAt, null)

    /**
     * Copies every WalletData field and converts its reward program when present; a null program
     * stays null.
     */
    @Ignore
    constructor(walletData: WalletData) : this(
        0,
        walletData.uuid,
        walletData.pointBalance,
        walletData.userId,
        walletData.rewardProgramId,
        walletData.currencyType,
        walletData.createdAt,
        walletData.updatedAt,
        walletData.deletedAt,
        walletData.rewardProgram?.let { RewardProgramDb(it) }
    )

    /**
     * Drops id and converts rewardProgram only if one is attached, so a wallet fresh from
     * getWalletData gives a null program.
     */
    fun toDataEntity() = WalletData(
        uuid = uuid,
        pointBalance = pointBalance,
        userId = userId,
        rewardProgramId = rewardProgramId,
        currencyType = currencyType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        rewardProgram = rewardProgram?.toDataEntity()
    )
}
