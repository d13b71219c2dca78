/*
 * Room data access for a building's promoted article. saveResource writes a row through a
 * replacing insert. readResource reads that row back by building uuid. Both simply forward to the
 * abstract Room methods that the database implementation supplies.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb

@Dao
abstract class PromotedArticlesDao {

    /**
     * REPLACE keeps one promoted article per building.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPromotedArticle(article: PromotedCategoryInfoDb): Long

    /**
     * Declared non-null, so a building with no stored article fails here rather than returning
     * null.
     */
    @Query("SELECT * FROM PromotedCategoryInfoDb WHERE buildingUuid = :buildingUuid LIMIT 1")
    abstract fun getPromotedArticle(buildingUuid: String): PromotedCategoryInfoDb

    /**
     * Returns the SQLite row id that the insert reports for the written row.
     */
    fun saveResource(article: PromotedCategoryInfoDb): Long = insertPromotedArticle(article)

    fun readResource(buildingUuid: String): PromotedCategoryInfoDb = getPromotedArticle(buildingUuid)
}
