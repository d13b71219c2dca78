/*
 * Describes a building's visual theme and can be passed between Android components either as
 * Serializable or as Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair. The
 * writer lays out all 29 constructor values in constructor order, and the reader reads them back
 * by position in that same order into the primary constructor. Strings use writeString and
 * readString. The three Boolean flags and the fonts use writeValue and readValue with this class's
 * class loader. Adding, removing or reordering a constructor property means changing both methods
 * in the same way.
 */
package com.brilatix.entities.theme

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * The look of a building: colours as "#RRGGBB" strings, logo and header images, and the flags
 * that choose which of them the home screen shows.
 */
data class ThemeEntity(
    val themeId: Long,
    val name: String?,
    val description: String?,
    val headerImageUrl: String?,
    val headerImageUrlWhite: String?,
    val portfolioLogoUrl: String?,
    val buildingLogoUrl: String?,
    val loadingImageUrl: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val accentColor: String?,
    val gradient1: String?,
    val gradient2: String?,
    val displayBuildingImage: Boolean?,
    val displayLogoForTitle: Boolean?,
    val displayPortfolioLogo: Boolean?,
    val iconColor: String?,
    val utilityButtonsLocation: String?,
    val templateName: String?,
    val homeHeaderImageUrl: String?,
    val headerTitle: String?,
    val headerTitlePosition: String?,
    val appIconAndroid: String?,
    val appIconIos: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val buildingUuid: String?,
    val fontHolder: FontsHolderEntity?
) : Serializable, Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel; nullable values go through writeValue so
     * that null survives, and the fonts are Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // themeId is a non-null Long, so it is written directly with writeLong and needs no null
        // marker.
        parcel.writeLong(themeId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(headerImageUrl)
        parcel.writeString(headerImageUrlWhite)
        parcel.writeString(portfolioLogoUrl)
        parcel.writeString(buildingLogoUrl)
        parcel.writeString(loadingImageUrl)
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(accentColor)
        parcel.writeString(gradient1)
        parcel.writeString(gradient2)
        // writeValue writes a type tag before the value, which is how a null flag comes back as
        // null rather than as false.
        parcel.writeValue(displayBuildingImage)
        parcel.writeValue(displayLogoForTitle)
        parcel.writeValue(displayPortfolioLogo)
        parcel.writeString(iconColor)
        parcel.writeString(utilityButtonsLocation)
        parcel.writeString(templateName)
        parcel.writeString(homeHeaderImageUrl)
        parcel.writeString(headerTitle)
        parcel.writeString(headerTitlePosition)
        parcel.writeString(appIconAndroid)
        parcel.writeString(appIconIos)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(buildingUuid)
        // writeValue stores a Serializable object by serializing it, so FontsHolderEntity and its
        // FontEntity values must stay Serializable or this call throws a RuntimeException.
        parcel.writeValue(fontHolder)
    }

    /**
     * Android looks up a Parcelable's creator in a static field called CREATOR; giving the
     * companion object that name provides it.
     */
    companion object CREATOR : Parcelable.Creator<ThemeEntity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ThemeEntity {
            // Reads in exactly the writer's order: one Long, twelve Strings, three flags, twelve
            // Strings, then the fonts. If the order is off by one slot, every later value lands in
            // the wrong property, or one of the casts fails with a ClassCastException.
            return ThemeEntity(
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
                parcel.readValue(ThemeEntity::class.java.classLoader) as Boolean?,
                parcel.readValue(ThemeEntity::class.java.classLoader) as Boolean?,
                parcel.readValue(ThemeEntity::class.java.classLoader) as Boolean?,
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
                parcel.readValue(ThemeEntity::class.java.classLoader) as FontsHolderEntity?
            )
        }

        /**
         * Returns an all-null array of the requested size, which the platform then fills when it
         * unparcels a list of themes.
         */
        override fun newArray(size: Int): Array<ThemeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
