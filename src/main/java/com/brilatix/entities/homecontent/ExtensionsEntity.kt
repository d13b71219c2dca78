/*
 * Converts the tracing and cache-control parts to their data forms for Extension, by position, and
 * turns a missing part into null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Extension
import java.io.Serializable

data class ExtensionsEntity(
        val tracingEntity: TracingEntity?,
        val cacheControl: CacheControlEntity?
) : Serializable{

    fun toDataEntity() = Extension(
            tracingEntity?.toDataEntity(),
            cacheControl?.toDataEntity()
    )
}
