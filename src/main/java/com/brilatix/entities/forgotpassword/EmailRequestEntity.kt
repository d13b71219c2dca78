package com.brilatix.entities.forgotpassword

import java.io.Serializable

/**
 * Asks for a password reset code to be sent to this e-mail address.
 */
data class EmailRequestEntity(
    val email: String
) : Serializable
