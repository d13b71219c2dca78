/*
 * Holds a sign-up user record read from JSON and converts it to the domain SignUpAuthUserEntity.
 * Every property is nullable, so a missing or null key leaves that property null instead of
 * failing the parse, and each property maps to the snake_case key in its @Json annotation.
 */
package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter = true, Moshi looks up SignUpAuthUserJsonAdapter as this type's adapter.
 */
@JsonClass(generateAdapter = true)
data class SignUpAuthUser(
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "confirmed") val confirmed: Boolean?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "hero_image_url") val heroImageUrl: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "signup_app_brand") val signUpAppBrand: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "test") val test: Boolean?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "uuid") val uuid: String?,
) : Serializable {

    /**
     * Arguments are positional, so reordering this list or the entity's parameters can pair values
     * with the wrong field without any compile error when the types match, for example email and
     * firstName.
     */
    fun toDomainEntity(): SignUpAuthUserEntity = SignUpAuthUserEntity(
        avatarUrl,
        confirmed,
        createdAt,
        email,
        firstName,
        heroImageUrl,
        id,
        lastName,
        password,
        signUpAppBrand,
        slug,
        test,
        updatedAt,
        uuid
    )
}
