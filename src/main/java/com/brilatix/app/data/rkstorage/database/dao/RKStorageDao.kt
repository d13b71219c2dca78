/*
 * Room DAO over the catalystLocalStorage table. It reads all rows, inserts one or many rows with
 * replace on conflict, and deletes all rows. readResource turns an empty table into an exception.
 */
package com.brilatix.app.data.rkstorage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb

@Dao
abstract class RKStorageDao {

    @Query("SELECT * FROM catalystLocalStorage")
    abstract fun getValues(): List<RKStorageDb>

    /**
     * REPLACE overwrites a conflicting existing row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertValue(value: RKStorageDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertValues(values: List<RKStorageDb>): List<Long>

    @Query("DELETE FROM catalystLocalStorage")
    abstract fun clearRKStorageDatabase()

    fun saveResource(values: List<RKStorageDb>): List<Long> {
        return insertValues(values)
    }

    fun readResource(): List<RKStorageDb> {
        val values = getValues().map { RKStorageDb(key = it.key, value = it.value) }
        // An empty table raises NullPointerException instead of returning an empty list.
        if (values.isEmpty()) {
            throw NullPointerException("Database does not contain required data")
        }
        return values
    }
}
