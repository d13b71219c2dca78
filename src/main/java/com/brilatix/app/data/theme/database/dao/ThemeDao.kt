/*
 * Reads and writes the cached theme rows through Room; saveResource and readResource wrap the
 * annotated queries for the repository.
 */
package com.brilatix.app.data.theme.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.theme.database.entities.ThemeDb

@Dao
abstract class ThemeDao {

    /**
     * Returns the row id of the REPLACE insert; a theme whose theme_id is already stored
     * overwrites that row, whatever building it was saved for.
     */
    fun saveResource(theme: ThemeDb): Long = insertTheme(theme)

    /**
     * A building without a stored theme is reported as a NullPointerException, so the repository
     * falls back to its default value.
     */
    fun readResource(buildingUuid: String): ThemeDb =
        getTheme(buildingUuid) ?: throw NullPointerException("Database does not contain required data")

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTheme(theme: ThemeDb): Long

    @Query("delete from theme")
    abstract fun clearThemeDatabase()

    /**
     * LIMIT 1 picks a single row if several share a building uuid; a null uuid matches no row,
     * because SQL = is never true against NULL.
     */
    @Query("select * from theme WHERE building_uuid = :buildingUUid LIMIT 1")
    abstract fun getTheme(buildingUUid: String?): ThemeDb?
}
