package com.brilatix.orderahead.entities.country

import java.io.Serializable

/**
 * A country offered by the country picker; code (e.g. "US") is what an address stores.
 */
data class CountryEntity(
    val name: String?,
    val code: String?
) : Serializable
