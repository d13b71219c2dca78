/*
 * Room entity for a cache-control record of an article; its hints are not stored in this table.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CacheControl

import java.io.Serializable

@Entity
class CacheControlDb(
        @PrimaryKey(autoGenerate = true) val id: Long,
        val version: Int? = 0,
        @Ignore val hints: List<HintDb>? = emptyList(),
        val articleId: Long = 0
) : Serializable {
    /**
     * An id of 0 lets Room generate the key on insert.
     */
    constructor(cacheControl: CacheControl, articleId: Long = 0) : this(
        id = 0,
        version = cacheControl.version,
        hints = cacheControl.hints?.map { HintDb(it) },
        articleId = articleId
    )

    /**
     * Constructor without the ignored hints, for Room to use when reading rows, so loaded records
     * have an empty hint list.
     */
    constructor(id: Long, version: Int?, articleId: Long) : this(id, version, emptyList(), articleId)

    fun toDataEntity() = CacheControl(
        version, hints?.map { it.toDataEntity() }
    )
}
