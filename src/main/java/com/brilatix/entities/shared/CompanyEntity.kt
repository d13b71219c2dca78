/*
 * A short company reference that can convert itself to the data layer's Company.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Company
import java.io.Serializable

/**
 * The short company reference carried by other objects.
 */
data class CompanyEntity(
    val companyId: Long,
    val name: String?,
    val typename: String?,
    val uuid: String?
) : Serializable {

    /**
     * Uses positional arguments, so if two String parameters in Company were swapped, this would
     * still compile but mix up the values.
     */
    fun toDataEntity() = Company(companyId, name, typename, uuid)
}
