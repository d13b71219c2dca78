/*
 * Wraps the single nullable path of an image-upload response and maps it to UploadImageResponse.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import java.io.Serializable

data class UploadImageResponseEntity(
    val path: String?
) : Serializable {

    fun toDataEntity(): UploadImageResponse {
        return UploadImageResponse(
            path
        )
    }

}
