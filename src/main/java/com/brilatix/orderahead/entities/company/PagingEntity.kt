package com.brilatix.orderahead.entities.company

import java.io.Serializable

/**
 * Link to the next page of a list, as given by the server; null when there is none.
 */
data class PagingEntity(
    val next: String?
) : Serializable
