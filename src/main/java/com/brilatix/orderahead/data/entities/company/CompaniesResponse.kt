/*
 * Holds one page of companies read from the data, total, count and paging keys, with every field
 * nullable and defaulting to null, and maps it to the domain CompaniesResponseEntity.
 */
package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.company.PagingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompaniesResponse(
    @Json(name = "data")
    val companies: List<Company>? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: Paging? = null
) : Serializable {

    fun toDomainEntity(): CompaniesResponseEntity {
        val pagingEntity: PagingEntity? = paging?.toDomainEntity()
        return CompaniesResponseEntity(
            companies?.map { it.toDomainEntity() },
            total = total,
            count = count,
            paging = pagingEntity
        )
    }
}
