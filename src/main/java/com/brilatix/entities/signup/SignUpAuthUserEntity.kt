/*
 * Serializable user record with every field nullable, which copies itself field by field into the
 * data-layer SignUpAuthUser.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuthUser

import java.io.Serializable

/**
 * Timestamps stay as raw strings, and this class never parses or checks any value.
 */
data class SignUpAuthUserEntity(
        val avatarUrl: String?,
        val confirmed: Boolean?,
        val createdAt: String?,
        val email: String?,
        val firstName: String?,
        val heroImageUrl: String?,
        val id: Long?,
        val lastName: String?,
        val password: String?,
        val signUpAppBrand: String?,
        val slug: String?,
        val test: Boolean?,
        val updatedAt: String?,
        val uuid: String?
) : Serializable {

    /**
     * Passes all fourteen fields through unchanged by name, nulls included, so a field added to
     * this class must also be passed here or the converted user will not carry it.
     */
    fun toDataEntity() = SignUpAuthUser(
            avatarUrl = avatarUrl,
            confirmed = confirmed,
            createdAt = createdAt,
            email = email,
            firstName = firstName,
            heroImageUrl = heroImageUrl,
            id = id,
            lastName = lastName,
            password = password,
            signUpAppBrand = signUpAppBrand,
            slug = slug,
            test = test,
            updatedAt = updatedAt,
            uuid = uuid
    )
}
