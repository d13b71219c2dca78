/*
 * Cache settings: a version and a list of hints. toDataEntity converts each hint, and a null list
 * stays null rather than becoming empty.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.CacheControl
import java.io.Serializable

data class CacheControlEntity(
    val version: Int?,
    val hints: List<HintEntity>?
) : Serializable {

    fun toDataEntity() = CacheControl(
        version = version,
        hints = hints?.map { it.toDataEntity() }
    )
}
