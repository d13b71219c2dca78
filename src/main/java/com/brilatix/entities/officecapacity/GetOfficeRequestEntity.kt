/*
 * Groups the values for fetching office requests; only date is non-null, so it must always be
 * supplied.
 */
package com.brilatix.entities.officecapacity

data class GetOfficeRequestEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val date: String,
    val userUuid: String?
)
