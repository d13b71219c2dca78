/*
 * Stores one category item as a Room row and converts between it and CategoryInfo. The row adds
 * two fields that CategoryInfo lacks, the generated id and contentEntryId, and toDataEntity drops
 * both. Mapping a CategoryInfo in and back out therefore returns the same ten values.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

/**
 * One item of a home screen category; contentEntryId is the uuid of its category. The id is
 * generated on insert.
 */
@Entity(tableName = "HomeScreenContentListItem")
class CategoryInfoDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val contentEntryId: String = "",
    val uuid: String? = null,
    val active: Boolean? = null,
    val type: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptionTitle: String? = null,
    val imageUrl: String? = null,
    val startAt: String? = null,
    val rsvpEnabled: Boolean? = null,
    val message: String? = null
) {
    /**
     * Passes id 0 so that Room assigns a fresh key on insert. contentEntryId comes from the
     * caller; CategoryDataDb passes its own uuid, or an empty one when that is missing.
     */
    @Ignore
    constructor(categoryInfo: CategoryInfo, contentEntryId: String) : this(
        0,
        contentEntryId,
        categoryInfo.uuid,
        categoryInfo.active,
        categoryInfo.type,
        categoryInfo.title,
        categoryInfo.subTitle,
        categoryInfo.descriptionTitle,
        categoryInfo.imageUrl,
        categoryInfo.startAt,
        categoryInfo.rsvpEnabled,
        categoryInfo.message
    )

    fun toDataEntity() = CategoryInfo(
        uuid,
        active,
        type,
        title,
        subTitle,
        descriptionTitle,
        imageUrl,
        startAt,
        rsvpEnabled,
        message
    )
}
