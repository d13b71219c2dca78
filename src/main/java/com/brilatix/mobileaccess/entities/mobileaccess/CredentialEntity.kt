/*
 * Credential record whose toDataEntity copies all seven fields one-to-one into the data layer's
 * Credential. Nullable fields stay null.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.app.data.mobileaccess.entities.Credential

import java.io.Serializable

data class CredentialEntity(
    val id: Long,
    val partNumber: String?,
    val partNumberFriendlyName: String?,
    val cardNumber: String?,
    val status: String?,
    val credentialType: String?,
    val isSuspend: Boolean?
) : Serializable {
    fun toDataEntity(): Credential {
        // Named arguments keep each field matched to the right parameter whatever Credential's
        // parameter order is. id is the only field that cannot be null.
        return Credential(
            id = id,
            partNumber = partNumber,
            partNumberFriendlyName = partNumberFriendlyName,
            cardNumber = cardNumber,
            status = status,
            credentialType = credentialType,
            isSuspend = isSuspend
        )
    }
}
