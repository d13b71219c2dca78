package com.brilatix.app.data.amenities.entities

/**
 * Query of one amenities page: the building and the limit/offset window.
 */
data class AmenitiesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
