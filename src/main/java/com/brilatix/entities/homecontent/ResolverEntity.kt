/*
 * A timing record for one resolved field: where it sits, its return type, when it started and how
 * long it took. toDataEntity copies every field by name.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Resolver
import java.io.Serializable

data class ResolverEntity(
    val parentType: String?,
    val fieldName: String?,
    val returnType: String?,
    val startOffset: Long?,
    val duration: Long?,
    val path: List<String>?
) : Serializable {

    fun toDataEntity() = Resolver(
        parentType = parentType,
        fieldName = fieldName,
        returnType = returnType,
        startOffset = startOffset,
        duration = duration,
        path = path
    )
}
