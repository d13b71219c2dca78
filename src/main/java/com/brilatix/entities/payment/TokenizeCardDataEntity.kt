/*
 * Carries the token string returned when a stored card is tokenized.
 */
package com.brilatix.entities.payment

import java.io.Serializable

data class TokenizeCardDataEntity(
    val token: String
) : Serializable
