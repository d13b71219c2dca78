/*
 * One licence of a project: its name and the URL of its text.
 */
package com.brilatix.entities.opensourcelicense

import java.io.Serializable

data class OpenSourceLicenseDataEntity(
    val license: String?,
    val licenseUrl: String?
) : Serializable
