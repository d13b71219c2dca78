/*
 * A home screen section that can travel either as Serializable or as Parcelable. It converts to
 * the data-layer CategoryData, with each content item converted in turn.
 */
package com.brilatix.entities.homecontent

import android.os.Parcel
import android.os.Parcelable

import com.brilatix.app.data.homecontent.entities.CategoryData

import java.io.Serializable

/**
 * A home screen section: its name and the articles it holds.
 */
data class CategoryDataEntity(
    val uuid: String?,
    val name: String?,
    val contents: List<CategoryInfoEntity>?
) : Serializable, Parcelable {

    /**
     * 0, as nothing written holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel; the contents list goes through writeValue,
     * its items being Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeValue(contents)
    }

    companion object CREATOR : Parcelable.Creator<CategoryDataEntity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CategoryDataEntity {
            // readValue needs a class loader that can see CategoryInfoEntity. The cast is
            // unchecked, so the item type of the list is not verified here.
            return CategoryDataEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(CategoryDataEntity::class.java.classLoader)
                    as List<CategoryInfoEntity>?
            )
        }

        override fun newArray(size: Int): Array<CategoryDataEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Positional, so the order must match the CategoryData constructor; a null contents list gives
     * null, not an empty list.
     */
    fun toDataEntity() = CategoryData(
        uuid,
        name,
        contents?.map { it.toDataEntity() }
    )
}
