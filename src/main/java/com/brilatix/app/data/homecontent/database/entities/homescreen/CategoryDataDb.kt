/*
 * Converts a home screen category between the data-layer CategoryData and a Room row that keeps
 * only uuid and name. Converting from CategoryData also turns each content into a CategoryInfoDb
 * tagged with the same uuid, so the items can be written as separate rows and matched back to
 * their category.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryData

/**
 * A home screen category. Its items are stored in HomeScreenContentListItem, linked by the
 * category uuid, and are filled in by the DAO on read.
 */
@Entity(tableName = "HomeScreenContentEntry")
class CategoryDataDb(
    @PrimaryKey
    val uuid: String,
    val name: String? = null,
    @Ignore
    val contents: List<CategoryInfoDb>? = null
) {
    /**
     * Room can call this constructor with the two stored columns; contents starts as null.
     */
    constructor(uuid: String, name: String?) : this(uuid, name, null)

    /**
     * A category without uuid is stored under an empty one.
     */
    @Ignore
    constructor(categoryData: CategoryData) : this(
        categoryData.uuid.orEmpty(),
        categoryData.name,
        categoryData.contents?.map { CategoryInfoDb(it, categoryData.uuid.orEmpty()) }
    )

    fun toDataEntity() = CategoryData(
        uuid = uuid,
        name = name,
        contents = contents?.map { it.toDataEntity() }
    )
}
