/*
 * A building offered at sign-up. writeToParcel writes it to a Parcel, and CREATOR rebuilds it by
 * reading the same fields in the same order: id flag, id, uuid, name, imageUrl.
 */
package com.brilatix.entities.auth

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * A building offered during sign-up. Parcelable because the list is passed in Intents and
 * fragment arguments as a parcelable ArrayList.
 */
data class SignupBuildingEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val imageUrl: String?
) : Serializable, Parcelable {

    /**
     * 0, as nothing written holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * A 0/1 flag precedes the id so that a null id survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<SignupBuildingEntity> {
        override fun createFromParcel(parcel: Parcel): SignupBuildingEntity {
            // Example: a parcel written from a null id starts with 0, so no long is read and the
            // next read returns uuid.
            return SignupBuildingEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot of the returned array starts null.
         */
        override fun newArray(size: Int): Array<SignupBuildingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
