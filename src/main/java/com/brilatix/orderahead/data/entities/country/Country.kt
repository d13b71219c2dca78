/*
 * Maps a parsed country to CountryEntity by position, name then code, so reordering either
 * constructor's parameters would silently swap the two values.
 */
package com.brilatix.orderahead.data.entities.country

import com.brilatix.orderahead.entities.country.CountryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A country of the countries list. Both fields default to null, so missing keys still parse.
 */
@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "code")
    val code: String? = null
) : Serializable {
    fun toDomainEntity(): CountryEntity = CountryEntity(name, code)
}
