/*
 * Room entity for an execution with a tracingId column; its resolvers are kept only in memory, not
 * in this table.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Execution

import java.io.Serializable

@Entity
class ExecutionDb(
        @PrimaryKey(autoGenerate = true) val id: Long,
        @Ignore val resolvers: List<ResolverDb>? = emptyList(),
        val tracingId: Long = 0
) : Serializable {
    constructor(execution: Execution, tracingId: Long = 0L) : this(
        id = 0,
        resolvers = execution.resolvers?.map { ResolverDb(it) },
        tracingId = tracingId
    )

    /**
     * Used by Room when reading rows, so a loaded execution has no resolvers; the converting
     * constructor sets id 0 so Room generates the key.
     */
    constructor(id: Long, tracingId: Long) : this(id, emptyList(), tracingId)

    fun toDataEntity() = Execution(
        resolvers?.map { it.toDataEntity() }
    )
}
