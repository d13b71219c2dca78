/*
 * Parses one companies page's paging block and maps it to PagingEntity; a missing next key and an
 * explicit null next both give null.
 */
package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.PagingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Paging block of a companies page; next is the server link to the following page, null on the
 * last one.
 */
@JsonClass(generateAdapter = true)
data class Paging(
    @Json(name = "next")
    val next: String? = null
) : Serializable {
    fun toDomainEntity(): PagingEntity = PagingEntity(next)
}
