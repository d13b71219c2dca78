/*
 * Stores a CategoryInfo as a building's promoted-article row, with the same ten content fields as
 * a category item. buildingUuid is the only key, and it is a var so it can be filled after the row
 * is built from a CategoryInfo. When two rows with the same buildingUuid are saved through the
 * DAO's replacing insert, only the later one is kept.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

/**
 * The promoted article of a building; one row per building, so a new one replaces the old.
 */
@Entity
class PromotedCategoryInfoDb(
    @PrimaryKey
    var buildingUuid: String = "",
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
     * buildingUuid is left empty; the caller sets it before saving.
     */
    @Ignore
    constructor(categoryInfo: CategoryInfo) : this(
        "",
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

    /**
     * Drops buildingUuid and returns only the ten content fields.
     */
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
