/*
 * Wraps an addon for the expandable check list and writes it to and reads it from a Parcel. The
 * addon entity is written first as a nested Parcelable, then the single-choice flag as one byte.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import android.os.Parcel
import android.os.Parcelable
import com.brilatix.orderahead.entities.menuitem.AddonEntity

/**
 * A row of an addon group in the list: the addon and whether its group allows one choice only.
 * Parcelable, as the expandable list requires of its children.
 */
data class Addon(
    val addonEntity: AddonEntity,
    val isSingleChoice: Boolean
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes. requireNotNull throws
     * IllegalArgumentException if the parcel held a null addon.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        addonEntity = requireNotNull(parcel.readParcelable<AddonEntity>(AddonEntity::class.java.classLoader)),
        isSingleChoice = parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addonEntity, flags)
        // Writes 1 for true and 0 for false, and the reader takes any non-zero byte as true.
        parcel.writeByte(if (isSingleChoice) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR because that is the static field Android looks up to rebuild an Addon
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Addon> {
        override fun createFromParcel(parcel: Parcel): Addon = Addon(parcel)

        override fun newArray(size: Int): Array<Addon?> = arrayOfNulls(size)
    }
}
