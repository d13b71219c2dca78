package com.brilatix.entities.opensourcelicense

import java.io.Serializable

/**
 * One third-party project and its licences. Everything but project is a var, so entries from
 * the static list can fill in the generated ones.
 */
data class OpenSourceLicenseEntity(
    val project: String?,
    var description: String?,
    var version: String?,
    var url: String?,
    var developers: List<String>?,
    var year: String?,
    var licenses: List<OpenSourceLicenseDataEntity>?
) : Serializable
