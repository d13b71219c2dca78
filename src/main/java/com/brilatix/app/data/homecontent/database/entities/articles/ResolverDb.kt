/*
 * Turns a resolver of a traced execution into a Room row and back. A row built from a Resolver
 * gets id 0 so that the key is generated on insert, and it gets the executionId given by the
 * caller. path is not a column, so it lasts only as long as the object built from a Resolver.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Resolver

import java.io.Serializable

/**
 * A resolver of a tracing execution; path is Ignored, so a row read back has an empty path.
 */
@Entity
class ResolverDb(
        @PrimaryKey(autoGenerate = true) val id: Long,
        val parentType: String? = "",
        val fieldName: String? = "",
        val returnType: String? = "",
        val startOffset: Long? = 0L,
        val duration: Long? = 0L,
        @Ignore val path: List<String>? = emptyList(),
        val executionId: Long = 0
) : Serializable {
    /**
     * Its parameters are exactly the stored columns, so Room can build a row from them; it fills
     * the missing path with an empty list.
     */
    constructor(
        id: Long,
        parentType: String?,
        fieldName: String?,
        returnType: String?,
        startOffset: Long?,
        duration: Long?,
        executionId: Long
    ) : this(id, parentType, fieldName, returnType, startOffset, duration, emptyList(), executionId)

    /**
     * id 0 lets autoGenerate assign the key; executionId links the resolver to its parent
     * ExecutionDb row.
     */
    @Ignore
    constructor(resolver: Resolver, executionId: Long = 0) : this(
        id = 0,
        parentType = resolver.parentType,
        fieldName = resolver.fieldName,
        returnType = resolver.returnType,
        startOffset = resolver.startOffset,
        duration = resolver.duration,
        path = resolver.path,
        executionId = executionId
    )

    /**
     * Copies the six fields back into a Resolver and passes path on as this object holds it.
     */
    fun toDataEntity() = Resolver(
        parentType,
        fieldName,
        returnType,
        startOffset,
        duration,
        path
    )
}
