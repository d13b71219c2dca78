/*
 * Stores and reloads home-screen categories. saveResource writes each category row and then its
 * items, tagged with the category's uuid. readResource queries all categories and then, for each
 * one, its items by that uuid to rebuild the nested list. That uuid is the only link between the
 * two tables, so both methods rely on it staying stable.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb

@Dao
abstract class HomeScreenContentDao {

    /**
     * A category saved before (each load saves its page again) is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeScreenContentEntry(content: CategoryDataDb): Long

    /**
     * No conflict strategy is set, so Room's default abort applies when an item's key already
     * exists.
     */
    @Insert
    abstract fun insertHomeScreenContentListItem(content: CategoryInfoDb): Long

    @Query("SELECT * FROM HomeScreenContentEntry")
    abstract fun getHomeScreenContentEntry(): List<CategoryDataDb>

    @Query("SELECT * FROM HomeScreenContentListItem WHERE contentEntryId = :contentEntryUuid")
    abstract fun getHomeScreenContentListItemDb(contentEntryUuid: String): List<CategoryInfoDb>

    /**
     * Returns the row IDs of the category inserts only, one per category, in input order; a null
     * list gives an empty result. For example, two categories with three items each give two IDs
     * from eight inserts.
     */
    fun saveResource(categories: List<CategoryDataDb>?): List<Long> {
        val result = mutableListOf<Long>()

        categories?.forEach {
            result.add(insertHomeScreenContentEntry(it))

            // Each item is converted back to its data form and wrapped again with the parent
            // category's uuid as its link.
            it.contents?.forEach { contentDb ->
                insertHomeScreenContentListItem(CategoryInfoDb(contentDb.toDataEntity(), it.uuid))
            }
        }

        return result
    }

    // Rebuilds every category with its items; an empty table counts as missing data
    fun readResource(): List<CategoryDataDb> =
        getHomeScreenContentEntry()
                .map { contentEntryEntity ->
                    CategoryDataDb(
                        uuid = contentEntryEntity.uuid,
                        name = contentEntryEntity.name,
                        contents = getHomeScreenContentListItemDb(contentEntryEntity.uuid)
                            .map { item ->
                                CategoryInfoDb(
                                    uuid = item.uuid,
                                    active = item.active,
                                    type = item.type,
                                    title = item.title,
                                    subTitle = item.subTitle,
                                    descriptionTitle = item.descriptionTitle,
                                    imageUrl = item.imageUrl,
                                    startAt = item.startAt,
                                    rsvpEnabled = item.rsvpEnabled,
                                    message = item.message
                                )
                            }
                    )
                }.also {
                    // Checked after all item queries have run, so callers get either at least one
                    // category or this exception, never an empty list.
                    if (it.isEmpty())
                        throw NullPointerException("Database does not contain required data")
                }
}
