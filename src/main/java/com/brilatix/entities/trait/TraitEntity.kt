/*
 * A building's module entry that can be passed as Serializable or as Parcelable. writeToParcel and
 * createFromParcel mirror each other across all 16 constructor properties, by position and in
 * constructor order. Strings use writeString and readString, while modal, order and companyNames
 * use writeValue and readValue. Any change to the property list has to be made in both methods.
 */
package com.brilatix.entities.trait

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * A module (utility button) enabled for a building; route or url says what it opens.
 */
data class TraitEntity(
    val uuid: String,
    val type: String?,
    val name: String?,
    val url: String?,
    val icon: String?,
    val text: String?,
    val `_type`: String?,
    val modal: Boolean?,
    val order: Int?,
    val route: String?,
    val vertical: String?,
    val maxVersion: String?,
    val minVersion: String?,
    val utilityName: String?,
    val appInstanceUuid: String?,
    val companyNames: List<String>?
) : Serializable, Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel; nullable values go through writeValue so
     * that null survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // uuid goes first, and it is the only value the reader insists is non-null.
        parcel.writeString(uuid)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(icon)
        parcel.writeString(text)
        parcel.writeString(`_type`)
        parcel.writeValue(modal)
        // order also goes through writeValue, so a missing order comes back as null rather than 0.
        parcel.writeValue(order)
        parcel.writeString(route)
        parcel.writeString(vertical)
        parcel.writeString(maxVersion)
        parcel.writeString(minVersion)
        parcel.writeString(utilityName)
        parcel.writeString(appInstanceUuid)
        // The list is written as a tagged List value; readValue rebuilds it as a list, which the
        // reader then casts to List<String>?.
        parcel.writeValue(companyNames)
    }

    /**
     * Android looks up a Parcelable's creator in a static field called CREATOR; giving the
     * companion object that name provides it.
     */
    companion object CREATOR : Parcelable.Creator<TraitEntity> {
        /**
         * Needed for the unchecked cast of readValue's result to List<String>? for companyNames.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TraitEntity {
            // uuid is read with !!, so a parcel whose first string is null throws a
            // NullPointerException here rather than building an entity with no uuid.
            return TraitEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(TraitEntity::class.java.classLoader) as Boolean?,
                parcel.readValue(TraitEntity::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(TraitEntity::class.java.classLoader) as List<String>?
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<TraitEntity?> {
            return arrayOfNulls(size)
        }
    }
}
