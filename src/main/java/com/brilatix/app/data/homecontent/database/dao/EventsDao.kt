/*
 * Declares event storage for Room: insertEvent overwrites any conflicting row and returns its row
 * id, getEvent looks an event up by uuid, and saveResource and readResource pass straight through
 * to them.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb

@Dao
abstract class EventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEvent(event: EventPostDb): Long

    /**
     * Declared non-null, so a uuid with no row fails here rather than returning null.
     */
    @Query("SELECT * FROM EventPostDb WHERE uuid = :eventUuid")
    abstract fun getEvent(eventUuid: String): EventPostDb

    fun saveResource(event: EventPostDb): Long = insertEvent(event)

    fun readResource(eventUuid: String): EventPostDb = getEvent(eventUuid)
}
