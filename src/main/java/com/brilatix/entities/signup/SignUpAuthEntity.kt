/*
 * Serializable token-and-user holder that converts itself into the data-layer SignUpAuth type.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuth

import java.io.Serializable

data class SignUpAuthEntity(
        val token: String?,
        val user: SignUpAuthUserEntity?
) : Serializable {

    /**
     * A null user stays null instead of being converted.
     */
    fun toDataEntity() = SignUpAuth(token = token, user = user?.toDataEntity())
}
