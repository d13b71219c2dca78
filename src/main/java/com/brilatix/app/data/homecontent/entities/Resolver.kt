/*
 * Holds one resolver record read from JSON and maps it field for field onto ResolverEntity. Each
 * field is nullable, and a missing key defaults to an empty string, zero or an empty list.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ResolverEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Resolver(
    @Json(name = "parentType") val parentType: String? = "",
    @Json(name = "fieldName") val fieldName: String? = "",
    @Json(name = "returnType") val returnType: String? = "",
    @Json(name = "startOffset") val startOffset: Long? = 0L,
    @Json(name = "duration") val duration: Long? = 0L,
    @Json(name = "path") val path: List<String>? = emptyList()
) : Serializable {

    @SuppressWarnings("ComplexMethod")
    fun toDomainEntity(): ResolverEntity {
        // Null values pass through unchanged.
        return ResolverEntity(
            parentType = parentType,
            fieldName = fieldName,
            returnType = returnType,
            startOffset = startOffset,
            duration = duration,
            path = path
        )
    }
}
