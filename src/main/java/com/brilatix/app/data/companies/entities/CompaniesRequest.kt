package com.brilatix.app.data.companies.entities

/**
 * Query of one companies page; filteredTypes is passed on to the API as is.
 */
data class CompaniesRequest(
    val buildingUuid: String,
    val limit: Int?,
    val offset: Int?,
    val filteredTypes: String?
)
