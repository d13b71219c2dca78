/*
 * Reads and writes one wallet record, with its reward program and providers, across three tables.
 * saveResource inserts the wallet row first and uses the id it returns to link the reward program.
 * readResource rebuilds the nested object by querying each table with the id of the level above.
 * Every insert replaces an existing row that conflicts with it.
 */
package com.brilatix.app.data.wallet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb

@Dao
abstract class WalletDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWalletData(walletData: WalletDataDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRewardProgram(rewardProgram: RewardProgramDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRewardProgramProvider(rewardProgramProvider: RewardProgramProviderDb): Long

    /**
     * Takes only the first row, so the table is treated as holding a single wallet record.
     */
    @Transaction
    @Query("SELECT * FROM WalletDataDb LIMIT 1")
    abstract fun getWalletData(): WalletDataDb

    @Transaction
    @Query("SELECT * FROM RewardProgramDb WHERE walletDataId = :walletDataId LIMIT 1")
    abstract fun getRewardProgram(walletDataId: Long): RewardProgramDb

    @Transaction
    @Query("SELECT * FROM RewardProgramProviderDb WHERE rewardProgramId = :rewardProgramId")
    abstract fun getRewardProgramProviders(rewardProgramId: Long): List<RewardProgramProviderDb>

    /**
     * The reward program row is inserted even when walletData.rewardProgram is null, in which case
     * it gets id 0 and null fields.
     */
    fun saveResource(walletData: WalletDataDb): Long {
        val databaseId = insertWalletData(walletData)

        insertRewardProgram(
            RewardProgramDb(
                databaseId,
                walletData.rewardProgram?.id ?: 0,
                walletData.rewardProgram?.uuid,
                walletData.rewardProgram?.name,
                walletData.rewardProgram?.description,
                walletData.rewardProgram?.type,
                walletData.rewardProgram?.createdAt,
                walletData.rewardProgram?.updatedAt,
                walletData.rewardProgram?.deletedAt
            )
        )

        // Providers are inserted as given, and their rewardProgramId is not set here, so it must
        // already match the reward program's id for readResource to find them.
        walletData.rewardProgram?.rewardProgramProviders?.forEach {
            insertRewardProgramProvider(it)
        }

        return databaseId
    }

    /**
     * Copies the stored wallet row and attaches its reward program, looked up by the wallet row's
     * id; that reward program in turn gets its providers by its own id.
     */
    fun readResource(): WalletDataDb {
        val walletData =
            with(getWalletData()) walletDataDb@{
                WalletDataDb(
                    this.id,
                    this.uuid,
                    this.pointBalance,
                    this.userId,
                    this.rewardProgramId,
                    this.currencyType,
                    this.createdAt,
                    this.updatedAt,
                    this.deletedAt,
                    with(getRewardProgram(this.id)) {
                        RewardProgramDb(
                            this@walletDataDb.id,
                            this.id,
                            this.uuid,
                            this.name,
                            this.type,
                            this.description,
                            this.createdAt,
                            this.updatedAt,
                            this.deletedAt,
                            getRewardProgramProviders(this.id)
                        )
                    }
                )
            }
        return walletData
    }

    /**
     * Empties all three tables in turn, so the result does not depend on the cascade declared from
     * wallet rows to reward programs.
     */
    fun clearWalletDatabase() {
        clearWalletData()
        clearRewardProgram()
        clearRewardProgramProvider()
    }

    @Transaction
    @Query("DELETE FROM WalletDataDb")
    abstract fun clearWalletData()

    @Transaction
    @Query("DELETE FROM RewardProgramDb")
    abstract fun clearRewardProgram()

    @Transaction
    @Query("DELETE FROM RewardProgramProviderDb")
    abstract fun clearRewardProgramProvider()
}
