/*
 * Room type converters that store a List<String> column as a JSON array string and read it back,
 * using a Moshi adapter for List<String>.
 */
package com.brilatix.core.data.database

import androidx.room.TypeConverter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BaseConverters {

    /**
     * A new Moshi instance and adapter are built on every conversion.
     */
    @TypeConverter
    fun listToJson(value: List<String>?): String = Types.newParameterizedType(List::class.java, String::class.java)
            .let { Moshi.Builder().build().adapter<List<String>>(it) }.toJson(value)

    @TypeConverter
    fun jsonToList(value: String) = Types.newParameterizedType(List::class.java, String::class.java)
            .let { Moshi.Builder().build().adapter<List<String>>(it) }.fromJson(value)
}
