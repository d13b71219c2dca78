/*
 * Mirrors a user profile as a storage-side record and converts it to and from the data-layer
 * UserInfo. The role list and account are held as their own storage types, UserInfoRoleDb and
 * UserInfoAccountDb. They are translated element by element in both directions. Writing goes
 * through the UserInfo constructor, and reading back goes through toDataEntity. Both depend on
 * UserInfo's positional parameter order matching the order used here, so adding or reordering a
 * field means editing all three argument lists together.
 */
package com.brilatix.app.data.userinfo.database.entities

import com.brilatix.app.data.userinfo.entities.UserInfo

/**
 * Almost every field is nullable. The defaults ("", 0, false, emptyList()) apply only when this
 * constructor is called with arguments omitted, because both secondary constructors pass every
 * value explicitly.
 */
class UserInfoDb(
    val id: Long,
    val uuid: String? = "",
    val slug: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val description: String? = "",
    val email: String? = "",
    val avatarUrl: String? = "",
    val heroImageUrl: String? = "",
    val companyUuid: String? = "",
    val jobTitle: String? = "",
    val phone: String? = "",
    val address1: String? = "",
    val address2: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zipCode: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val twitterHandle: String? = "",
    val linkedInHandle: String? = "",
    val angelListHandle: String? = "",
    val facebookHandle: String? = "",
    val hidUserId: Long? = 0,
    val website: String? = "",
    val signUpAppBrand: String? = "",
    val confirmed: Int? = 0,
    val test: Int? = 0,
    val rememberToken: String? = "",
    val lastSeenIp: String? = "",
    val lastSeenAt: String? = "",
    val bornAt: String? = "",
    val stripeCustomerId: String? = "",
    val stripeAccountId: Long? = 0,
    val layeredAt: String? = "",
    val createdAt: String? = "",
    val updatedAt: String? = "",
    val deletedAt: String? = "",
    val hqo: Boolean? = false,
    val pm: Boolean? = false,
    val roles: List<UserInfoRoleDb>? = emptyList(),
    val defaultBuildingUuid: String? = "",
    val account: UserInfoAccountDb? = null,
    val selectedBuildingUuid: String? = "",
    val selectedPaymentId: Long? = null,
    val termsAccepted: Boolean? = false,
    val emailAccepted: Boolean? = false
) {

    // Takes every scalar field but not roles or account, and passes null for both. The defaults
    // are not used here, so an instance built this way has null roles and a null account, and
    // toDataEntity returns null for both.
    constructor(
        id: Long, uuid: String?, slug: String?, firstName: String?, lastName: String?,
        description: String?, email: String?, avatarUrl: String?, heroImageUrl: String?,
        companyUuid: String?, jobTitle: String?, phone: String?, address1: String?, address2: String?,
        city: String?, state: String?, zipCode: String?, latitude: String?, longitude: String?,
        twitterHandle: String?, linkedInHandle: String?, angelListHandle: String?,
        facebookHandle: String?, hidUserId: Long?, website: String?, signUpAppBrand: String?,
        confirmed: Int?, test: Int?, rememberToken: String?, lastSeenIp: String?, lastSeenAt: String?,
        bornAt: String?, stripeCustomerId: String?, stripeAccountId: Long?, layeredAt: String?,
        createdAt: String?, updatedAt: String?, deletedAt: String?, hqo: Boolean?, pm: Boolean?,
        defaultBuildingUuid: String?, selectedBuildingUuid: String?, selectedPaymentId: Long?,
        termsAccepted: Boolean?, emailAccepted: Boolean?
    ) : this(id, uuid, slug, firstName, lastName, description, email, avatarUrl, heroImageUrl,
            companyUuid, jobTitle, phone, address1, address2, city, state, zipCode, latitude,
            longitude, twitterHandle, linkedInHandle, angelListHandle, facebookHandle, hidUserId,
            website, signUpAppBrand, confirmed, test, rememberToken, lastSeenIp, lastSeenAt,
            bornAt, stripeCustomerId, stripeAccountId, layeredAt, createdAt, updatedAt, deletedAt,
            hqo, pm, null, defaultBuildingUuid, null, selectedBuildingUuid,
            selectedPaymentId, termsAccepted, emailAccepted)

    // Each role is wrapped with UserInfoRoleDb(it), which leaves that role's userId at its default
    // of 0. The account is always wrapped, even when user.account is null. In that case it becomes
    // UserInfoAccountDb(null, null), so a later toDataEntity call sees a non-null account.
    constructor(user: UserInfo) : this(user.id, user.uuid, user.slug, user.firstName,
            user.lastName, user.description, user.email, user.avatarUrl, user.heroImageUrl,
            user.companyUuid, user.jobTitle, user.phone, user.address1, user.address2, user.city,
            user.state, user.zipCode, user.latitude, user.longitude, user.twitterHandle,
            user.linkedInHandle, user.angelListHandle, user.facebookHandle, user.hidUserId,
            user.website, user.signUpAppBrand, user.confirmed, user.test, user.rememberToken,
            user.lastSeenIp, user.lastSeenAt, user.bornAt, user.stripeCustomerId,
            user.stripeAccountId, user.layeredAt, user.createdAt, user.updatedAt, user.deletedAt,
            user.hqo, user.pm, user.roles?.map { UserInfoRoleDb(it) }, user.defaultBuildingUuid,
            UserInfoAccountDb(user.account?.id, user.account?.landlord),
            user.selectedBuildingUuid, user.selectedPaymentId, user.termsAccepted,
            user.emailAccepted)

    // Passes the fields back in the same positional order the UserInfo constructor reads them.
    // Roles and account are unwrapped through their own toDataEntity calls, and null lists or
    // accounts stay null.
    fun toDataEntity() = UserInfo(id, uuid, slug, firstName, lastName, description, email,
            avatarUrl, heroImageUrl, companyUuid, jobTitle, phone, address1, address2, city, state,
            zipCode, latitude, longitude, twitterHandle, linkedInHandle, angelListHandle,
            facebookHandle, hidUserId, website, signUpAppBrand, confirmed, test, rememberToken,
            lastSeenIp, lastSeenAt, bornAt, stripeCustomerId, stripeAccountId, layeredAt,
            createdAt, updatedAt, deletedAt, hqo, pm, roles?.map { it.toDataEntity() },
            defaultBuildingUuid, account?.toDataEntity(), selectedBuildingUuid, selectedPaymentId,
            termsAccepted, emailAccepted)

}
