/*
 * Domain copy of UUIDResponse that converts back to it field for field.
 */
package com.ixtarex.stidcontroller.entities

import java.io.Serializable

data class UUIDResponseEntity(val uuid: String, val serverName: String): Serializable {
	fun toDataEntity(): UUIDResponse{
		return UUIDResponse(uuid, serverName)
	}
}
