/*
 * Reads and writes cached TraitDb rows through Room. saveResource and readResource wrap the
 * annotated queries for the repository, and clearUtilityButtonsDatabase empties the table for
 * every building.
 */
package com.brilatix.app.data.traits.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.traits.database.entities.TraitDb

@Dao
abstract class TraitDao {

    fun saveResource(traits: List<TraitDb>): List<Long> = insertTraits(traits)

    /**
     * Buttons of the building in their configured order. A building with no stored buttons is
     * reported as a NullPointerException, so the repository falls back to its default value.
     */
    fun readResource(buildingUuid: String): List<TraitDb> =
        getTraits(buildingUuid).takeIf { it.isNotEmpty() }
            ?: throw NullPointerException("Database does not contain required data")

    /**
     * REPLACE overwrites a row with the same uuid and buildingUuid. Saving a building's list again
     * therefore updates matching rows but never removes rows that the new list lacks.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTraits(traits: List<TraitDb>): List<Long>

    @Query("SELECT * FROM TraitDb WHERE buildingUuid = :buildingUuid ORDER BY `order`")
    abstract fun getTraits(buildingUuid: String): List<TraitDb>

    @Query("DELETE FROM TraitDb")
    abstract fun clearUtilityButtonsDatabase()
}
