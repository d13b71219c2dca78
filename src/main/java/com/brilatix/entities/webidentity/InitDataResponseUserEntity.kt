/*
 * The user handed to a web mini app, with an optional company, convertible to the data layer's
 * InitDataResponseUser.
 */
package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponseUser

import java.io.Serializable

/**
 * The user part of the data handed to a web mini app on start.
 */
data class InitDataResponseUserEntity(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val uuid: String?,
        val company: InitDataResponseCompanyEntity?
) : Serializable {

    /**
     * Copies each field by name. company is converted with its own toDataEntity only when it is
     * present; otherwise null is passed through.
     */
    fun toDataEntity() =
            InitDataResponseUser(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    uuid = uuid,
                    company = company?.toDataEntity()
            )
}
