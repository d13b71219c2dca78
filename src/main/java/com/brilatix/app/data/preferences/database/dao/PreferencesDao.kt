/*
 * Stores and reads preference rows in the Room "preferences" table. saveResource and readResource
 * wrap the generated insert and select queries, and the abstract queries toggle one row by id or
 * clear the table.
 */
package com.brilatix.app.data.preferences.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.preferences.database.entities.PreferencesDb

@Dao
abstract class PreferencesDao {
    fun saveResource(preferences: List<PreferencesDb>): List<Long> = insertPreferences(preferences)

    /**
     * Copies each stored row into a new PreferencesDb and throws NullPointerException when the
     * table is empty, so callers get either at least one row or an exception.
     */
    fun readResource(): List<PreferencesDb> =
        getPreferences()
            .map { PreferencesDb(it.id, it.buildingId, it.isEnabled, it.title, it.description) }
            .takeIf { it.isNotEmpty() }
            ?: throw NullPointerException("Database does not contain required data")

    @Query("SELECT * FROM preferences")
    abstract fun getPreferences(): List<PreferencesDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPreferences(preferences: List<PreferencesDb>): List<Long>

    @Query("DELETE FROM preferences")
    abstract fun clearPreferenceDatabase()

    @Query("UPDATE preferences SET is_enabled = :isEnabled WHERE id = :id")
    abstract fun setPreferenceEnabled(id: Long, isEnabled: Boolean)
}
