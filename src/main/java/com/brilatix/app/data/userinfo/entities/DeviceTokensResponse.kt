/*
 * Holds one device-token record read from JSON, with every field nullable and defaulting to null
 * so any key may be absent. It also converts the record into the domain-layer
 * DeviceTokensResponseEntity.
 */
package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceTokensResponse(
      @Json(name = "id") val id: Long? = null,
      @Json(name = "device_token") val deviceToken: String? = null,
      @Json(name = "platform") val platform: String? = null,
      @Json(name = "app_uuid") val appUuid: String? = null,
      @Json(name = "user_id") val userId: Long? = null,
      @Json(name = "app_brand") val appBrand: String? = null,
      @Json(name = "arn") val arn: String? = null,
      @Json(name = "enabled") val enabled: Boolean? = null,
      @Json(name = "updated_at") val updatedAt: String? = null,
      @Json(name = "created_at") val createdAt: String? = null,
) : Serializable {
   
   /**
    * Passes the ten fields by position, so this order must match the entity constructor's
    * parameter order; no value is checked or converted.
    */
   fun toDomainEntity(): DeviceTokensResponseEntity {
      return DeviceTokensResponseEntity(
            id,
            deviceToken,
            platform,
            appUuid,
            userId,
            appBrand,
            arn,
            enabled,
            updatedAt,
            createdAt
      )
   }
}
