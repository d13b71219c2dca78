package com.brilatix.miniappsdk.entities

import java.io.Serializable

/**
 * One term of a company's attendance policy; required terms must be accepted with a request.
 */
data class AttendanceTermEntity(
    val uuid: String?,
    val description: String?,
    val isRequired: Boolean?,
    val type: String?
) : Serializable
