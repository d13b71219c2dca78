package com.brilatix.app.data.rkstorage.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key/value pair of the web storage kept for the embedded web apps. The table keeps the name
 * and columns of the store it is copied from on first start.
 */
@Entity(tableName = "catalystLocalStorage")
class RKStorageDb(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value")
    val value: String
)
