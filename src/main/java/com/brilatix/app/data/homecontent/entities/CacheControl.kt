/*
 * Holds cache-control data from JSON, a version and a list of hints, and converts it to
 * CacheControlEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CacheControlEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CacheControl(
  @Json(name = "version") val version: Int? = 0,
  @Json(name = "hints") val hints: List<Hint>? = emptyList()
) : Serializable {

  /**
   * A null hints list stays null; otherwise each Hint is converted in order.
   */
  fun toDomainEntity(): CacheControlEntity = CacheControlEntity(
    version = version,
    hints = hints?.map(Hint::toDomainEntity)
  )

}
