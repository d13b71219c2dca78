package com.brilatix.orderahead.entities.company

import java.io.Serializable

/**
 * One page of vendors; paging.next is the link to the following page, null on the last one.
 */
data class CompaniesResponseEntity(
    val companies: List<CompanyEntity>?,
    val total: Int?,
    val count: Int?,
    val paging: PagingEntity?
) : Serializable
