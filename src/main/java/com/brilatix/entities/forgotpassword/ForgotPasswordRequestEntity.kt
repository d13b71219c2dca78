package com.brilatix.entities.forgotpassword

import java.io.Serializable

/**
 * Sets a new password, proven by the code that was sent to the e-mail address.
 */
data class ForgotPasswordRequestEntity(
    val code: Int,
    val email: String,
    val newPassword: String
) : Serializable
