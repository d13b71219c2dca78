/*
 * Card with an id, a number and a mutable state. Changing state also changes equals and hashCode.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.modules.card.CardState

import java.io.Serializable

data class CardEntity(
    val id: String,
    val cardNumber: String,
    var state: CardState
) : Serializable
