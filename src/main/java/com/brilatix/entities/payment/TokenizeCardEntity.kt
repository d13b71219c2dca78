package com.brilatix.entities.payment

import java.io.Serializable

/**
 * Result of tokenizing a stored card; an empty token stands for a failed tokenization.
 */
data class TokenizeCardEntity(
    val data: TokenizeCardDataEntity
) : Serializable
