/*
 * Holds one selectable filter option. It is Parcelable because the library's expandable groups
 * require Parcelable items.
 */
package com.brilatix.modules.filters.adapter

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(
    val title: String?,
    val originalType: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption> = object : Parcelable.Creator<FilterOption> {
            // Fields are read in the same order that writeToParcel writes them, title then
            // originalType. Changing one order without the other swaps the two values.
            override fun createFromParcel(parcel: Parcel): FilterOption = with(parcel) {
                FilterOption(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(originalType)
    }
}
