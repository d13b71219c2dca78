/*
 * Stores and reads the amenity cache as whole categories. saveResource writes each category with a
 * REPLACE insert, then swaps in its amenities by deleting every stored row for that category
 * before inserting the new list. readResource reads the categories in weight order and fills each
 * one's amenities with a second query. Each method runs in a single transaction, so a concurrent
 * save is never seen half done.
 */
package com.brilatix.app.data.amenities.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb

@Dao
abstract class AmenityDao {

    /**
     * Each category replaces its stored row and its stored amenities. The result holds one row id
     * per category.
     */
    @Transaction
    open fun saveResource(categories: List<AmenityCategoryDb>): List<Long> =
        categories.map { category ->
            insertCategory(category).also {
                // Runs after the category insert, so amenities missing from the new list do not
                // survive. If c1 stored a1 and a2 and now arrives with only a1, a2 is deleted.
                // When amenities is null, the old rows are still cleared and none are added.
                clearAmenities(category.uuid)
                category.amenities?.let { amenities -> insertAmenities(amenities) }
            }
        }

    /**
     * Categories ordered by weight, each with its amenities. An empty table is reported as a
     * NullPointerException rather than an empty list.
     */
    @Transaction
    open fun readResource(): List<AmenityCategoryDb> =
        getCategories()
            .map { category ->
                AmenityCategoryDb(
                    category.uuid,
                    category.name,
                    category.categoryWeight,
                    category.typename,
                    getAmenities(category.uuid)
                )
            }
            .takeIf { it.isNotEmpty() }
            ?: throw NullPointerException("Database does not contain required data")

    /**
     * REPLACE deletes any row with the same primary key, inserts the new one and returns its row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategory(category: AmenityCategoryDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAmenities(amenities: List<AmenityDb>): List<Long>

    /**
     * Ascending order. SQLite sorts a null categoryWeight before every weighted row, so weights 1,
     * null, 3 read back as null, 1, 3.
     */
    @Query("SELECT * FROM AmenityCategoryDb ORDER BY categoryWeight")
    abstract fun getCategories(): List<AmenityCategoryDb>

    /**
     * Amenities within one category follow the same ordering by amenityWeight, so null weights
     * come first.
     */
    @Query("SELECT * FROM AmenityDb WHERE categoryUuid = :categoryUuid ORDER BY amenityWeight")
    abstract fun getAmenities(categoryUuid: String): List<AmenityDb>

    @Query("DELETE FROM AmenityDb WHERE categoryUuid = :categoryUuid")
    abstract fun clearAmenities(categoryUuid: String)
}
