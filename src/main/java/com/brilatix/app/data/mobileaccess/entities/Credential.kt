/*
 * Moshi-mapped credential record in which the id is required, the string fields default to empty
 * strings when absent and isSuspend defaults to null. An explicit JSON null yields null rather
 * than the default.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.CredentialEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Credential(

    @Json(name = "id")
    val id: Long,

    @Json(name = "partNumber")
    val partNumber: String? = "",

    @Json(name = "partnumberFriendlyName")
    val partNumberFriendlyName: String? = "",

    @Json(name = "cardNumber")
    val cardNumber: String? = "",

    @Json(name = "status")
    val status: String? = "",

    @Json(name = "credentialType")
    val credentialType: String? = "",

    @Json(name = "isSuspend")
    val isSuspend: Boolean? = null
) : Serializable {

    /**
     * Copies every field unchanged into the domain CredentialEntity, nulls included.
     */
    fun toDomainEntity() = CredentialEntity(
        id = id,
        partNumber = partNumber,
        partNumberFriendlyName = partNumberFriendlyName,
        cardNumber = cardNumber,
        status = status,
        credentialType = credentialType,
        isSuspend = isSuspend
    )
}
