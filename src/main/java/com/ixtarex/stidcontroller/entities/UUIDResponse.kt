/*
 * Holds the UUID and server name read from the JSON keys UUID and ServerName, and converts them to
 * UUIDResponseEntity.
 */
package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UUIDResponse(
	@Json(name = "UUID") val uuid: String,
	@Json(name = "ServerName") val serverName: String = ""): Serializable{

	fun toDomainEntity(): UUIDResponseEntity {
		return UUIDResponseEntity(uuid, serverName)
	}
}
