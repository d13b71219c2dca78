/*
 * Holds optional user profile changes and copies them into the data layer's UserUpdate, where each
 * field defaults to null so callers pass only what they set.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserUpdate
import java.io.Serializable

data class UserUpdateEntity(val avatarUrl: String? = null,
                            var termsAccepted: Boolean? = null,
                            var emailAccepted: Boolean? = null,
                            var defaultBuildingUuid: String? = null,
                            val firstName: String? = null,
                            val lastName: String? = null,
                            val buildingsUuid: List<String>? = null,
                            val setUserCompany: Boolean? = null) : Serializable {
    /**
     * Arguments go to UserUpdate by position, so reordering either parameter list silently swaps
     * same-typed values such as termsAccepted and emailAccepted.
     */
    fun toDataEntity() =
            UserUpdate(avatarUrl, termsAccepted, emailAccepted, defaultBuildingUuid, firstName, lastName, buildingsUuid, setUserCompany)
}
