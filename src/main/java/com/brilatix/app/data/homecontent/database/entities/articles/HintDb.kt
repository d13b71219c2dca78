/*
 * Room entity for a cache hint holding maxAge and a cacheControlId column; Room ignores the path
 * list.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Hint

import java.io.Serializable

@Entity
class HintDb(
        @PrimaryKey(autoGenerate = true) val id: Long,
        val maxAge: Int? = 0,
        @Ignore val path: List<String>? = emptyList(),
        val cacheControlId: Long = 0
) : Serializable {
    constructor(hint: Hint, cacheControlId: Long = 0) : this(
        id = 0,
        maxAge = hint.maxAge,
        path = hint.path,
        cacheControlId = cacheControlId
    )

    /**
     * Room's reading constructor; path is not stored, so a loaded hint converts to a Hint with an
     * empty path.
     */
    constructor(id: Long, maxAge: Int?, cacheControlId: Long) : this(
        id = id,
        maxAge = maxAge,
        path = emptyList(),
        cacheControlId = cacheControlId
    )

    fun toDataEntity() = Hint(
        maxAge,
        path
    )
}
