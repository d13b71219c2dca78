/*
 * Data holder for one building, holding its address parts, coordinates as strings, secondary
 * content and shuttle list. Parcelable is written by hand: writeToParcel writes the scalar fields
 * in declaration order and the two nested values through Java serialization. The CREATOR reads
 * them back in the same order and passes them to the constructor.
 */
package com.brilatix.core.entities.building

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * A public building the user can select. Parcelable because it travels in the main screen's
 * arguments ("secondaryContent"), Serializable like the other entities. Only id is required, so a
 * placeholder can be built as BuildingEntity(id = -1L).
 */
data class BuildingEntity(
    val id: Long,
    val uuid: String? = null,
    val name: String? = null,
    val address: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val streetNumber: String? = null,
    val route: String? = null,
    val administrativeArea1: String? = null,
    val administrativeArea2: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val secondaryContent: SecondaryContentEntity? = null,
    val shuttles: List<ShuttleJsonEntity>? = null
) : Serializable, Parcelable {

    /**
     * 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel; the nested content goes through Java
     * serialization.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is a primitive long, so it has no null marker and always reads back as a number.
        parcel.writeLong(id)
        // writeString keeps null, so a missing uuid comes back as null, not as an empty string.
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(streetNumber)
        parcel.writeString(route)
        parcel.writeString(administrativeArea1)
        parcel.writeString(administrativeArea2)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        // A null value is written as a null marker and comes back as null from readSerializable.
        parcel.writeSerializable(secondaryContent)
        // The List type itself is not Serializable, so the shuttles are copied into an ArrayList,
        // which is; this copy is also what makes the ArrayList cast on read hold.
        parcel.writeSerializable(shuttles?.let { ArrayList(it) })
    }

    companion object CREATOR : Parcelable.Creator<BuildingEntity> {
        /**
         * The casts from readSerializable are unchecked; the list's element type is not verified
         * on read and rests on writeToParcel having stored shuttles.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BuildingEntity {
            // Arguments are positional and must follow the write order; for example, swapping the
            // city and state reads would silently swap those two values.
            return BuildingEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as SecondaryContentEntity?,
                parcel.readSerializable() as ArrayList<ShuttleJsonEntity>?
            )
        }

        override fun newArray(size: Int): Array<BuildingEntity?> {
            // An array of nulls of the requested size, which the Parcelable machinery then fills.
            return arrayOfNulls(size)
        }
    }
}
