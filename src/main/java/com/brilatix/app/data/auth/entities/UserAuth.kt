package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The user returned with a login token. Every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class UserAuth(
    @Json(name = "id") val id: Long?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "hero_image_url") val heroImageUrl: String?,
    @Json(name = "job_title") val jobTitle: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "address_1") val address1: String?,
    @Json(name = "address_2") val address2: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "twitter_handle") val twitterHandle: String?,
    @Json(name = "linkedin_handle") val linkedinHandle: String?,
    @Json(name = "angellist_handle") val angellistHandle: String?,
    @Json(name = "facebook_handle") val facebookHandle: String?,
    @Json(name = "hid_user_id") val hidUserId: Int?,
    @Json(name = "website") val website: String?,
    @Json(name = "signup_app_brand") val signupAppBrand: String?,
    @Json(name = "confirmed") val confirmed: Int?,
    @Json(name = "test") val test: Int?,
    @Json(name = "remember_token") val rememberToken: String?,
    @Json(name = "last_seen_ip") val lastSeenIp: String?,
    @Json(name = "last_seen_at") val lastSeenAt: String?,
    @Json(name = "born_at") val bornAt: String?,
    @Json(name = "stripe_customer_id") val stripeCustomerId: String?,
    @Json(name = "stripe_account_id") val stripeAccountId: String?,
    @Json(name = "layered_at") val layeredAt: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "hqo") val hqo: Boolean?,
    @Json(name = "roles") val roles: List<Role>?
) : Serializable
