/*
 * Carries one addon between screens and converts it to the data-layer Addon. Parceling is written
 * by hand: writeToParcel stores the seven fields with writeValue. The private parcel constructor,
 * reached through CREATOR, reads them back with readValue in the same order and casts each one.
 * quantity is the only var, so it can change after the addon is built.
 */
package com.brilatix.orderahead.entities.menuitem

import android.os.Parcel
import android.os.Parcelable
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.Addon
import java.io.Serializable

/**
 * One addon of a menu item; the first of parentIds is the id of its addon group. Parcelable so
 * the chosen addons travel back from the item screen in a bundle, and Serializable because the
 * item itself (with its groups and addons) is put in the same bundle as a Serializable.
 * quantity is set to the item quantity when the addon is added to an order.
 */
data class AddonEntity(
    val id: Long?,
    val parentIds: List<Long>?,
    val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val price: Int?,
    var quantity: Int?
) : Parcelable, Serializable {

    /**
     * Each as? yields null instead of throwing when a value comes back as another type. The List
     * cast is unchecked, so its element type is not verified.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private constructor(parcel: Parcel) : this(
        id = parcel.readValue(AddonEntity::class.java.classLoader) as? Long,
        parentIds = parcel.readValue(AddonEntity::class.java.classLoader) as? List<Long>,
        displayOrder = parcel.readValue(AddonEntity::class.java.classLoader) as? Int,
        displayInfo = parcel.readValue(AddonEntity::class.java.classLoader) as? DisplayInfoEntity,
        status = parcel.readValue(AddonEntity::class.java.classLoader) as? MenuStatus,
        price = parcel.readValue(AddonEntity::class.java.classLoader) as? Int,
        quantity = parcel.readValue(AddonEntity::class.java.classLoader) as? Int
    )

    /**
     * Written in constructor order; the parcel constructor reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(parentIds)
        parcel.writeValue(displayOrder)
        // DisplayInfoEntity is not Parcelable but is Serializable, so writeValue stores it through
        // Java serialization.
        parcel.writeValue(displayInfo)
        parcel.writeValue(status)
        parcel.writeValue(price)
        parcel.writeValue(quantity)
    }

    override fun describeContents(): Int = 0

    fun toDataEntity(): Addon = Addon(
        id = id,
        parentIds = parentIds,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDataEntity(),
        status = status,
        price = price,
        quantity = quantity
    )

    /**
     * Naming the companion CREATOR gives AddonEntity the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<AddonEntity> {
        override fun createFromParcel(parcel: Parcel): AddonEntity = AddonEntity(parcel)

        override fun newArray(size: Int): Array<AddonEntity?> = arrayOfNulls(size)
    }
}
