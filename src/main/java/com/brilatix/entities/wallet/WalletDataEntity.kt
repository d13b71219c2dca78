/*
 * Holds one wallet record with nullable fields and moves it in two ways. It crosses Android
 * parcels through writeToParcel and the CREATOR companion, and it becomes the data-layer
 * WalletData through toDataEntity. The parcel layout is purely positional, so the writer and the
 * reader must keep the same field order.
 */
package com.brilatix.entities.wallet

import android.os.Parcel
import android.os.Parcelable

import com.brilatix.app.data.wallet.entities.WalletData

import java.io.Serializable

data class WalletDataEntity(
        val uuid: String?,
        val pointBalance: Int?,
        val userId: Long?,
        val rewardProgramId: Long?,
        val currencyType: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val deletedAt: String?,
        val rewardProgram: RewardProgramEntity?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Each nullable number gets a presence flag first. For example, 250 is written as 1 then
        // 250, and null is written as a single 0, so a real balance of 0 is still told apart from
        // null.
        if (pointBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointBalance)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (rewardProgramId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rewardProgramId)
        }
        parcel.writeString(currencyType)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        // The nested reward program goes through Java serialization rather than through its own
        // parcel layout.
        parcel.writeSerializable(rewardProgram)

    }

    companion object CREATOR : Parcelable.Creator<WalletDataEntity> {
        override fun createFromParcel(parcel: Parcel): WalletDataEntity {
            // Values are read in exactly the order writeToParcel wrote them. Each flag read
            // decides whether the following number is read at all, so changing the order on either
            // side shifts every later field.
            return WalletDataEntity(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as RewardProgramEntity?
            )
        }

        override fun newArray(size: Int): Array<WalletDataEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies every field one to one, and converts the nested reward program only when it is
     * present.
     */
    fun toDataEntity(): WalletData {
        return WalletData(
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
}
