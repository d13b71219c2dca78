/*
 * Carries five nullable update-blocker whitelabel fields and converts them into the data-layer
 * UpdateBlockerWhitelabel model.
 */
package com.brilatix.entities.updateblocker

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerWhitelabel
import java.io.Serializable

data class UpdateBlockerWhitelabelEntity(
    val uuid: String?,
    val iosUrl: String?,
    val androidUrl: String?,
    val iconUrl: String?,
    val brandIdentifier: String?
) : Serializable {

    fun toDataEntity(): UpdateBlockerWhitelabel {
        // Arguments are passed by position, so their order must match the constructor's
        // parameters; null values are passed as they are.
        return UpdateBlockerWhitelabel(
            uuid,
            iosUrl,
            androidUrl,
            iconUrl,
            brandIdentifier
        )
    }
}
