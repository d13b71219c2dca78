/*
 * Maps a row of the preferences table to and from the Preferences data entity, copying the same
 * five fields in the same order both ways, so a round trip keeps every value, nulls included.
 */
package com.brilatix.app.data.preferences.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.preferences.entities.Preferences

/**
 * One feature preference row of the `preferences` table.
 */
@Entity(tableName = "preferences")
class PreferencesDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "building_id")
    var buildingId: Long?,
    @ColumnInfo(name = "is_enabled")
    var isEnabled: Boolean?,
    @ColumnInfo(name = "title")
    var title: String?,
    @ColumnInfo(name = "description")
    var description: String?
) {
    @Ignore
    constructor(preferences: Preferences) : this(
        preferences.id,
        preferences.buildingId,
        preferences.isEnabled,
        preferences.title,
        preferences.description
    )

    fun toDataEntity() = Preferences(id, buildingId, isEnabled, title, description)
}
